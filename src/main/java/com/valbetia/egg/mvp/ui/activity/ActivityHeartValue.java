/*
 * Shows one user's data card summary and lets the viewer rate that user on three scores, then
 * submits their rounded average through the presenter. initData reads the target user id and a
 * JSON data card from the launching intent, routes clicks on the three score rows and the Enter
 * button to this activity, and fills in the avatar, nickname and totals. Tapping a score row opens
 * a number picker tied to that row's TextView. When an event tagged Update_NowHeartValue arrives,
 * the preview is recomputed from those three TextViews. Enter submits only when the target id
 * appears in the friends list, and setSwipeEnabled(true) returns RESULT_OK and finishes.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.FriendsListView;
import com.valbetia.egg.di.component.ActivityHeartValueComponent;
import com.valbetia.egg.di.factory.HeartValueModule;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;
import com.valbetia.egg.mvp.presenter.ActivityHeartValuePresenter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.mvp.ui.weight.NumPickerPopWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts both as the presenter's view and as the one click listener shared by the three score rows
 * and Enter.
 */
public class ActivityHeartValue extends BaseActivity<ActivityHeartValuePresenter> implements FriendsListView, View.OnClickListener {
    @BindView(R.id.EggToolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.Avatar)
    CircleImageView mAvatar;
    @BindView(R.id.Looks)
    ConstraintLayout mLooks;
    @BindView(R.id.Chats)
    ConstraintLayout mChats;
    @BindView(R.id.Affinity)
    ConstraintLayout mAffinity;
    @BindView(R.id.NickName)
    TextView mNickName;
    @BindView(R.id.HeartValue)
    TextView mHeartValue;
    @BindView(R.id.AssessmentPerson)
    TextView mAssessmentPerson;
    @BindView(R.id.Looks_Value)
    TextView mLooksValue;
    @BindView(R.id.Chats_Value)
    TextView mChatsValue;
    @BindView(R.id.Affinity_Value)
    TextView mAffinityValue;
    @BindView(R.id.NowHeartValue)
    TextView mNowHeartValue;
    @BindView(R.id.Enter)
    Button mEnter;
    private String userId;
    private UserDataCardInfoResult.DataCardInfo dataCardInfo;
    /**
     * Choices offered by every score picker. They are whole numbers, so calculateHeartValue can
     * read the chosen text with Integer.parseInt; when all three scores come from this list, the
     * average stays between 5 and 10.
     */
    private String[] ratingValues = {"5", "6", "7", "8", "9", "10"};
    /**
     * Filled by showFriendsList and scanned by submitEvaluation to decide whether rating is
     * allowed.
     */
    List<FriendsBean> friends;
    /**
     * Every use checks for null first, so the screen runs the same with no dialog present.
     */
    LoadingDialog loadingDialog;
    private ImageLoader imageLoader;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_heart__value;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Gson gson = new Gson();
        userId = intent.getStringExtra("UserId");
        // Gson returns null when the DataInfo extra is missing, and showUserInfo reads the parsed
        // card without a check.
        dataCardInfo = gson.fromJson(intent.getStringExtra("DataInfo"), UserDataCardInfoResult.DataCardInfo.class);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mLooks.setOnClickListener(this);
        mChats.setOnClickListener(this);
        mAffinity.setOnClickListener(this);
        mEnter.setOnClickListener(this);
        showUserInfo();
    }

    private void showUserInfo() {
        mEggToolbar.setOnClickListenerLeftImage(new HeartValueCloseListener(this));
        // A value containing "http" is loaded as a full URL. Anything else is treated as a file
        // name joined to a fixed base, and the avatar date is used as the Glide signature so that
        // a changed date skips the cached image.
        if (dataCardInfo.getmAvatar().contains("http")) {
            imageLoader.loadImage(this, ImageConfig.builder()
                    .url(dataCardInfo.getmAvatar())
                    .errorPic(R.drawable.ic_ui_avatar)
                    .radius(100)
                    .into(mAvatar)
                    .build());
        } else {
            imageLoader.loadImage(this, ImageConfig.builder()
                    .url("http://files.example/egg222/" + dataCardInfo.getmAvatar())
                    .signature(new ObjectKey(dataCardInfo.getmAvatarDate()))
                    .errorPic(R.drawable.ic_ui_avatar)
                    .radius(100)
                    .into(mAvatar)
                    .build());
        }
        mNickName.setText(CommonUtils.unescapeUnicode(dataCardInfo.getmNickName()));
        // Fills the HeartValue string resource's placeholder with the card's current total; the
        // evaluator count below is filled the same way.
        mHeartValue.setText(String.format(getResources().getString(R.string.HeartValue), dataCardInfo.getmHeartValue()));
        mAssessmentPerson.setText(String.format(getResources().getString(R.string.AssessmentPerson), dataCardInfo.getHeart_person()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityHeartValueComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new HeartValueModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        if (enabled) {
            ActivityHeartValue.this.setResult(Activity.RESULT_OK, new Intent(this, ActivityDataCard.class));
            killMyself();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The posted position is only logged. The preview is rebuilt from all three score TextViews,
     * so it shows whatever they hold at that moment.
     */
    @Subscriber(tag = "Update_NowHeartValue")
    private void updateHeartValue(String position) {
        LogUtils.log(position);
        mNowHeartValue.setText(String.format(getResources().getString(R.string.HeartValue), calculateHeartValue()));
    }

    @Override
    public void showFriendsList(boolean success, List<FriendsBean> list) {
        if (success) {
            // On failure the list is left as it was, not cleared.
            friends.addAll(list);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.Looks:
                // Each row passes the same value list and a decimals argument of 1; only the
                // target TextView differs.
                showNumPicker(ratingValues, mLooksValue, 1);
                break;
            case R.id.Chats:
                showNumPicker(ratingValues, mChatsValue, 1);
                break;
            case R.id.Affinity:
                showNumPicker(ratingValues, mAffinityValue, 1);
                break;
            case R.id.Enter:
                // Uses the same guard as showLoading, so a dialog that is already visible is not
                // shown again.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                submitEvaluation();
                break;
            default:
                break;
        }

    }

    private void submitEvaluation() {
        boolean isFriends = false;
        // The loop does not stop at a match, and any match sets the flag, so duplicate entries
        // change nothing.
        for (FriendsBean friendsBean : friends) {
            if (friendsBean.getmUserId().equals(userId)) isFriends = true;
        }
        // Prefers the RongIM session's current id and falls back to the UserId stored in the
        // "config" preferences, which can still be null.
        String myUserId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(myUserId)) {
            myUserId = CommonUtils.getPrefString(this, "config", "UserId", null);
        }
        if (isFriends) {
            mPresenter.updateHeartValue(userId, myUserId, calculateHeartValue());
        } else {
            // Non-friends get only a toast, and no rating is sent.
            showMessage("只有成为好友才能评定...");
        }


    }

    private void showNumPicker(String[] pickerValues, TextView textView, int decimals) {
        NumPickerPopWindow numPickerPopWindow = new NumPickerPopWindow(this, pickerValues, textView, decimals);
        // The picker is anchored to the bottom of the screen's root layout, with no offset.
        numPickerPopWindow.showAtLocation((View) findViewById(R.id.ActivityHeartValue_ConstraintLayout),
                Gravity.BOTTOM, 0, 0);
    }

    // 三项评分取平均值，保留一位小数
    private double calculateHeartValue() {
        // Each score TextView must hold an integer string, otherwise parseInt throws
        // NumberFormatException.
        int i1 = Integer.parseInt(mLooksValue.getText().toString());
        int i2 = Integer.parseInt(mChatsValue.getText().toString());
        int i3 = Integer.parseInt(mAffinityValue.getText().toString());
        // Dividing by 3f keeps the fraction. For example, 7, 8 and 10 give 25/3f ≈ 8.333, which
        // rounds half-up to 8.3, and 5, 6 and 6 give 17/3f ≈ 5.667, which rounds to 5.7.
        BigDecimal bigDecimal = new BigDecimal((i1 + i2 + i3) / 3f);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any visible dialog before its reference is dropped, and calls super.onDestroy
        // only after all fields are released.
        hideLoading();
        loadingDialog = null;
        friends.clear();
        friends = null;
        dataCardInfo = null;
        ratingValues = null;
        imageLoader = null;
        super.onDestroy();
    }
}
