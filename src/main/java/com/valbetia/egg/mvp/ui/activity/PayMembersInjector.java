/*
 * Static setters for ActivityPay's injected members: the amount and way adapters, the lists of
 * ways and amounts, and the loading dialog. PayAmountSelectListener indexes ways and
 * PayActionListener indexes amounts; PayActionListener checks amounts for null, while the ways
 * loop calls ways.size() directly.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.adapter.AdapterPayAmount;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayWay;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.List;

public final class PayMembersInjector {

    public static void injectPayAmountAdapter(ActivityPay instance, AdapterPayAmount amountAdapter) {
        instance.amountAdapter = amountAdapter;
    }

    public static void injectWays(ActivityPay instance, List<ActivityPay.PayWay> ways) {
        instance.ways = ways;
    }

    public static void injectAmounts(ActivityPay instance, List<ActivityPay.PayAmount> amounts) {
        instance.amounts = amounts;
    }

    public static void injectPayWayAdapter(ActivityPay instance, AdapterPayWay wayAdapter) {
        instance.wayAdapter = wayAdapter;
    }

    public static void injectLoadingDialog(ActivityPay instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

}
