/*
 * Shows a payment screen where the user picks a payment way and a preset points package, then
 * turns the choice into a PayBody for the presenter. initData fills the way and amount lists,
 * binds them to their adapters and hands click handling to listener objects that receive this
 * activity. createOrder builds the request and calls submitPayment. The presenter's answer comes
 * back through showMessage(boolean, String): on success it asks the presenter to check the payment
 * status, and on failure it hides the loading dialog. payMode is the shared state that getPayType
 * reads to pick the payment type string.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.IpUtils;
import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.di.component.DaggerActivityPayComponent;
import com.valbetia.egg.di.factory.ActivityPayModule;
import com.valbetia.egg.mvp.model.entity.bean.PayBody;
import com.valbetia.egg.mvp.presenter.ActivityPayPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayAmount;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayWay;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 支付界面
 */
public class ActivityPay extends BaseActivity<ActivityPayPresenter> implements MessageView {

    @BindView(R.id.mEggToolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.mRecyclerAmonut)
    RecyclerView mRecyclerAmonut;
    @BindView(R.id.mRecyclerWay)
    RecyclerView mRecyclerWay;

    /**
     * initData adds entries to ways and amounts and binds both adapters, so all four fields must
     * already be set when it runs.
     */
    AdapterPayAmount amountAdapter;
    List<PayAmount> amounts;
    AdapterPayWay wayAdapter;
    List<PayWay> ways;
    /**
     * While this is null, showLoading and hideLoading do nothing, because both check it first.
     */
    LoadingDialog loadingDialog;

    /**
     * 0 selects "alipay" and 1 selects "wexinpay" in getPayType; any other value makes that method
     * show a prompt and return null.
     */
    int payMode = 0;//支付方式

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityPayComponent.builder().appComponent(appComponent).activityPayModule(
                new ActivityPayModule(this)).build().injectMembers(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mEggToolbar.setOnClickListenerLeftImage(new PayCloseListener(this));

        //支付方式
        ArmsUtils.configRecyclerView(mRecyclerWay, new LinearLayoutManager(this));
        // Only one way is added, and it is already marked selected, which matches the default
        // payMode of 0.
        ways.add(new PayWay(R.drawable.zhifubao, "支付宝", true));
        mRecyclerWay.setAdapter(wayAdapter);

        wayAdapter.setOnItemChildClickListener(new PayAmountSelectListener(this));

        //预设金额
        ArmsUtils.configRecyclerView(mRecyclerAmonut, new LinearLayoutManager(this));
        // Each preset pairs a code with a price, and the code equals the bought plus gifted points
        // in its title, e.g. 5000 + 1000 = 6000 for a price of 50.00.
        amounts.add(new PayAmount("3000","购买3000积分+赠送0积分",30.00));
        amounts.add(new PayAmount("6000","购买5000积分+赠送1000积分",50.00));
        amounts.add(new PayAmount("15000","购买10000积分+赠送5000积分",100.00));
        amounts.add(new PayAmount("35000","购买20000积分+赠送15000积分",200.00));
        mRecyclerAmonut.setAdapter(amountAdapter);
        amountAdapter.setOnItemChildClickListener(new PayActionListener(this));
    }

    @Override
    public void showMessage(String message) {
        checkNotNull(message);
        ArmsUtils.makeText(this.getApplicationContext(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading(boolean isClose) {
        // The dialog is hidden first so that it is not left showing when isClose finishes the
        // activity.
        hideLoading();
        if (isClose) closeActivity();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showResult(boolean isSuccess, String msg) {
    }

    public class PayWay {

        private Integer icon;
        private String name;
        private boolean selected;

        public PayWay(Integer icon, String name, boolean selected) {
            this.icon = icon;
            this.name = name;
            this.selected = selected;
        }

        public Integer getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public class PayAmount {
        private String code;
        private String title;
        private Double price;

        public PayAmount(String code, String title, Double price) {
            this.code = code;
            this.title = title;
            this.price = price;
        }

        public Double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 获取支付方式
     */
    final String getPayType() {
        switch (payMode) {
            case 0:
                return "alipay";
            case 1:
                return "wexinpay";
            default:
                showMessage("请选择支付方式!");
                return null;
        }
    }

    @Override
    protected void onDestroy() {
        this.amountAdapter = null;
        this.amounts.clear();
        this.amounts = null;
        this.wayAdapter = null;
        this.ways.clear();
        this.ways = null;
        // hideLoading must run before loadingDialog is nulled, because it needs the reference to
        // dismiss a dialog that is still on screen.
        this.hideLoading();
        this.loadingDialog = null;
        super.onDestroy();
    }

    /**
     * 完成页面
     */
    public void closeActivity() {
        this.finish();
    }

    /**
     * 生成订单
     */
    final void createOrder(String code, Double amount) {

        // A null or empty code, or a null amount, stops the order with a failure message and sends
        // no request.
        if (code != null && amount != null && !"".equals(code)) {
            // The current RongIM user id is preferred. The fallback is the "UserId"
            // pref in "config", which can still be null.
            String userId = RongIMUtils.rongIMUtils.getCurrentUserId();

            if(TextUtils.isEmpty(userId)){
                userId=CommonUtils.getPrefString(getActivity(), "config", "UserId", null);
            }

            PayBody body = new PayBody();
            // activity is set to 0 on every order, and the amount is passed through unchanged from
            // the caller.
            body.setActivity(0);
            body.setAmount(amount);
            body.setUserid(userId);
            body.setIp(IpUtils.getIpAddress());

            // The code is passed to the presenter beside the body rather than inside it.
            this.mPresenter.submitPayment(code,body);

        } else {
            showMessage("支付信息生成失败！");
        }
    }

    @Override
    public void showMessage(boolean isSuccess, String msg) {
        // On success msg is handed unchanged to checkPayStatus and the loading dialog stays up on
        // this path; on failure it is hidden here.
        if (isSuccess) {
            this.mPresenter.checkPayStatus(msg);
        }else{
            hideLoading();
        }
    }
}
