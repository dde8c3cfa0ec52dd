/*
 * Carries a user's income, split into recharge and commission parts, together with an Integral
 * record for the user's points.
 */
package com.valbetia.egg.mvp.model.entity.result;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Integral;

public class IntegralResult extends BaseResult {
    //收益金额，充值返现
    private double RechargeIncome;
    //收益金额，佣金收益
    private double CommissionIncome;
    //收益金额，充值返现+佣金收益
    private double AllIncome;
    //用户积分
    private Integral UserIntegral;

    /**
     * Computes the sum from the two stored parts on each call, so it always matches them; for
     * example, 12.5 and 7.5 give 20.0. There is no setter for the total.
     */
    public double getAllIncome() {
        return RechargeIncome+CommissionIncome;
    }

    public double getCommissionIncome() {
        return CommissionIncome;
    }

    public double getRechargeIncome() {
        return RechargeIncome;
    }

    public Integral getUserIntegral() {
        return UserIntegral;
    }

    public void setCommissionIncome(double commissionIncome) {
        CommissionIncome = commissionIncome;
    }

    public void setRechargeIncome(double rechargeIncome) {
        RechargeIncome = rechargeIncome;
    }

    public void setUserIntegral(Integral userIntegral) {
        UserIntegral = userIntegral;
    }
}
