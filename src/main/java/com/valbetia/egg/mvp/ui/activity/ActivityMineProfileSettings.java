/*
 * Edits a user's profile. initData reads the id and login data from the Intent, wires every row to
 * onClick, and then either calls the presenter's setupLoadService or shows a placeholder avatar
 * and the login phone. Rows open edit dialogs, option pickers or the avatar flow; album or camera
 * results go through onActivityResult into a square crop saved in the cache directory.
 * submitUserInfo gathers the shown texts into a UserInfo, attaches the cropped image only if one
 * was produced, and sends it through the presenter. The presenter answers through the UserInfoView
 * callbacks, which fill the form, store the IM token, refresh cached user data or close the page.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.UserInfoView;
import com.valbetia.egg.di.component.ActivityMineProfileSettingsComponent;
import com.valbetia.egg.di.factory.MineProfileSettingsModule;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;
import com.valbetia.egg.mvp.presenter.ActivityMineProfileSettingsPresenter;
import com.valbetia.egg.mvp.ui.other.GlideImageEngine;
import com.valbetia.egg.mvp.ui.weight.ButtonPopWindow;
import com.valbetia.egg.mvp.ui.weight.EggDialog;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.mvp.ui.weight.NumPickerPopWindow;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.rong.imkit.RongIM;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * <p>修改头像等资料页Activity：</p>
 * <p>用于修改头像、昵称、性别、生日等信息
 */

