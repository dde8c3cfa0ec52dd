/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask). Payment is not rebuilt: this build
 * has no Alipay to hand an order to, so every payV2 call answers unpaid, resultStatus "4000"
 * (order payment failed), with an empty result and a memo saying why. Only a test may make it
 * answer otherwise, through answerForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** What a test has payV2 answer in place of unpaid, from the order string; null: unpaid. */
    public interface TestAnswer {
        Map<String, String> answer(String orderInfo);
    }

    private static volatile TestAnswer testAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: payV2 answers what answer gives for the order string; null restores unpaid. */
    public static void answerForTest(TestAnswer answer) {
        testAnswer = answer;
    }

    /** Answers {resultStatus, result, memo} as Alipay does for a payment that did not go through. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        TestAnswer answer = testAnswer;
        if (answer != null) {
            return answer.answer(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build; the order was not paid");
        return result;
    }
}
