/*
 * RxJava source behind dbUtil.updateIncomeIntegral. It writes the new income and integral into the
 * first stored UserInfo, saves it, and emits the updated object followed by completion.
 */
package com.valbetia.egg.app.util;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.litepal.crud.DataSupport;

class IncomeIntegralUpdater implements ObservableOnSubscribe<UserInfo> {
    final dbUtil util;
    final int income;
    final double integral;

    IncomeIntegralUpdater(dbUtil util, int income, double integral) {
        this.util = util;
        this.income = income;
        this.integral = integral;
    }

    @Override
    public void subscribe(ObservableEmitter<UserInfo> emitter) throws Exception {
        List<UserInfo> list = DataSupport.findAll(UserInfo.class);
        // An empty table or a failed save ends in onError, so a subscriber gets either the saved
        // user or an error, never a completion with no item.
        if (list != null && list.size() > 0) {
            UserInfo user = list.get(0);
            user.setIncome(income);
            user.setIntegral(integral);
            if (user.saveOrUpdate()) {
                emitter.onNext(user);
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("数据库保存出错"));
            }
        } else {
            emitter.onError(new NullPointerException("没有数据"));
        }
    }
}
