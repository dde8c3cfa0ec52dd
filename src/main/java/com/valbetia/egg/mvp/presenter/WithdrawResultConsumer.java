/*
 * Reports an integral request's outcome to ActivityPersonalIncomePresenter's view. Code 100 shows
 * the result through showIntegral(true, result) plus a message that the application is being
 * processed, and any other code calls showIntegral(false, null) with a retry message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.functions.Consumer;

class WithdrawResultConsumer implements Consumer<IntegralResult> {
    final ActivityPersonalIncomePresenter presenter;

    WithdrawResultConsumer(ActivityPersonalIncomePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(IntegralResult integralResult) throws Exception {
        if (integralResult.getCode() == 100){
            presenter.view.showIntegral(true, integralResult);
            presenter.view.showMessage("已提交提现申请，申请将在15个工作日内处理！");
        }else {
            presenter.view.showIntegral(false, null);
            presenter.view.showMessage("提现申请失败，请重试...");
        }
    }
}
