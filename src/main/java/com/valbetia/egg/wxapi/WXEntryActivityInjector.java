/*
 * Writes the WeChat API handle and Gson straight into WXEntryActivity's package-private fields.
 * Those fields must therefore stay at least package-visible.
 */
package com.valbetia.egg.wxapi;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WXEntryActivityInjector {

  public static void injectWxApi(WXEntryActivity instance, IWXAPI wxApi) {
    instance.wxApi = wxApi;
  }

  public static void injectGson(WXEntryActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
