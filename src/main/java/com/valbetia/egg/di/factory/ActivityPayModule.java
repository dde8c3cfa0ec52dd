/*
 * Builds the payment screen's dependencies from a MessageView. An empty list of pay amounts and an
 * empty list of pay ways feed the two adapters, which also take the view's activity as context.
 * The view itself, a LoadingDialog, and ActivityPayModel bound as PayModel complete the set.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.contract.PayModel;
import com.valbetia.egg.mvp.model.ActivityPayModel;
import com.valbetia.egg.mvp.ui.activity.ActivityPay;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayAmount;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayWay;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityPayModule {
    /**
     * Read by getComponent, provideLoadingDialog and both adapter providers.
     */
    private MessageView component;

    public ActivityPayModule(MessageView component) {
        this.component = component;
    }

    @Provides
    MessageView getComponent() {
        return component;
    }

    @Provides
    LoadingDialog provideLoadingDialog() {
        return new LoadingDialog(component.getActivity());
    }

    @Provides
    List<ActivityPay.PayAmount> providePayAmountList() {
        // Each call returns a new empty ArrayList; nothing in this module fills it.
        return new ArrayList<>();
    }

    @Provides
    List<ActivityPay.PayWay> providePayWayList() {
        // Like the pay-amount list, this is a fresh empty ArrayList on every call.
        return new ArrayList<>();
    }

    @Provides
    AdapterPayAmount providePayAmountAdapter(List<ActivityPay.PayAmount> payAmounts) {
        return new AdapterPayAmount(component.getActivity(), payAmounts);
    }

    @Provides
    AdapterPayWay providePayWayAdapter(List<ActivityPay.PayWay> payways) {
        return new AdapterPayWay(component.getActivity(), payways);
    }

    @Provides
    PayModel bindActivityPayModel(ActivityPayModel model) {
        return model;
    }
}
