package com.valbetia.egg.app.http;

import android.content.Context;

import com.jess.arms.b.c_2;
import com.valbetia.egg.app.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingHandler implements c_2 {
    private Context context;

    public HttpLoggingHandler(Context context) {
        this.context = context;
    }


    @Override
    public Response a(String bodyString, Interceptor.Chain chain, Response response) {
        LogUtils.logWithTag("HttpHandler", bodyString);
        LogUtils.logWithTag("HttpHandler", response);

        return response;

    }

    @Override
    public Request a(Interceptor.Chain chain, Request request) {
        LogUtils.logWithTag("HttpHandler", request);
        return request;
    }
}