public class ActivityMineProfileSettings extends BaseActivity<ActivityMineProfileSettingsPresenter>
    implements UserInfoView,View.OnClickListener{

    @BindView(R.id.profile_settings_toolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.iv_babp_user_avatar)
    ImageView mAvatarImageView;
    @BindView(R.id.tv_tb_left)
    TextView mNameTextView;
    @BindView(R.id.tv_csp_signature_content)
    TextView mSignatureTextView;
    @BindView(R.id.tv_csp_info_sex)
    TextView mSexTextView;
    @BindView(R.id.tv_csp_info_birthday)
    TextView mBirthdayTextView;
    @BindView(R.id.tv_csp_info_location)
    TextView mLocationTextView;
    @BindView(R.id.tv_csp_info_emotion)
    TextView mEmotionTextView;
    @BindView(R.id.tv_csp_info_hobbies)
    TextView mHobbiesTextView;
    @BindView(R.id.tv_csp_info_datingpurpose)
    TextView mDatingPurposeTextView;
    @BindView(R.id.btn_save)
    Button mSaveButton;

    LoadingDialog loadingDialog;
    Gson gson;

    /**
     * Set by showUserDetail. submitUserInfo edits this same object, so fields not shown on the
     * form keep their loaded values in the sent JSON; when nothing was loaded, a new one is
     * created.
     */
    private UserInfo userInfo;          // 用户信息
    /**
     * Parsed by Gson from the Intent's JSON extra, so it is null when that extra is absent.
     */
    private UserRequest userRequest;      // 登录返回的数据
    String userId;                      // 用户标识id
    private String[] sexOptions;            // 性别选项
    private String[] emotionOptions;        // 情感状态选项
    private String[] hobbiesOptions;        // 兴趣爱好选项
    private String[] datingPurposeOptions;  // 交友目的选项

    /**
     * Set by takePhoto before the camera starts. The camera case of onActivityResult crops this
     * URI rather than anything in the returned Intent.
     */
    private Uri cameraImageUri;             // 相机拍照后保存的uri
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Set to true only after a successful crop. It decides whether submitUserInfo attaches the
     * cached crop file.
     */
    private boolean avatarChanged = false;  // 头像是否发生改变，默认false

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_profile_settings;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a module holding this activity as the view, then injects this
        // activity's members.
        ActivityMineProfileSettingsComponent.builder().appComponent(appComponent)
            .module(new MineProfileSettingsModule(this)).build().injectMembers(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 获取Intent传入的用户标识id
        Intent intent = this.getIntent();
        // May be null or empty. Together with userRequest it chooses both the start-up branch
        // below and the save or upload call in submitUserInfo.
        userId = intent.getStringExtra("UserId");
        //接收登录返回的用户信息
        userRequest = gson.fromJson(intent.getStringExtra("UserRequest"), UserRequest.class);

        // The option arrays must be loaded before any row can be clicked, since onClick hands them
        // to the pickers.
        initOptionArrays();
        // 图片加载器
        this.imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(ActivityMineProfileSettings.this).imageLoader();

        //给视图设置监听事件
        findViewById(R.id.cl_csp_avatar).setOnClickListener(this);
        findViewById(R.id.cl_csp_nickname).setOnClickListener(this);
        findViewById(R.id.cl_csp_signature).setOnClickListener(this);
        findViewById(R.id.cl_csp_sex).setOnClickListener(this);
        findViewById(R.id.cl_csp_birthday).setOnClickListener(this);
        findViewById(R.id.cl_csp_location).setOnClickListener(this);
        findViewById(R.id.cl_csp_emotion).setOnClickListener(this);
        findViewById(R.id.cl_csp_hobbies).setOnClickListener(this);
        findViewById(R.id.cl_csp_datingpurpose).setOnClickListener(this);
        mEggToolbar.setOnClickListenerLeftImage(new ProfileSettingsClickListener(this));
        mSaveButton.setOnClickListener(this);
        //判断是修改还是注册
        if (TextUtils.isEmpty(userId) && userRequest == null) {
            super.mPresenter.setupLoadService();
        } else {
            imageLoader.loadImage(this, ImageConfig.builder()
                    .placeholder(R.drawable.ic_ui_card_backgraound)
                    .requestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                    .radius(80)
                    .into(mAvatarImageView)
                    .build());
            mNameTextView.setText(CommonUtils.unescapeUnicode(userRequest.getUser().getPhone()));
        }
    }

    /**
     * <p>绑定用户信息</p>
     *
     * @param userInfo 用户信息
     */
    private void bindUserInfo(UserInfo userInfo) {
        // An avatar value containing http is loaded as a full address. Otherwise it is a name
        // appended to the media base and signed with the avatar date, so a newer avatar stored
        // under the same name is not served from the image cache.
        if (userInfo.getAvatar().contains("http")) {
            imageLoader.loadImage(this, ImageConfig.builder()
                .url(userInfo.getAvatar())
                .errorPic(R.drawable.ic_ui_avatar)
                .radius(60)
                .into(mAvatarImageView)
                .build());
        } else {
            imageLoader.loadImage(this, ImageConfig.builder()
                .url("http://media.example/egg222/" + userInfo.getAvatar())// 需要添加头像数据更新日期的签名
                .signature(new ObjectKey(userInfo.getAvatarDate()))
                .errorPic(R.drawable.ic_ui_avatar)
                .radius(60)
                .into(mAvatarImageView)
                .build());
        }
        // Nickname and signature are unescaped for display, and submitUserInfo escapes the
        // signature again before sending.
        mNameTextView.setText(CommonUtils.unescapeUnicode(userInfo.getNickname()));
        mSignatureTextView.setText(CommonUtils.unescapeUnicode(userInfo.getSignature()));
        // Sex codes map to text as follows: 0 shows 未知, 1 shows 男, and any other value shows 女.
        // submitUserInfo maps the text back to a code.
        if (userInfo.getSex() == 0) {
            mSexTextView.setText("未知");
        } else {
            mSexTextView.setText((userInfo.getSex() == 1 ? "男" : "女"));
        }
        mBirthdayTextView.setText(userInfo.getBirthday());
        mLocationTextView.setText(userInfo.getLocation());
        mEmotionTextView.setText(userInfo.getEmotion());
        mHobbiesTextView.setText(userInfo.getHobbies());
        mDatingPurposeTextView.setText(userInfo.getDatingpurpose());
    }

    /**
     * <p>初始化用于选择的String数组
     */
    private void initOptionArrays() {
        Resources res = this.getResources();
        sexOptions = res.getStringArray(R.array.sex_options);
        emotionOptions = res.getStringArray(R.array.emotion_options);
        hobbiesOptions = res.getStringArray(R.array.hobbies_options);
        datingPurposeOptions = res.getStringArray(R.array.dating_purpose_options);
    }

    /**
     * <p>点击头像，弹出头像选择列表
     */
    private void showAvatarPicker() {
        // Both menu entries are handled by ProfileMenuClickListener, which receives this activity.
        ButtonPopWindow buttonPopWindow = new ButtonPopWindow(this,
            new ProfileMenuClickListener(this));
        String[] stringArray = new String[] {"拍照", "从相册选择"};
        buttonPopWindow.setTitleList(stringArray)
            .show(findViewById(R.id.cl_root_layout_activity_mine_profile_settings));
    }

    /**
     * <p>调用Matisse从相册中选取图片
     */
    void pickImageFromAlbum() {
        // Only JPEG and PNG can be picked. The final forResult(1) is the request code that
        // onActivityResult handles as case 1.
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
            .countable(false)
            .maxSelectable(1)
            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .theme(R.style.Matisse_Dracula)
            .imageEngine(new GlideImageEngine())
            .forResult(1);
    }

    /**
     * <p>调用系统相机进行拍照
     */
    void takePhoto() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is the current time in milliseconds, so each photo gets a new file. mkdirs
        // creates the folder if it is missing.
        String imageCachePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/" + "test" + "/" + System.currentTimeMillis() + ".jpg";
        File file = new File(imageCachePath);
        file.getParentFile().mkdirs();
        Uri cameraPictureUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 适配7.0拍照
            cameraPictureUri = FileProvider.getUriForFile(this,
                "com.valbetia.egg.FileProvider", file);
        } else {
            cameraPictureUri = Uri.fromFile(file);/*使用Uri的fromFile方法，生成一个file://xxx的uri*/
        }
        cameraImageUri = cameraPictureUri;
        // 设置信息
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera writes the photo to this URI. Request code 2 routes its result to the camera
        // case of onActivityResult.
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(pictureIntent, 2);
    }

    /**
     * 启动剪辑
     *
     * @param imageUri
     */
    private void startImageCrop(Uri imageUri) {
        // A null URI means there is nothing to crop, so no cropper starts.
        if (imageUri == null) {
            return;
        }
        // Any earlier crop is deleted so the output file holds only the new image. submitUserInfo
        // uploads this same cache file.
        File file = new File(getCacheDir(), "CropImage.jpg");
        if (file.exists()) {
            file.delete();
        }
        UCrop uCrop = UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), "CropImage.jpg")));
        // A 1:1 ratio makes the cropped avatar square.
        uCrop.withAspectRatio(1F, 1F);
        //设置高级剪切选项
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.setImageToCropBoundsAnimDuration(666);
        options.setCropGridColumnCount(2);
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.black_title_bar));
        options.setCropGridRowCount(1);
        options.setToolbarTitle("图片裁剪");
        uCrop.withOptions(options);
        // Starts the crop screen, whose result comes back under UCrop.REQUEST_CROP.
        uCrop.start(this);
    }

    /**
     * <p>根据id弹出可以编辑的输入对话框
     *
     * @param title    对话框标题
     * @param textView 要修改的文本框
     * @param length   输入长度
     */
    private void showEditDialog(String title, TextView textView, int length) {
        // The close listener is built with the target TextView. length becomes the dialog's
        // maximum input, for example 8 for a nickname and 30 for a signature.
        EggDialog eggDialog = new EggDialog(this, R.style.CenterDialog, 1,
            new ProfileInputCloseListener(this, textView));
        eggDialog.setTitle(title).setMaxLength(length).show();
    }

    /**
     * <p>弹出选择器
     *
     * @param optionStringArray 选项数组
     * @param textView          要修改的文本框
     * @param mode              选择模式
     */
    private void showOptionPicker(String[] optionStringArray, TextView textView, int mode) {
        // The picker receives both the options and the target TextView. Callers pass mode 1 with
        // an option array, and modes 2 and 3 with null for location and birthday.
        NumPickerPopWindow numPickerPopWindow = new NumPickerPopWindow(this, optionStringArray,
            textView, mode);
        numPickerPopWindow.showAtLocation((View) findViewById(R.id.cl_root_layout_activity_mine_profile_settings),
            Gravity.BOTTOM, 0, 0);
    }

    /**
     * <p>显示权限请求的对话框
     *
     * @param request
     */
    void showRationale(permissions.dispatcher.PermissionRequest request) {
            // The positive button hands the pending request to PermissionProceedListener, and the
            // negative button hands it to PermissionCancelListener.
            new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage("使用此功能需要读取用户相册，下一步将继续请求权限")
                .setPositiveButton("下一步", new PermissionProceedListener(this, request))
                .setNegativeButton("取消", new PermissionCancelListener(this, request))
                .show();
    }

    /**
     * 点击设置个人相关资料的时候处理事件
     *
     * @param view 点击事件对应的view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_csp_avatar:
                showAvatarPicker();
                break;
            case R.id.cl_csp_nickname:
                showEditDialog("昵称", mNameTextView, 8);
                break;
            case R.id.cl_csp_signature:
                showEditDialog("签名", mSignatureTextView, 30);
                break;
            case R.id.cl_csp_sex:
                showOptionPicker(sexOptions, mSexTextView, 1);
                break;
            case R.id.cl_csp_birthday:
                showOptionPicker(null, mBirthdayTextView, 3);
                break;
            case R.id.cl_csp_location:
                showOptionPicker(null, mLocationTextView, 2);
                break;
            case R.id.cl_csp_emotion:
                showOptionPicker(emotionOptions, mEmotionTextView, 1);
                break;
            case R.id.cl_csp_hobbies:
                showOptionPicker(hobbiesOptions, mHobbiesTextView, 1);
                break;
            case R.id.cl_csp_datingpurpose:
                showOptionPicker(datingPurposeOptions, mDatingPurposeTextView, 1);
                break;
            case R.id.btn_save:
                submitUserInfo();
                break;
            // Clicks from any other view are ignored.
            default:

        }
    }

    /**
     * 提交用户信息
     */
    private void submitUserInfo() {
        if (userInfo == null) userInfo = new UserInfo();
        //设置性别,默认未知
        int sex = 0;
        // The shown text is mapped back to a code. Empty text or 未知 gives 0, 男 gives 1, and any
        // other text, including 女, gives 2.
        if (mSexTextView.getText().equals("") || mSexTextView.getText().equals("未知")) {
            sex = 0;
        } else if (mSexTextView.getText().equals("男")) {
            sex = 1;
        } else {
            sex = 2;
        }
        userInfo.setNickname(mNameTextView.getText().toString());
        userInfo.setSex(sex);
        // Only the signature is escaped before sending; every other field goes as shown.
        userInfo.setSignature(CommonUtils.escapeUnicode(mSignatureTextView.getText().toString()));
        userInfo.setEmotion(mEmotionTextView.getText().toString());
        userInfo.setBirthday(mBirthdayTextView.getText().toString());
        userInfo.setHobbies(mHobbiesTextView.getText().toString());
        userInfo.setDatingpurpose(mDatingPurposeTextView.getText().toString());
        userInfo.setLocation(mLocationTextView.getText().toString());

        // The profile travels as a JSON form part named UserInfo with the file name Info.
        String userInfoJson = gson.toJson(userInfo);
        MultipartBody.Part userInfoPart = MultipartBody.Part.createFormData(
            "UserInfo", "Info", RequestBody.create(
                MediaType.parse("application/json"), userInfoJson));
        // The id is taken from the Intent first. If that is empty, RongIMUtils' current user id is
        // used, then "UserId" from the "config" prefs, which showSimpleUserInfo writes. The result
        // may still be null.
        String tempUserId = userId;
        if (TextUtils.isEmpty(tempUserId)) {
            tempUserId = RongIMUtils.rongIMUtils.getCurrentUserId();
            if (TextUtils.isEmpty(tempUserId)) {
                tempUserId = CommonUtils.getPrefString(this, "config",
                    "UserId", null);
            }
        }
        // The chosen id is sent as its own body with a multipart/form-data media type.
        RequestBody requestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"), tempUserId);
        // The cached CropImage.jpg is attached only after a successful crop, as a part named
        // Avater with the file's own name. Without a crop, null is passed as the image part.
        if (avatarChanged) {
            File file = new File(getCacheDir(), "CropImage.jpg");
            RequestBody imgBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part imgPart = MultipartBody.Part.createFormData("Avater", file.getName(),
                imgBody);
            // With both a non-empty Intent id and login data, saveProfile is called with that
            // login data. Otherwise uploadProfile receives the filled UserInfo instead.
            if (!TextUtils.isEmpty(userId) && userRequest != null) {
                super.mPresenter.saveProfile(userRequest, requestBody, imgPart, userInfoPart);
            } else {
                super.mPresenter.uploadProfile(requestBody, imgPart, userInfoPart, userInfo);
            }
        } else {
            if (!TextUtils.isEmpty(userId) && userRequest != null) {
                super.mPresenter.saveProfile(userRequest, requestBody, null, userInfoPart);
            } else {
                super.mPresenter.uploadProfile(requestBody, null, userInfoPart, userInfo);
            }
        }
    }

    @Override
    public void showSimpleUserInfo(boolean success, UserInfoResult.UserInfoSimple userInfoSimple) {
        if (success) {
            String token = userInfoSimple.getToken();
            if (token != null) {
                token = token.replace("\\u003d\\u003d","==");
            }
            String userId = userInfoSimple.getUserid();
            // Token and user id are committed to the config prefs before connecting. This lets
            // submitUserInfo later fall back to the stored UserId.
            if (token != null && !token.equals("")) {
                CommonUtils.getPrefsEditor(this, "config", 0)
                    .putString("token", token)
                    .putString("UserId", userId)
                    .commit();
                RongIMUtils rongIMUtils = RongIMUtils.rongIMUtils;
                // The result of the connection is delivered to RongConnectCallback2, which is
                // built with this activity.
                rongIMUtils.connect(token, this, new RongConnectCallback2(this));
            } else {
                // An empty token ends the loading state and asks the user to log in again.
                hideLoading();
                showMessage("获取Token失败，请重新登录...");
            }
        } else {
            hideLoading();
        }
    }

    /**
     * <br>保存成功后刷新融云的用户信息缓存，通知用户信息更新并关闭页面
     *
     * @param success  是否成功
     * @param userInfo 用户完整信息
     */
    @Override
    public void showUserInfo(boolean success, UserInfo userInfo) {
        // A successful save refreshes the IM cache only when the page was opened without a user
        // id. It then stores the id, the unescaped nickname and the avatar address, posts the
        // profile under the Update_UserInfo tag, and closes the page.
        if (success && TextUtils.isEmpty(userId)) {
            RongIM.getInstance().refreshUserInfoCache(
                new io.rong.imlib.model.UserInfo(userInfo.getUserid(),
                    CommonUtils.unescapeUnicode(userInfo.getNickname()),
                    Uri.parse("http://media.example/egg222/" + userInfo.getAvatar())));
            EventBus.getDefault().post(userInfo, "Update_UserInfo");
            finishPage();
        }
    }

    /**
     * <p>显示用户详细信息，失败时关闭页面
     *
     * @param success  是否成功
     * @param userInfo 用户完整信息
     */
    @Override
    public void showUserDetail(boolean success, UserInfo userInfo) {
        if (success) {
            // Keeping the loaded profile lets submitUserInfo update it in place.
            this.userInfo = userInfo;
            bindUserInfo(this.userInfo);
        } else {
            // Without details there is nothing to edit, so the page closes.
            finishPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://相册选图
                if (data != null) {
                    // maxSelectable(1) means the first result is the only image chosen.
                    startImageCrop(Matisse.obtainResult(data).get(0));
                }
                break;
            case 2://相机拍照
                // The camera result is only checked for RESULT_OK; the URI stored by takePhoto is
                // what gets cropped.
                if (resultCode == Activity.RESULT_OK) {
                    startImageCrop(cameraImageUri);
                }
                break;
            case UCrop.REQUEST_CROP://图片剪辑完成
                // A cancelled or failed crop gives null, which leaves the avatar and avatarChanged
                // as they were.
                final Uri resultUri = resultCode == Activity.RESULT_OK ? UCrop.getOutput(data) : null;
                if (resultUri != null) {
                    // Every crop writes to the same file URI, so this load skips the memory cache
                    // and shows the new image rather than an earlier one.
                    imageLoader.loadImage(this, ImageConfig.builder()
                        .url(resultUri.toString())
                        .skipMemory(true)
                        .overrideHeight(1)
                        .radius(60)
                        .into(mAvatarImageView)
                        .build());
                    // From now on, submitUserInfo sends the cropped file.
                    avatarChanged = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The avatar view's image request is cleared before imageLoader is nulled, because the
        // clear call needs the loader.
        imageLoader.clear(this, ImageConfig.builder()
            .into(mAvatarImageView)
            .animate(true)
            .build());
        // hideLoading runs before loadingDialog is dropped, so a dialog that is still open gets
        // dismissed.
        hideLoading();
        loadingDialog = null;
        this.imageLoader = null;
        this.sexOptions = null;
        this.emotionOptions = null;
        this.hobbiesOptions = null;
        this.datingPurposeOptions = null;
        this.gson = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to MineProfilePermissions together with this activity.
        MineProfilePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showProgress(boolean active) {
        // true opens the home screen and closes this page; false does nothing.
        if (active) {
            launchActivity(new Intent(this, ActivityHome.class));
            finishPage();
        }
    }

    @Override
    public void showLoading() {
        // Both show and hide check for a null dialog and its showing state, so repeated calls do
        // nothing extra.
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
    public void showMessage(String message) {
        // A null message is rejected before any toast is made.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this.getApplicationContext(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void launchActivity(Intent intent) {
        // A null intent is rejected, and the start goes through ArmsUtils.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 结束当前页面
     */
    public void finishPage() {
        this.finish();
    }

}
