package com.valbetia.egg.post;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.account.Accounts;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the post tests share: a signed-in user (the backend's login, the app's "config" keys and
 * the IM connection that the app makes next), posts and comments written through the backend
 * calls the app makes (savePost, saveReply), the operator's review, and waiting for the app.
 */
final class PostBench {
    private static final OkHttpClient http = new OkHttpClient();
    private static int phones;

    private PostBench() {
    }

    /** A new user, signed in as the sign-in screen leaves it: config stored and the IM connected. */
    static Accounts.User signIn(Application app) throws Exception {
        final Accounts.User user = Accounts.signIn(app, nextPhone(), "secret12");
        Accounts.connectIm(app, user.token, user.userId);
        return user;
    }

    private static synchronized String nextPhone() {
        return "1390008" + String.format("%04d", ++phones);
    }

    /** A post of author (published when publish is true, else waiting for review); its postid. */
    static String post(String authorId, String title, String text, boolean publish) throws IOException {
        JsonObject p = new JsonObject();
        p.addProperty("postid", authorId + "p");
        p.addProperty("userid", authorId);
        p.addProperty("title", title);
        p.addProperty("contenttext", text);
        p.addProperty("type", "PostInTopic");
        p.addProperty("usergroup", "o");
        String postId = api("savePost?post=" + URLEncoder.encode(p.toString(), "UTF-8")
                + "&postSavingCancel=false&haveNewPostImage=false&isEdit=false", "").get("postid").getAsString();
        if (publish) {
            review(postId, true);
        }
        return postId;
    }

    /** The operator's review of postId. */
    static void review(String postId, boolean pass) throws IOException {
        get("admin/review?postid=" + postId + "&pass=" + pass);
    }

    /** A comment of userId on postId (parentLine null), or a reply to the comment or reply of parentLine; its id line. */
    static String comment(String userId, String postId, String parentLine, String text) throws IOException {
        JsonObject r = new JsonObject();
        r.addProperty("userid", userId);
        r.addProperty("postid", postId);
        r.addProperty("contenttext", text);
        r.addProperty("type", parentLine == null ? "Comment" : "Reply");
        r.addProperty("replyto", "post");
        if (parentLine != null) {
            r.addProperty("replyidline", parentLine);
        }
        JsonObject answer = api("saveReply", r.toString());
        if (answer.get("code").getAsInt() != 100) {
            throw new IOException("saveReply answered " + answer);
        }
        return answer.get("replyidline").getAsString();
    }

    /** The posts of userId in state (e.g. "待审核"), newest first, as the backend lists them. */
    static JsonArray postsOf(String userId, String state) throws IOException {
        String setting = "{\"filters\":[{\"param\":\"state\",\"judgment\":\"=\",\"value\":\"" + state + "\"}]}";
        return api("getPosts?postfor=oneUser&userid=" + userId + "&postids=&querySetting="
                + URLEncoder.encode(setting, "UTF-8"), "").getAsJsonArray("Datalist");
    }

    private static JsonObject api(String call, String jsonBody) throws IOException {
        return JsonParser.parseString(request("api/" + call, RequestBody.create(
                MediaType.get("application/json; charset=utf-8"), jsonBody))).getAsJsonObject();
    }

    private static String get(String path) throws IOException {
        return request(path, null);
    }

    private static String request(String path, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + AppHost.backend().port() + "/" + path);
        if (body != null) {
            request.post(body);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** A finger pulling the content of a refresh layout down (refresh) or pushing it up (load more). */
    static void drag(View refreshLayout, boolean down) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        float dy = down ? 400 : -400;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 8, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls list to its end and pushes the content of refreshLayout up there: a load-more. */
    static void loadMore(View refreshLayout, final RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.waitAsTimePasses(() -> !list.canScrollVertically(1));
        drag(refreshLayout, false);
    }

    /** Scrolls list to its start and pulls the content of refreshLayout down there: a refresh. */
    static void refresh(View refreshLayout, final RecyclerView list) throws Exception {
        list.scrollToPosition(0);
        AppHost.waitAsTimePasses(() -> !list.canScrollVertically(-1));
        drag(refreshLayout, true);
    }

    /** Whether some visible text of activity contains part. */
    static boolean shows(Activity activity, String part) {
        for (String text : texts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The texts that activity shows. */
    static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }
}
