/*
 * Shows a user's points and income and lets the user request a cash withdrawal or go to
 * recharging. initData reads the user id and level from the launching intent, wires the toolbar,
 * the buttons and background taps to onClick or to listener objects, and asks the presenter to
 * load the income. Results arrive through showIntegral or showIntegralHistory, which both fill the
 * screen via showIncome. showIncome also sets cashAmount, which onClick checks before it allows a
 * withdrawal.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.contract.IntegralView;
import com.valbetia.egg.di.component.DaggerActivityPersonalIncomeComponent;
import com.valbetia.egg.di.factory.PersonalIncomeModule;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;
import com.valbetia.egg.mvp.presenter.ActivityPersonalIncomePresenter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 个人收益
 */
public class ActivityPersonalIncome extends BaseActivity<ActivityPersonalIncomePresenter> implements IntegralView, View.OnClickListener {

    @BindView(R.id.mTextViewTotalPoint)
    TextView mTextViewTotalPoint;//总积分

    @BindView(R.id.mTextViewCanDrawCashPoint)
    TextView mTextViewCanDrawCashPoint;//可提现积分

    @BindView(R.id.mTextViewGiftPoint)
    TextView mTextViewGiftPoint;//赠送积分

    @BindView(R.id.mTextViewCommissionPoint)
    TextView mTextViewCommissionPoint;//佣金积分

    @BindView(R.id.mTextViewRechargePoint)
    TextView mTextViewRechargePoint;//充值赠送佣金积分

    @BindView(R.id.mTextViewCanDrawCashAmount)
    TextView mTextViewCanDrawCashAmount;//可提现金额

    @BindView(R.id.mButtonDrawCash)
    Button mButtonDrawCash;//提交按钮

    @BindView(R.id.mInputDrawCashAccount)
    EditText mInputDrawCashAccount;//提现账号

    LoadingDialog loadingDialog;

    String userId;
    int userLevel;
    /**
     * Stays null until showIncome runs, and onClick treats null the same as an amount too small to
     * withdraw.
     */
    Double cashAmount = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_income;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityPersonalIncomeComponent.builder().appComponent(appComponent).personalIncomeModule(
                new PersonalIncomeModule(this)).build().inject(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //设置上方状态栏
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);

        //获取传递过来的参数
        Intent intent = getIntent();
        userId = intent.getStringExtra("UserId");
        // A missing level falls back to 0, while a missing user id leaves userId null, and it is
        // passed on as is.
        userLevel = intent.getIntExtra("UserLevel", 0);

        //顶栏
        EggToolbar eggToolbar = (EggToolbar) findViewById(R.id.mIncomeToolbar);
        // Each toolbar action gets its own listener object holding this activity; for the right
        // buttons, the first argument (1 or 2) picks which button the listener goes to.
        eggToolbar.setOnClickListenerLeftImage(new IncomeFinishListener(this));
        //记录
        eggToolbar.setOnClickListenerRightButton(1, new IncomeRecordListener(this));
        //规则
        eggToolbar.setOnClickListenerRightButton(2, new IncomeRuleListener(this));
        //提现按钮
        mButtonDrawCash.setOnClickListener(this);

        //充值
        View rechargeButton = findViewById(R.id.mButtonRecharge);
        rechargeButton.setOnClickListener(this);

        //背景处理
        View scrollView = this.findViewById(R.id.mScrollIncomeView);
        // Taps on the scroll area reach onClick, which uses them to drop focus and hide the
        // keyboard.
        scrollView.setOnClickListener(this);

