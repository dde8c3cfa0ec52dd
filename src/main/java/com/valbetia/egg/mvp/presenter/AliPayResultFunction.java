/*
 * Turns the raw Alipay result map into the server call that records a recharge, as the step that
 * follows the payment in ActivityPayPresenter's stream. It parses the result JSON and goes on only
 * for status 9000. It then takes a user id from the IM session, or from saved preferences when
 * that is empty, and passes the trade numbers, amount and user id to the presenter's model. Any
 * other status or missing value ends the stream with no item and no error.
 */
package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.contract.PayModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.result.AliPayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AliPayResultFunction implements Function<Map<String, String>, ObservableSource<BaseResult>> {
    /**
     * Shared presenter: its view supplies the activity for reading preferences, and its model
     * makes the transfer call.
     */
    final ActivityPayPresenter presenter;

    AliPayResultFunction(ActivityPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<BaseResult> apply(Map<String, String> map) throws Exception {
        AliPayResult aliPayResult = new AliPayResult(map);
        String result = aliPayResult.getResult();
        String resultSta = aliPayResult.getResultStatus();

        try {
            // A malformed result, or one without the response object or out_trade_no, throws
            // JSONException and is turned into an error item rather than an empty stream.
            JSONObject resultObj = new JSONObject(result);
            JSONObject alipay_trade_app_pay_response = resultObj.getJSONObject("alipay_trade_app_pay_response");
            String outTradeNo = alipay_trade_app_pay_response.getString("out_trade_no");

            if (!resultSta.equals("9000")) {
                return Observable.empty();
            } else {
                String tradeNo = alipay_trade_app_pay_response.getString("trade_no");
                Double totalAmount = alipay_trade_app_pay_response.getDouble("total_amount");

                //成功。将结果发送应用服务器端
                String userId = RongIMUtils.rongIMUtils.getCurrentUserId();
                if (TextUtils.isEmpty(userId)) {
                    userId = CommonUtils.getPrefString(presenter.view.getActivity(), "config", "UserId", null);
                }

                // totalAmount is unboxed for the != 0 test, so an amount of 0.0 is treated as
                // missing, the same as an empty trade number or user id.
                if (!TextUtils.isEmpty(tradeNo) && !TextUtils.isEmpty(outTradeNo) && totalAmount != 0 && !TextUtils.isEmpty(userId)) {
                    return presenter.model.transfer(userId, outTradeNo, tradeNo, totalAmount, true);
                } else {
                    return Observable.empty();
                }
            }
        } catch (JSONException e) {
            return Observable.error(e);
        }
    }
}
