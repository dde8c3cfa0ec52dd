package com.valbetia.egg.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.CommonUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Another user on another phone: the backend calls that user's app would make (/api and /im),
 * made over plain HTTP.
 */
final class Phone {
    private static final OkHttpClient http = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    final String userId;
    final String token;

    private Phone(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /** The signed-in user of this phone, calling the backend directly. */
    static Phone of(Accounts.User user) {
        return new Phone(user.userId, user.token);
    }

    /** Signs up phone, signs in and takes nickname, as that user's app would. */
    static Phone signUp(String phone, String nickname) throws IOException {
        Accounts.register(phone, "secret1");
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", CommonUtils.md5("secret1"));
        JsonObject login = new JsonObject();
        login.addProperty("way", 100);
        login.add("user", user);
        JsonObject simple = call("api/login", RequestBody.create(JSON, login.toString()))
                .getAsJsonObject().getAsJsonObject("userInfoSimple");
        Phone p = new Phone(simple.get("userid").getAsString(), simple.get("token").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("nickname", nickname);
        call("api/SaveInfo", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("UserId", p.userId).addFormDataPart("UserInfo", info.toString()).build());
        return p;
    }

    /** Asks to be friends with userId (the same call accepts a request that userId sent). */
    void addFriend(String userId, String message) throws IOException {
        call("api/AddFriends", new FormBody.Builder().add("UserId", this.userId).add("AddUserId", userId)
                .add("AddMsg", message).build());
    }

    void deleteFriend(String userId) throws IOException {
        call("api/DeleteFriends?UserId=" + this.userId + "&DeleteUserId=" + userId, RequestBody.create(null, new byte[0]));
    }

    /** The ids of this user's friends, as the backend keeps them. */
    String friends() throws IOException {
        JsonObject answer = call("api/rela", new FormBody.Builder().add("userid", userId).build()).getAsJsonObject();
        StringBuilder ids = new StringBuilder();
        if (answer.has("Datalist")) {
            for (JsonElement f : answer.getAsJsonArray("Datalist")) {
                ids.append(f.getAsJsonObject().get("userid").getAsString()).append(' ');
            }
        }
        return ids.toString().trim();
    }

    /** Asks to draw amount yuan of income to account, as the income screen does. */
    void drawCash(String account, double amount) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("userid", userId);
        request.addProperty("account", account);
        request.addProperty("amount", amount);
        call("api/saveDrawCash", new FormBody.Builder().add("DrawCashJson", request.toString()).add("Level", "0").build());
    }

    /**
     * Puts points of income on the backend's books for this user, as the operator's accounting
     * would. The stand-in has no call for it, so this reaches its store.
     */
    void creditIncome(double points) throws Exception {
        AppHost.addToBackendUser(userId, "commissionIncome", points);
    }

    void sendText(String targetId, String text) throws IOException {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("conversationType", "PRIVATE");
        body.addProperty("targetId", targetId);
        body.addProperty("objectName", "RC:TxtMsg");
        body.addProperty("content", content.toString());
        call("im/send", RequestBody.create(JSON, body.toString()));
    }

    /** Every IM message this user was sent, oldest first. */
    JsonArray received() throws IOException {
        return call("im/poll?token=" + token + "&after=0", null).getAsJsonArray();
    }

    private static JsonElement call(String path, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + AppHost.backend().port() + "/" + path);
        if (body != null) {
            request.post(body);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            JsonElement answer = JsonParser.parseString(response.body().string());
            int code = answer.isJsonObject() && answer.getAsJsonObject().has("code") ? answer.getAsJsonObject().get("code").getAsInt() : 100;
            // 100: done; 1000: signed in
            if (!response.isSuccessful() || code != 100 && code != 1000) {
                throw new IOException(path + " answered " + answer);
            }
            return answer;
        }
    }
}
