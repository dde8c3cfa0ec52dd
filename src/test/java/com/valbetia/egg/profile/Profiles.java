package com.valbetia.egg.profile;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Users for the profile tests. A signed-in user is made through the backend calls of the sign-in
 * screen (Accounts), then what the app's sign-in keeps is stored as it does: the "config"
 * preferences, the user and friends in the local database (from UserData) and the IM connection.
 * Other users act through the backend calls their own app would make.
 */
final class Profiles {
    static final String PASSWORD = "secret123";
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private Profiles() {
    }

    /** Registers phone, signs it in and keeps the signed-in state the app keeps. */
    static Accounts.User signIn(Application app, String phone) throws Exception {
        AppHost.linkDataDir(app);
        Accounts.User user = Accounts.signIn(app, phone, PASSWORD);
        storeUser(app, user.userId);
        Accounts.connectIm(app, user.token, user.userId);
        return user;
    }

    /**
     * Stores the user's data and friends from UserData in the local database, as the sign-in does
     * (after the sign-out's clearing, so that signing in again replaces what was stored).
     */
    static void storeUser(Application app, String userId) throws Exception {
        dbUtil.instance.clearAllData().blockingFirst();
        UserDataResult data = GSON.fromJson(call("UserData?UserId=" + userId, null).toString(), UserDataResult.class);
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("level", data.getBody().getLevel()).commit();
        dbUtil.instance.replaceUserInfo(data.getBody(), data.getFriends()).blockingFirst();
    }

    /** Registers phone for another user and returns the id. */
    static String otherUser(String phone) throws IOException {
        return Accounts.register(phone, PASSWORD);
    }

    /** The other user's own app: SaveInfo with the given fields. */
    static void saveInfo(String userId, JsonObject info) throws IOException {
        call("SaveInfo", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("UserId", userId)
                .addFormDataPart("UserInfo", "Info", RequestBody.create(MediaType.get("application/json"), info.toString()))
                .build());
    }

    /** The other user's own app: UploadImage of small pictures to the "public" or "private" album. */
    static void upload(String userId, String type, String... names) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("UserId", userId).addFormDataPart("ImageTypes", type);
        for (String name : names) {
            body.addFormDataPart("image", name, RequestBody.create(MediaType.get("image/png"), Pictures.png()));
        }
        call("UploadImage", body.build());
    }

    /** A form call, e.g. AddFriends of the other user's app. */
    static JsonObject form(String name, String... keysAndValues) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            body.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        return call(name, body.build());
    }

    /** What the backend answers to name (with its query), POSTed with body or an empty body. */
    static JsonObject call(String name, RequestBody body) throws IOException {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + AppHost.backend().port() + "/api/" + name)
                .post(body != null ? body : RequestBody.create(null, new byte[0]))
                .build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The user's data on the backend (UserData body). */
    static JsonObject backendUser(String userId) throws IOException {
        return call("UserData?UserId=" + userId, null).getAsJsonObject("body");
    }

    /**
     * Gives the user points on the backend. No payment reaches the backend stand-in (pay answers
     * unpaid), so a test that needs points puts them into its store.
     */
    static void grantPoints(String userId, int points) throws Exception {
        AppHost.addToBackendUser(userId, "giftIntegral", points);
    }
}
