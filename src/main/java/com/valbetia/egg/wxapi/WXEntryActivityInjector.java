package com.valbetia.egg.wxapi;

import com.google.gson.j;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The fields are package-private so these setters in the same package can assign them.
 */
public final class WXEntryActivityInjector implements c.b_2<WXEntryActivity> {

  public static void injectWxApi(WXEntryActivity instance, IWXAPI wxApi) {
    instance.wxApi = wxApi;
  }

  public static void injectGson(WXEntryActivity instance, j gson) {
    instance.gson = gson;
  }
}
