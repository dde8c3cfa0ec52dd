package com.valbetia.egg.mvp.model.entity.result;

import java.util.Map;

/**
 * 支付宝支付结果: the map that PayTask.payV2 answers, read by its keys. resultStatus is the
 * status code ("9000" paid, "8000" processing, "4000" failed, "6001" cancelled ...), result the
 * JSON text of the trade response.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
