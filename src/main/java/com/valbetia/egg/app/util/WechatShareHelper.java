/*
 * Wraps the WeChat open SDK for sign-in and sharing web pages. A single IWXAPI is created and
 * registered on first use and kept in a static field. login and shareWebpage both first check that
 * the WeChat app is installed, which also creates that API, and show a toast and return when it is
 * not. fetchBitmap downloads and decodes an image from a URL.
 */
package com.valbetia.egg.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class WechatShareHelper {
    private static IWXAPI api;
    public static void login(Context context){
        LogUtils.debug("Wx", new Object[]{"1"});
        // isWechatInstalled has to run before api.sendReq, since on a first call it is what
        // creates api.
        if (!isWechatInstalled(context)) return;
        LogUtils.debug("Wx", new Object[]{"2"});
        SendAuth.Req req = new SendAuth.Req();
        //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态，授权请求后原样带回给第三方
        req.state = "login";
        api.sendReq(req);
    }
    /**
     * Created on the first call only; later calls return the same instance and ignore the context
     * passed in.
     */
    public static IWXAPI getApi(Context context) {
        if (api==null){
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return api;
    }

    private static boolean isWechatInstalled(Context context) {
        getApi(context);
        if(!api.isWXAppInstalled()) {
            com.jess.arms.utils.ArmsUtils.makeText(context.getApplicationContext(), "请先安装微信应用");
            return false;
        }
        return true;
    }

    public static void shareWebpage(Context context, String url, String title,
                             String content, String imgUrl, int scene){
        if(!isWechatInstalled( context)){
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        if (!TextUtils.isEmpty(imgUrl)){
            Bitmap thumb = fetchBitmap(imgUrl);
            if (thumb != null) {
                Bitmap.createScaledBitmap(thumb, 50, 50, true);
                thumb.recycle();
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that identifies this
        // request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // scene picks where WeChat posts the message, using the SDK's SendMessageToWX.Req scene
        // constants.
        req.scene = scene;
        api.sendReq(req);

    }
    /**
     * Blocks while it connects and reads; returns null when an IOException occurs or the data
     * can't be decoded as an image.
     */
    public static Bitmap fetchBitmap(String urlString) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream is;
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
