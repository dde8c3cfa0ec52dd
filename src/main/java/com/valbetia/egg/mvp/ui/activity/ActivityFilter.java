/*
 * Screen where the user builds a search for other users from a gender value and six text
 * conditions, then opens ActivityFilterResult with the matches. initData(Bundle) loads the option
 * arrays and attaches listeners. Tapping a condition row opens a NumPickerPopWindow that is handed
 * that row's TextView. The filter button reads genderType and all six TextViews and passes them to
 * the injected presenter. showFilteredUsers(true, list) sends the list on in an intent extra and
 * finishes this screen.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.contract.FilterView;
import com.valbetia.egg.di.component.ActivityFilterComponent;
import com.valbetia.egg.di.factory.ActivityFilterModule;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;
import com.valbetia.egg.mvp.presenter.ActivityFilterPresenter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.mvp.ui.weight.NumPickerPopWindow;

import java.io.Serializable;
import java.util.List;

public class ActivityFilter extends BaseActivity<ActivityFilterPresenter> implements FilterView, View.OnClickListener {

    @BindView(R.id.filter_toolbar)
    EggToolbar mEggToolbar;

    @BindView(R.id.filter_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.filter_radio_woman)
    RadioButton mRadioButtonWoman;
    @BindView(R.id.filter_radio_man)
    RadioButton mRadioButtonMan;
    @BindView(R.id.filter_radio_every)
    RadioButton mRadioButtonEvery;


    @BindView(R.id.filter_btn)
    Button mFilter;
    @BindView(R.id.age_layout)
    ConstraintLayout mAgeLayout;
    @BindView(R.id.location_layout)
    ConstraintLayout mLocationLayout;
    @BindView(R.id.emotion_layout)
    ConstraintLayout mEmotionLayout;
    @BindView(R.id.hobbies_layout)
    ConstraintLayout mHobbiesLayout;
    @BindView(R.id.heart_index_layout)
    ConstraintLayout mHeartIndexLayout;
    @BindView(R.id.dating_purpose_layout)
    ConstraintLayout mDatingPurposeLayout;

    @BindView(R.id.filter_age)
    TextView mAgeTextView;
    @BindView(R.id.filter_province)
    TextView mLocationTextView;
    @BindView(R.id.filter_emotion)
    TextView mEmotionTextView;
    @BindView(R.id.filter_hobbies)
    TextView mHobbiesTextView;
    @BindView(R.id.filter_heart_index)
    TextView mHeartIndexTextView;
    @BindView(R.id.filter_dating_purpose)
    TextView mDatingPurposeTextView;

    /**
     * Sent to the presenter as its decimal string, so the starting 0 becomes "0"; this class only
     * reads it.
     */
    int genderType = 0;

    /**
     * Filled by initOptions() and cleared in onDestroy(). Location has no array, because its
     * picker is opened with null options and level 2.
     */
    private String[] ageOptions;
    private String[] emotionOptions;
    private String[] hobbiesOptions;
    private String[] heartIndexOptions;
    private String[] datingPurposeOptions;

    /**
     * Nothing in this class assigns it, so showLoading() and hideLoading() do nothing while it is
     * null.
     */
    LoadingDialog loadingDialog;

    /**
     * Runs from initData(Bundle) before any listener is set, so the picker arrays are filled before a row
     * can be tapped.
     */
    private void initOptions() {
        Resources resources = getResources();
        ageOptions = resources.getStringArray(R.array.options_age);
        emotionOptions = resources.getStringArray(R.array.options_emotion);
        hobbiesOptions = resources.getStringArray(R.array.options_hobbies);
        heartIndexOptions = resources.getStringArray(R.array.options_heart_index);
        datingPurposeOptions = resources.getStringArray(R.array.options_dating_purpose);
    }

    @Override
    public void showFilteredUsers(boolean b, List<FilterUserResult.FilterUserInfo> userList) {
        if (b) {
            Intent intent = new Intent(this, ActivityFilterResult.class);
            intent.putExtra("FilterUserList", (Serializable) userList);
            launchActivity(intent);
            // Finishing after the launch means leaving the result screen does not return to this
            // form.
            closeActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any showing dialog before teardown, then drops the arrays; super.onDestroy()
        // runs last.
        hideLoading();
        loadingDialog = null;
        ageOptions = null;
        emotionOptions = null;
        hobbiesOptions = null;
        heartIndexOptions = null;
        datingPurposeOptions = null;
        super.onDestroy();
    }

    public void closeActivity() {
        finish();
    }

    // Injects the dependencies through the Dagger component
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ActivityFilterComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ActivityFilterModule(this))
                .build()
                .inject(this);
    }

    // Layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_filter_input;
    }

    // Loads the picker options and sets up the listeners of the views
    @Override
    public void initData(Bundle savedInstanceState) {
        initOptions();
        // The filter button and all six rows share this activity as their click listener;
        // onClick(View) tells them apart by view id.
        mEggToolbar.setOnClickListenerLeftImage(new FilterFinishListener(this));
        mRadioGroup.setOnCheckedChangeListener(new FilterGenderListener(this));
        mFilter.setOnClickListener(this);
        mAgeLayout.setOnClickListener(this);
        mLocationLayout.setOnClickListener(this);
        mEmotionLayout.setOnClickListener(this);
        mHobbiesLayout.setOnClickListener(this);
        mHeartIndexLayout.setOnClickListener(this);
        mDatingPurposeLayout.setOnClickListener(this);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Each case returns at once; an id not listed falls to the empty default and is ignored.
        switch (view.getId()) {
            case R.id.filter_btn:
                // The search is refused only when all six TextViews are empty, so one filled
                // condition is enough. For example, age set and the rest blank still sends the
                // request, with the five blank values passed as empty strings.
                if (mAgeTextView.getText().equals("") && mLocationTextView.getText().equals("") && mEmotionTextView.getText().equals("") && mHobbiesTextView.getText().equals("") && mHeartIndexTextView.getText().equals("") && mDatingPurposeTextView.getText().equals("")) {
                    showMessage("至少需要填入一个条件~");
                } else {
                    // The arguments go in this order: gender, age, location, emotion, hobbies,
                    // heart index, dating purpose. Reordering them here changes what each value
                    // means to the presenter.
                    super.mPresenter.filterActivities(String.valueOf(genderType),
                            mAgeTextView.getText().toString(),
                            mLocationTextView.getText().toString(),
                            mEmotionTextView.getText().toString(),
                            mHobbiesTextView.getText().toString(),
                            mHeartIndexTextView.getText().toString(),
                            mDatingPurposeTextView.getText().toString());
                }
                return;
            case R.id.age_layout:
                // Level 1 is passed for each of the five rows backed by a single option array.
                showPickerPopWindow(ageOptions, mAgeTextView, 1);
                return;
            case R.id.emotion_layout:
                showPickerPopWindow(emotionOptions, mEmotionTextView, 1);
                return;
            case R.id.hobbies_layout:
                showPickerPopWindow(hobbiesOptions, mHobbiesTextView, 1);
                return;
            case R.id.heart_index_layout:
                showPickerPopWindow(heartIndexOptions, mHeartIndexTextView, 1);
                return;
            case R.id.dating_purpose_layout:
                showPickerPopWindow(datingPurposeOptions, mDatingPurposeTextView, 1);
                return;
            case R.id.location_layout:
                // Location is the one row opened with null options and level 2.
                showPickerPopWindow(null, mLocationTextView, 2);
                return;
            default:
        }
    }

    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting the activity through ArmsUtils.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    private void showPickerPopWindow(String[] optinos, TextView textView, int lastOptionLevel) {
        // A new pop-up is created on every tap and shown at the bottom of the R.id.content view
        // with no offset.
        NumPickerPopWindow numPickerPopWindow = new NumPickerPopWindow(this, optinos, textView, lastOptionLevel);
        numPickerPopWindow.showAtLocation((View) findViewById(R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
