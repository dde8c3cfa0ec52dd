/*
 * Lets a user pick labels from a fixed system list and from their own labels, then submits the
 * choice for a user id through the presenter. initData reads the user id and a JSON label map from
 * the intent. loadLabels takes the system labels from a string array resource and treats each key
 * of that map not found among them as a user label. initLabelLayouts then gives each list its
 * adapter and select listener. saveLabels merges the two selection maps into one JSON object
 * before submitting, and the presenter's answer arrives through setFollowVisible, which sets the
 * result and closes.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.contract.FollowView;
import com.valbetia.egg.di.component.DaggerActivityLabelComponent;
import com.valbetia.egg.di.factory.LabelModule;
import com.valbetia.egg.mvp.presenter.ActivityLabelPresenter;
import com.valbetia.egg.mvp.ui.adapter.LabelFlexAdapter;
import com.valbetia.egg.mvp.ui.weight.EggDialog;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.flexboxlib.widget.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements FollowView so the presenter can report the save result, and handles the save and add
 * buttons itself in onClick.
 */
public class ActivityLabel extends BaseActivity<ActivityLabelPresenter> implements FollowView, View.OnClickListener {
    /**
     * 系统标签
     */
    List<String> systemLabels;
    /**
     * 用户标签
     */
    List<String> userLabels;
    /**
     * 系统标签Code
     */
    List<String> systemLabelCodes;
    /**
     * 用户标签Code
     */
    List<String> userLabelCodes;
    /**
     * 系统标签选中状态
     */
    Map<String, Integer> systemLabelSelection;
    /**
     * 用户标签选中状态
     */
    Map<String, Integer> userLabelSelection;
    /**
     * 当前已选中
     */
    Map<String, Integer> selectedLabels;
    /**
     * Json转换工具
     */
    private Gson gson = new Gson();
    /**
     * 传递的用户ID
     */
    private String userId;
    /**
     * 传递的标签
     */
    private String labelJson;
    /**
     * 系统标签适配器
     */
    private LabelFlexAdapter systemLabelAdapter;
    /**
     * 用户标签适配器
     */
    private LabelFlexAdapter userLabelAdapter;
    /**
     * 加载提示框
     */
    LoadingDialog loadingDialog;

