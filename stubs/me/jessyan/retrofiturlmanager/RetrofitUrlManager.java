/*
 * Stand-in for RetrofitUrlManager: an OkHttp interceptor that sends the app's backend calls
 * (host app.example), the picture loads from the image hosts that the app names and the WeChat
 * OAuth calls (host api.weixin.qq.com) to the server named by the system property
 * egg.backend.url (e.g. http://127.0.0.1:8080/): scheme, host and port are replaced, the path and
 * query stay. Without the property requests go out unchanged.
 */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {
    public static final String BACKEND_URL_PROPERTY = "egg.backend.url";
    private static final List<String> REDIRECTED_HOSTS = Arrays.asList("app.example", "api.weixin.qq.com",
            "files.example", "media.example", "images.example", "cdn.example", "avatars.example", "server.example");
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * The request with its URL pointed at the configured server, when the property is set and the
     * request goes to one of the redirected hosts.
     */
    private Request processRequest(Request request) throws IOException {
        String backend = System.getProperty(BACKEND_URL_PROPERTY);
        if (backend == null || backend.isEmpty() || !REDIRECTED_HOSTS.contains(request.url().host())) {
            return request;
        }
        HttpUrl target = HttpUrl.parse(backend);
        if (target == null) {
            throw new IOException("Invalid " + BACKEND_URL_PROPERTY + ": " + backend);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
