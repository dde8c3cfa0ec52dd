/*
 * Stand-in for MVPArms' RequestInterceptor: the OkHttp interceptor that runs the app's
 * GlobalHttpHandler around each call and logs requests and responses at the configured level.
 */
package com.jess.arms.http.log;

import android.support.annotation.Nullable;
import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        }

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000L;

        String bodyString = null;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if ((mHandler != null || logResponse) && response.body() != null) {
            // MVPArms decodes a gzip or zlib Content-Encoding before passing the text on, while
            // this stub reads the body bytes as they arrive, undecoded.
            ResponseBody peeked = response.peekBody(Long.MAX_VALUE);
            bodyString = peeked.string();
        }
        if (logResponse) {
            Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)\n" + bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }
}