        //获取当前收益
        this.mPresenter.loadIncome(userId, userLevel);
    }

    @Override
    public void showMessage(String message) {
        checkNotNull(message);
        ArmsUtils.makeText(this.getApplicationContext(), message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A showing dialog is dismissed before the reference is dropped, since hideLoading needs
        // the reference.
        hideLoading();
        this.loadingDialog=null;
        super.onDestroy();
    }

    /**
     * 完成页面
     */
    public void closeActivity() {
        this.finish();
    }

    /**
     * 用户收益信息结果
     */
    @Override
    public void showIntegral(boolean isSuccess, IntegralResult result) {
        // A failed load leaves the screen as it is.
        if (isSuccess) {
            showIncome(result);
        }
    }

    /**
     * 用户收益历史
     */
    @Override
    public void showIntegralHistory(boolean isSuccess, IntegralResult result) {
        if (isSuccess) {
            showIncome(result);
        } else {
            // Unlike showIntegral, a failed history load closes the screen.
            closeActivity();
        }
    }

    /**
     * Fills all six labels from result, which must be non-null with a non-null user integral,
     * because nothing here checks them. cashAmount is the all-income value divided by 100, while
     * the can-draw point label shows the undivided value.
     */
    private void showIncome(IntegralResult result) {
        //用户积分
        int giftIntegral = result.getUserIntegral().getmGiftIntegral();
        //佣金收益
        double commissionIncome = result.getCommissionIncome();
        //充值收益
        double rechargeIncome = result.getRechargeIncome();
        //可取现
        cashAmount = result.getAllIncome() / 100;

        //显示积分
        mTextViewTotalPoint.setText(String.format(getResources().getString(R.string.user_max_integral_format), result.getUserIntegral().getInte()));

        //显示可取现积分
        mTextViewCanDrawCashPoint.setText(String.format(getResources().getString(R.string.user_can_in_integral_format), result.getAllIncome()));

        //赠送积分
        mTextViewGiftPoint.setText(String.format(getResources().getString(R.string.user_gift_integral_format), giftIntegral));

        //佣金收入
        mTextViewCommissionPoint.setText(String.format(getResources().getString(R.string.user_commission_integral_format), commissionIncome));

        //充值收入
        mTextViewRechargePoint.setText(String.format(getResources().getString(R.string.user_recharge_integral_format), rechargeIncome));

        //可取现
        mTextViewCanDrawCashAmount.setText(String.format(getResources().getString(R.string.user_can_draw_cash_format), (int) (cashAmount * 10) / 10.00));

        // The can-draw amount label above truncates cashAmount to one decimal instead of rounding
        // it: 123.47 × 10 = 1234.7 is cast to 1234 and shown as 123.4. The button takes the
        // withdraw background only from 100.00 up, which is the same limit onClick enforces.
        if (cashAmount < 100.00) {
            //提现背景设置
            this.mButtonDrawCash.setBackgroundResource(R.drawable.btn_shape_negative_bg);
        } else {
            this.mButtonDrawCash.setBackgroundResource(R.drawable.btn_shape_withdraw_bg);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; any id not listed here does nothing.
        switch (v.getId()) {
            //点击充值
            case R.id.mButtonRecharge: {
                // Opens the payment screen and finishes this one, so leaving payment does not
                // return to this screen.
                Intent intent = new Intent(this, ActivityPay.class);
                this.launchActivity(intent);
                this.closeActivity();
                break;
            }
            //点击提现
            case R.id.mButtonDrawCash: {
                // A null cashAmount means income has not been shown yet; both that case and
                // amounts under 100.00 are refused with the same message.
                if (cashAmount == null || cashAmount < 100.00) {
                    showMessage("可提现金额>=100才可以提现...");
                } else if ("".equals(mInputDrawCashAccount.getText().toString())) {
                    showMessage("请输入提现账号！");
                } else {
                    // The user must confirm the account text first. Only the positive button goes
                    // on, through DrawCashConfirmListener, and the negative button just closes the
                    // dialog.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                    dialog.setTitle("请确认您输入的提现账号");
                    dialog.setMessage(mInputDrawCashAccount.getText().toString());
                    dialog.setPositiveButton("确定", new DrawCashConfirmListener(this));
                    dialog.setNegativeButton("取消", null);
                    dialog.show();
                }
                break;
            }
            //点击背景
            case R.id.mScrollIncomeView: {
                // Clearing focus and hiding the soft keyboard lets a tap outside the account field
                // end text input.
                if (mInputDrawCashAccount.hasFocus()) {
                    mInputDrawCashAccount.clearFocus();
                }
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            }
        }
    }
}
