/*
 * Turns a failed request's Throwable into a message for the user. It logs the error, picks a text
 * by exception type and shows that text in a snackbar. Only HttpException takes its text from the
 * response, through getErrorMessage. Unknown hosts, timeouts, Gson, org.json and android.net parse
 * errors, and all other errors each get a literal.
 */
package com.valbetia.egg.app.error;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.app.util.LogUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        LogUtils.log(new Object[]{"Catch-Error", t.getMessage()});

        //这里不光是只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        String msg = "";

        if (t instanceof UnknownHostException) {
            msg = "";
        } else if (t instanceof SocketTimeoutException) {
            msg = "";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = getErrorMessage(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "";
        } else {
            msg = "";
        }

        ArmsUtils.snackbarText(msg);
    }

    /**
     * Maps the status code to text: 500, 404 and 307 get fixed messages, and 403 gets its own
     * literal. Any other code falls back to the response's reason phrase, so a 502 shows the
     * server's text, such as Bad Gateway.
     */
    private String getErrorMessage(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

}
