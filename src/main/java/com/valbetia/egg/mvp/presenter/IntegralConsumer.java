package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserStatusView;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.functions.Consumer;

/**
 * Only shows a message: code 100 means success, any other code means failure. No state is changed.
 */
class IntegralConsumer implements Consumer<IntegralResult> {

    final  FragmentMinePresenter presenter;

    IntegralConsumer(FragmentMinePresenter presenter){
        this.presenter =presenter;
    }

    @Override
    public void accept(IntegralResult integralResult) throws Exception {
        if(integralResult.getCode() == 100){
            this.presenter.view.showMessage("刷新积分成功...");
        } else {
            this.presenter.view.showMessage("刷新积分失败，请重新启动程序...");
        }
    }

}
