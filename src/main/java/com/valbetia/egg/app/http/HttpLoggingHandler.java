/*
 * Hooks into every request and response the framework sends. It logs each request before it goes
 * out, then logs the response body and the response after they return. Both are passed on
 * unchanged, so the network path is not altered.
 */
package com.valbetia.egg.app.http;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.valbetia.egg.app.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingHandler implements GlobalHttpHandler {
    private Context context;

    public HttpLoggingHandler(Context context) {
        this.context = context;
    }


    @Override
    public Response onHttpResultResponse(String bodyString, Interceptor.Chain chain, Response response) {
        LogUtils.logWithTag("HttpHandler", bodyString);
        LogUtils.logWithTag("HttpHandler", response);

        return response;

    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        LogUtils.logWithTag("HttpHandler", request);
        return request;
    }
}