    @BindView(R.id.save_user_label)
    TextView mSaveUserLabel;
    @BindView(R.id.add_user_label)
    TextView mAddUserLabel;
    /**
     * 系统标签布局
     */
    @BindView(R.id.flex_system_label)
    TagFlowLayout mSystemLabelLayout;
    /**
     * 用户标签布局
     */
    @BindView(R.id.flex_user_label)
    TagFlowLayout mUserLabelLayout;
    /**
     * 用户标签提示
     */
    @BindView(R.id.user_label_tips)
    TextView mUserLabelTips;
    /**
     * Toolbar
     */
    @BindView(R.id.label_toolbar)
    EggToolbar mEggToolbar;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityLabelComponent
                .builder()
                .appComponent(appComponent)
                .labelModule(new LabelModule(this))
                .build()
                .injectMembers(this);
    }

    /**
     * 初始化标签视图
     * 如果systemLabelAdapter已存在，则直接同步SelectListener，无需实例化
     * 如果没有用户标签，显示提示信息
     * userLabelAdapter存在与否都需要同步SelectListener
     */
    private void initLabelLayouts() {
        // Each adapter is created only once and then reused. The select listener and setAdapter
        // still run on every call, so each layout gets a fresh listener bound to this activity.
        if (systemLabelAdapter == null) {
            systemLabelAdapter = new LabelFlexAdapter(ActivityLabel.this, systemLabels, systemLabelCodes);
        }
        systemLabelAdapter.setSelectListener(new LabelSelectedTagsListener(this));
        mSystemLabelLayout.setAdapter(systemLabelAdapter);
        // The tip text changes only when there are no user labels; otherwise the layout's own text
        // stays.
        if (userLabels.size() == 0) {
            mUserLabelTips.setText("暂无自定义标签哦~");
        }
        if (userLabelAdapter == null) {
            userLabelAdapter = new LabelFlexAdapter(ActivityLabel.this, userLabels, userLabelCodes);
        }
        userLabelAdapter.setSelectListener(new LabelUnselectedTagsListener(this));
        mUserLabelLayout.setAdapter(userLabelAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        userId = intent.getStringExtra("UserId");
        labelJson = intent.getStringExtra("Label");
        loadingDialog = new LoadingDialog(this);
        loadLabels();
        mEggToolbar.setOnClickListenerLeftImage(new LabelClickListener(this));
        mSaveUserLabel.setOnClickListener(this);
        mAddUserLabel.setOnClickListener(this);
    }

    /**
     * 加载标签
     * 首先从本地系统资源中读取系统标签，然后解析已有用户标签
     * 如果传递的标签为空，直接调用initLabelLayouts()初始化标签布局
     */
    private void loadLabels() {
        // Arrays.asList returns a fixed-size list backed by the resource array, so systemLabels
        // cannot grow.
        systemLabels = Arrays.asList(getResources().getStringArray(R.array.label));
        String labels = labelJson;
        // A null or empty label extra skips parsing, leaving only the system labels from the
        // resource.
        if (labels != null && !labels.equals("")) {
            Type type = new LabelMapTypeToken(this).getType();
            // The JSON is an object keyed by label text. Only the keys are used below, and the
            // Integer values are ignored.
            Map<String, Integer> map = gson.fromJson(labelJson, type);
            Set<String> keys = map.keySet();
            for (String key : keys) {
                // Keys that match a system label are skipped, so a label present in both lists
                // appears only among the system labels.
                if (!systemLabels.contains(key)) userLabels.add(key);
            }
        }
        initLabelLayouts();
    }

    /**
     * 保存标签
     * 首先将已选中系统标签状态{@link #systemLabelSelection}和用户标签状态{@link #userLabelSelection}分别添加到{@link #selectedLabels}
     * 如果{@link #selectedLabels}为空，则提示用户选择
     * 如果不为空，则调用presenter的submitLabel方法提交保存
     */
    void saveLabels() {
        // Clearing first stops selections from an earlier save from being sent again.
        selectedLabels.clear();
        selectedLabels.putAll(systemLabelSelection);
        // User selections are added last, so when a key is in both maps the user value wins.
        selectedLabels.putAll(userLabelSelection);
        if (selectedLabels.size() > 0) {
            // Example: with system selection a and user selection b, both keys go into one JSON
            // object submitted with the user id from the intent.
            String labelJson = gson.toJson(selectedLabels);
            mPresenter.submitLabel(userId, labelJson);
        } else {
            showMessage("请选择至少一个标签...");
        }
    }

    @Override
    public void hideLoading() {
        // The null and isShowing checks let hide and show be called repeatedly, and also after
        // onDestroy has dropped the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    @Override
    public void showMessage(String s) {
        // A null message is rejected before it reaches the toast helper.
        com.jess.arms.utils.Preconditions.checkNotNull(s);
        ArmsUtils.makeText(getApplicationContext(), s);
    }

    /**
     * 结束页面
     */
    public void close() {
        finish();
    }

    @Override
    public void setFollowVisible(boolean followed) {
        if (followed) {
            // The intent carries only the result code back to the caller, with no extras. The page
            // closes in both cases.
            setResult(Activity.RESULT_OK, new Intent(this, ActivityDataCard.class));
        } else {
            setResult(Activity.RESULT_CANCELED, new Intent(this, ActivityDataCard.class));
        }
        close();
    }

    /**
     * 标签弹出框
     *
     * @param dialogTitle    弹出框标题
     * @param maxSelectLimit 输入的最大长度
     */
    private void showAddLabelDialog(String dialogTitle, int maxSelectLimit) {
        EggDialog dialog = new EggDialog(this, R.style.MyDialog, 1, new LabelDialogCloseListener(this));
        dialog.setTitle(dialogTitle)
                .setMaxLength(maxSelectLimit)
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_user_label:
                saveLabels();
                break;
            case R.id.add_user_label:
                // Caps the new label's input length at 6.
                showAddLabelDialog("添加标签", 6);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_data_card_label;
    }

    @Override
    protected void onDestroy() {
        systemLabelAdapter = null;
        userLabelAdapter = null;
        // Runs before the dialog reference is dropped, so a dialog still showing is dismissed with
        // the activity.
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }
}
