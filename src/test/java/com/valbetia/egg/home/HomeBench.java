package com.valbetia.egg.home;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.api.UserApi;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the home tests share: a signed-in user as the sign-in screen leaves it (the backend's login,
 * the "config" keys, the IM connection and the user's data in the app's database), posts and
 * topics written through the backend call the app makes (savePost) and published by the operator's
 * review, a finger on a list, and waiting for the app.
 */
final class HomeBench {
    private static final OkHttpClient http = new OkHttpClient();
    private static int phones;

    private HomeBench() {
    }

    /** A new user, signed in: config stored, the IM connected, the user data saved as the sign-in screen saves it. */
    static Accounts.User signIn(Application app) throws Exception {
        final Accounts.User user = Accounts.signIn(app, nextPhone(), "secret12");
        Accounts.connectIm(app, user.token, user.userId);
        UserDataResult data = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(UserApi.class).getUserData(user.userId).blockingFirst();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("level", data.getBody().getLevel()).commit();
        dbUtil.instance.replaceUserInfo(data.getBody(), data.getFriends()).blockingFirst();
        return user;
    }

    /** The id of a new user who only writes posts (the signed-in user stays signed in). */
    static String author() throws IOException {
        return Accounts.register(nextPhone(), "secret12");
    }

    private static synchronized String nextPhone() {
        return "1370007" + String.format("%04d", ++phones);
    }

    /** A published post of author, in topicId when that is not null; its postid. */
    static String post(String authorId, String title, String topicId) throws IOException {
        JsonObject p = new JsonObject();
        p.addProperty("userid", authorId);
        p.addProperty("title", title);
        p.addProperty("contenttext", "text of " + title);
        p.addProperty("type", topicId == null ? "Post" : "PostInTopic");
        p.addProperty("usergroup", "o");
        if (topicId != null) {
            p.addProperty("mytopicid", topicId);
            p.addProperty("tags", "topic tag");
        }
        return save(p);
    }

    /** A published topic of author; its postid. */
    static String topic(String authorId, String title) throws IOException {
        JsonObject p = new JsonObject();
        p.addProperty("userid", authorId);
        p.addProperty("title", title);
        p.addProperty("contenttext", "about " + title);
        p.addProperty("type", "Topic");
        p.addProperty("usergroup", "o");
        return save(p);
    }

    private static String save(JsonObject post) throws IOException {
        JsonObject answer = JsonParser.parseString(request("api/savePost?post=" + URLEncoder.encode(post.toString(), "UTF-8")
                + "&postSavingCancel=false&haveNewPostImage=false&isEdit=false", "")).getAsJsonObject();
        String postId = answer.get("postid").getAsString();
        request("admin/review?postid=" + postId + "&pass=true", null);
        return postId;
    }

    /** One post as the backend keeps it for viewer (its likedSum and the viewer's userLiked). */
    static JsonObject postFor(String postId, String viewerId) throws IOException {
        return JsonParser.parseString(request("api/getPosts?postfor=posts&userid=" + viewerId + "&postids=" + postId
                + "&querySetting=%7B%22addMyTaste%22%3Atrue%7D", "")).getAsJsonObject()
                .getAsJsonArray("Datalist").get(0).getAsJsonObject();
    }

    private static String request(String path, String jsonBody) throws IOException {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + AppHost.backend().port() + "/" + path);
        if (jsonBody != null) {
            request.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonBody));
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * A finger pulling the list down from its top (dy &gt; 0) or pushing it up at its end (dy &lt; 0),
     * on the refresh layout that holds it.
     */
    static void drag(View refreshLayout, float dy) {
        if (dy < 0) {
            RecyclerView list = (RecyclerView) ((ViewGroup) refreshLayout).getChildAt(0);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            relayout(refreshLayout);
        }
        float x = refreshLayout.getWidth() / 2f;
        float y = dy < 0 ? refreshLayout.getHeight() - 10 : 10;
        long t = android.os.SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    static void relayout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        ShadowLooper.idleMainLooper();
    }
}
