/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask). Payment is not rebuilt: this build
 * has no Alipay to hand an order to, so every payV2 call answers unpaid, resultStatus "4000"
 * (order payment failed), with an empty result and a memo saying why.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers {resultStatus, result, memo} as Alipay does for a payment that did not go through. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build; the order was not paid");
        return result;
    }
}
