/*
 * Screen where a user writes a feedback text, picks a type and optionally gives an email, then
 * hands a Feedback object to the injected presenter. initData(Bundle) attaches four listeners,
 * each given this activity: hide-keyboard on the outer layout, finish on the toolbar, type change
 * on the radio group, and submit on the button. submitFeedback() checks the input, gathers the
 * user id, device id and device parameters, and builds the Feedback. A call to
 * setLoadingVisible(true) finishes the screen.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.DeviceUtils;
import com.valbetia.egg.contract.PageView;
import com.valbetia.egg.di.component.DaggerActivityFeedbackComponent;
import com.valbetia.egg.di.factory.ActivityFeedbackModule;
import com.valbetia.egg.mvp.model.entity.bean.Feedback;
import com.valbetia.egg.mvp.presenter.ActivityFeedbackPresenter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.Date;
import java.util.Map;

public class ActivityFeedback extends BaseActivity<ActivityFeedbackPresenter> implements PageView {

    @BindView(R.id.comment_toolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.feedback_enter_button)
    Button mEnterButton;
    @BindView(R.id.feedback_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.feedback_radio_button_bug)
    RadioButton mRadioButtonBug;
    @BindView(R.id.feedback_radio_button_opinion)
    RadioButton mRadioButtonOpinion;
    @BindView(R.id.feedback_edit)
    EditText mFeedbackEdit;
    @BindView(R.id.feedback_phone_edit)
    EditText mEmailEdit;

    /**
     * Nothing in this class assigns it, so showLoading() and hideLoading() do nothing while it is
     * null.
     */
    LoadingDialog loadingDialog;

    // 2 means no feedback type has been chosen yet, 1 means suggestion
    int feedbackType = 2;

    /**
     * Turns the device parameter map into the JSON text stored as the sign field. It is set to
     * null in onDestroy(), so submitFeedback() must not run after that.
     */
    com.google.gson.Gson gson;


    /**
     * Builds and submits a Feedback, or shows a toast when the text is empty or the type is still
     * 2. The user id comes from RongIMUtils and falls back to the "UserId" entry of the private
     * "config" preferences when that is empty; it stays null if neither has one. For example, type
     * 1 with text "slow" sends the first label, while any value other than 1 or 2, such as 0,
     * sends "Bug".
     */
    final void submitFeedback() {
        String id = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
            id = sp.getString("UserId", null);
        }
        Map<String, String> params = DeviceUtils.getParams();
        // Computed before validation, so it is built even when the toast path is taken.
        String sign = gson.toJson(params);
        String deviceId = DeviceUtils.getDeviceId(this);

        String feedbackInfo = mFeedbackEdit.getText().toString();
        String feedbackEmail = mEmailEdit.getText().toString();
        // The email may be empty; only the text and a chosen type are required.
        if (!feedbackInfo.isEmpty() && feedbackType != 2) {
            String typeName;
            if (feedbackType == 1) {
                typeName = "建议";
            } else {
                typeName = "Bug";
            }
            // The Date is the device clock at the moment of submission.
            Feedback feedback = new Feedback(id, typeName, feedbackInfo, feedbackEmail, deviceId, sign, new Date());
            super.mPresenter.submitFeedback(feedback);
        }else {
            Toast.makeText(this,"反馈类型和反馈信息不能为空",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the window goes away; the fields are dropped next and
        // super.onDestroy() runs last.
        hideLoading();
        loadingDialog = null;
        gson = null;
        super.onDestroy();
    }

    @Override
    public void setLoadingVisible(boolean b) {
        if (b) {
            closeActivity();
        }
    }

    public void closeActivity() {
        finish();
    }

    // Injects the dependencies through the Dagger component
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerActivityFeedbackComponent
                .builder()
                .setAppComponent(appComponent)
                .setFeedbackModule(new ActivityFeedbackModule(this))
                .build()
                .inject(this);
    }

    // Layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    // Sets up the listeners of the views
    @Override
    public void initData(Bundle savedInstanceState) {
        // feedback_layout has no bound field, so it is looked up here; tapping it triggers the
        // hide-keyboard listener.
        View mFeedbackLayout = findViewById(R.id.feedback_layout);
        mFeedbackLayout.setOnClickListener(new FeedbackHideKeyboardListener(this));
        mEggToolbar.setOnClickListenerLeftImage(new FeedbackFinishListener(this));
        mRadioGroup.setOnCheckedChangeListener(new FeedbackTypeListener(this));
        mEnterButton.setOnClickListener(new FeedbackSubmitListener(this));
    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull before any toast is made; the toast uses the
        // application context rather than this activity.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void showLoading() {
        // Checking isShowing() lets this be called repeatedly without showing the dialog twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so calling it with nothing shown is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
