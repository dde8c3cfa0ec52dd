/*
 * Reads the Alipay result map delivered to ActivityPayPresenter and turns its status into feedback
 * for the user. It first parses the result JSON and stores out_trade_no in the presenter's
 * pendingOrderId, which PayChargeFunction later uses to cancel that order. Status 9000 checks that
 * the trade number, order id, amount and user id are all present. Each other listed status hides
 * loading and shows its own toast, and an unlisted status does nothing. A JSON failure also hides
 * loading and shows the parser's message.
 */
package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.mvp.model.entity.result.AliPayResult;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultConsumer implements Consumer<Map<String, String>> {
    final ActivityPayPresenter presenter;

    PayResultConsumer(ActivityPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Map<String, String> map) throws Exception {
        AliPayResult aliPayResult = new AliPayResult(map);
        String result = aliPayResult.getResult();
        String resultSta = aliPayResult.getResultStatus();

        try {
            JSONObject resultObj = new JSONObject(result);
            JSONObject alipay_trade_app_pay_response = resultObj.getJSONObject("alipay_trade_app_pay_response");
            // Stored before the status is checked, so once the JSON parses the order id is kept
            // for every status, cancellations included.
            presenter.pendingOrderId = alipay_trade_app_pay_response.getString("out_trade_no");

            switch (resultSta) {
                case "9000":
                    String tradeNo = alipay_trade_app_pay_response.getString("trade_no");
                    Double totalAmount = alipay_trade_app_pay_response.getDouble("total_amount");

                    // The IM session's current user id is preferred; the id saved in the config
                    // preferences is the fallback when it is empty.
                    String userId = RongIMUtils.rongIMUtils.getCurrentUserId();
                    if (TextUtils.isEmpty(userId)) {
                        userId = CommonUtils.getPrefString(presenter.view.getActivity(), "config", "UserId", null);
                    }
                    // Only an incomplete result is reported here
                    if (TextUtils.isEmpty(tradeNo) || TextUtils.isEmpty(presenter.pendingOrderId) || totalAmount == 0 || TextUtils.isEmpty(userId)) {
                        presenter.view.showLoading(false);
                        presenter.view.showToast("充值成功,但刷新数据失败，请重启App...");
                    }
                    // Returns instead of breaking. With complete data nothing is shown here and
                    // the loading view stays as it was.
                    return;
                case "8000":
                    presenter.view.showLoading(false);
                    presenter.view.showToast("正在处理中...如果已充值没有正确显示，请反馈...");
                    break;
                case "4000":
                    presenter.view.showLoading(false);
                    presenter.view.showToast("订单支付失败...");
                    break;
                case "5000":
                    presenter.view.showLoading(false);
                    presenter.view.showToast("重复请求...");
                    break;
                case "6001":
                    presenter.view.showLoading(false);
                    presenter.view.showToast("用户取消...");
                    break;
                case "6002":
                    presenter.view.showLoading(false);
                    presenter.view.showToast("网络连接出错...");
                    break;
                case "6004":
                    presenter.view.showLoading(false);
                    presenter.view.showToast("支付结果未知,请联系客服解决...");
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            presenter.view.showLoading(false);
            presenter.view.showToast(e.getMessage() + ",充值失败...");
        }
    }

}
