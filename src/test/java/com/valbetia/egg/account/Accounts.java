package com.valbetia.egg.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;

/**
 * Test accounts, made through the backend calls that the sign-up and sign-in screens make:
 * picture code, SMS code, SMS check, reg, login. The codes are read from what the backend
 * printed, as a person would read them off the screen and the phone.
 */
public final class Accounts {
    private static final OkHttpClient http = new OkHttpClient();

    private Accounts() {
    }

    /** The id and IM token of a signed-in user. */
    public static final class User {
        public final String phone;
        public final String userId;
        public final String token;

        User(String phone, String userId, String token) {
            this.phone = phone;
            this.userId = userId;
            this.token = token;
        }
    }

    /** Registers phone with password (the app sends its MD5) and returns the new user id. */
    public static String register(String phone, String password) throws IOException {
        verifyPhone(phone);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", CommonUtils.md5(password));
        return call("api/reg", json(user.toString())).get("userid").getAsString();
    }

    /**
     * Registers phone, signs it in with password (way 100) and stores the token and user id in
     * the app's "config" preferences, as the sign-in screen does before it connects the IM client.
     */
    public static User signIn(Context app, String phone, String password) throws IOException {
        register(phone, password);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", CommonUtils.md5(password));
        JsonObject request = new JsonObject();
        request.addProperty("way", 100);
        request.add("user", user);
        JsonObject simple = call("api/login", json(request.toString())).getAsJsonObject("userInfoSimple");
        User signedIn = new User(phone, simple.get("userid").getAsString(), simple.get("token").getAsString());
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("token", signedIn.token).putString("UserId", signedIn.userId).commit();
        return signedIn;
    }

    /**
     * Runs action, which opens a screen that shows a picture code, and returns that code once the
     * backend has made it (waiting up to 10 s).
     */
    public static String awaitImageCode(Runnable action) throws Exception {
        int before = AppHost.printedLines("Image code ").size();
        action.run();
        AppHost.waitFor("no picture code was made", () -> AppHost.printedLines("Image code ").size() > before);
        List<String> lines = AppHost.printedLines("Image code ");
        String last = lines.get(lines.size() - 1);
        return last.substring(last.indexOf(": ") + 2).trim();
    }

    /** Connects the IM client with token, as the sign-in screen does, and waits until it is connected as userId. */
    public static void connectIm(Context context, String token, String userId) throws Exception {
        String[] connected = new String[1];
        RongIMUtils.rongIMUtils.connect(token, context, new RongIMUtils.ConnectionCallback() {
            @Override
            public void onTokenIncorrect() {
                connected[0] = "token refused";
            }

            @Override
            public void onSuccess(String successUserId) {
                connected[0] = successUserId;
            }

            @Override
            public void onError(String error) {
                connected[0] = error;
            }
        });
        AppHost.waitFor("IM connected", () -> connected[0] != null);
        assertTrue(connected[0], userId.equals(connected[0]));
    }

    /** Picture code, SMS code to phone, SMS check: the steps that let the backend accept phone. */
    private static void verifyPhone(String phone) throws IOException {
        AppHost.backend();
        JsonObject image = call("api/imgcode", null);
        String verifyId = image.get("verifyId").getAsString();
        JsonObject sms = call("api/sms", new FormBody.Builder().add("mobile", phone).add("templateId", "t")
                .add("region", "86").add("verifyId", verifyId)
                .add("verifyCode", AppHost.printedCode("Image code " + verifyId)).build());
        call("api/verify", new FormBody.Builder().add("sessionId", sms.get("sessionId").getAsString())
                .add("code", AppHost.printedCode("SMS code for " + phone)).build());
    }

    static RequestBody json(String body) {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), body);
    }

    /**
     * Answer of the backend call at path (GET without a body), failing on a code that the app
     * treats as an error.
     */
    static JsonObject call(String path, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder()
                .url("http://127.0.0.1:" + AppHost.backend().port() + "/" + path);
        if (body != null) {
            request.post(body);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            boolean failed = path.startsWith("api/")
                    ? !Arrays.asList(200, 1000, 1010).contains(answer.get("code").getAsInt()) : answer.has("errcode");
            if (!response.isSuccessful() || failed) {
                throw new IOException(path + " answered " + answer);
            }
            return answer;
        }
    }
}
