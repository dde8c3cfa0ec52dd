package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;

/**
 * 生成支付订单返回的结果。Code 100 carries an Alipay order string, 201 a WeChat prepay record;
 * 403 and 404 match UnifiedReturnCode's order failures.
 */
public class PayInfoResult extends BaseResult {

    //支付订单信息
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
