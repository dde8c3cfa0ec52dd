/*
 * Shows a user's photo album as a grid: personTag 1 is the user's own album, with an add button
 * and a selection mode, and personTag 2 is another user's album. Setup reads the person tag,
 * public/private tag and user id from the intent, starts the album load through the presenter and
 * builds the grid. showTags then appends the returned image URLs and refreshes or builds the grid.
 * Images picked in the picker return through onActivityResult, are appended without repeating file
 * names, and are uploaded. A user-info result allows private photos to load only when the integral
 * is at least 10.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.FilePathResolver;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.UserInfoView2;
import com.valbetia.egg.di.component.ActivityAlbumComponent;
import com.valbetia.egg.di.factory.AlbumModule;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.presenter.ActivityAlbumPresneter;
import com.valbetia.egg.mvp.ui.adapter.ImageGridAdapter;
import com.valbetia.egg.mvp.ui.adapter.DividerItemDecoration;
import com.valbetia.egg.mvp.ui.other.GlideImageEngine;
import com.valbetia.egg.mvp.ui.weight.EggDialog;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description 类描述：相册
 */
public class ActivityAlbum extends BaseActivity<ActivityAlbumPresneter> implements UserInfoView2 {

    /**
     * Shared by openImagePicker's forResult call and the check in onActivityResult; results under
     * any other request code are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    @BindView(R.id.album_egg_toolbar) EggToolbar mEggToolbar;
    @BindView(R.id.iv_recycler_view) RecyclerView mRecyclerView;

    //相册主要参数
    private RecyclerView.OnScrollListener scrollListener;
    RecyclerView.LayoutManager layoutManager;
    /**
     * selectedState and imageUrls are used without null checks, so they must be supplied before
     * initData; onDestroy clears them and drops the references.
     */
    Map<Integer, Boolean> selectedState;
    List<String> imageUrls;
    LoadingDialog loadingDialog;
    ImageGridAdapter adapter;
    /**
     * confidentialTag 1 means a public album, giving the public title and upload type "public";
     * every other value is treated as private.
     */
    int confidentialTag;

    /**
     * Value 2 is the selection state; the back key returns it to 1 and restores the add button.
     */
    int editMode = 1;

    /**
     * 个体标签
     * 1: 个人
     * 2: 他人
     */
    private int personTag;

    /**
     * 用户id
     */
    private String userId;

    //---------------------------------用户信息 Callback-------------------------------------------//

    @Override
    public void showUserInfo(boolean flag, UserInfo userInfo, int code) {
        if (flag) {
            // An integral of exactly 10.0 is enough. Below it, or when the user-info request
            // failed, the top-up dialog appears instead of the photo list.
            if (userInfo.getIntegral() >= 10.0){
                // Prefers the current IM user id and falls back to the stored "UserId" preference when
                // it is empty. This local variable shadows the userId field, which is passed as
                // the second argument.
                String tempId = RongIMUtils.rongIMUtils.getCurrentUserId();
                String userId = TextUtils.isEmpty(tempId)
                        ? CommonUtils.getPrefString(this, "config", "UserId", null)
                        : tempId;
                super.mPresenter.loadPhotoList(userId, this.userId, code);
            }else {
                showIntegralDialog();
            }
        }else {
            showIntegralDialog();
        }
    }

    /**
     * 积分不足显示Dialog
     */
    private void showIntegralDialog() {
        // The dialog's button handling is in AlbumCloseDialogListener, which receives this
        // activity; the setters chain on the dialog and show() comes last.
        EggDialog dialog = new EggDialog(this, R.style.egg_circle_dialog, 3, new AlbumCloseDialogListener(this));
        dialog.setTitle("观看私密相片")
                .setShowContent("积分不足")
                .setLeftButtonText("去充值")
                .setRightButtonText("取消").show();
    }

    //-------------------------------照片添加返回点击监听-----------------------------------------//

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves imageUrls unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> tempUrls = FilePathResolver.resolvePaths(this, com.zhihu.matisse.Matisse.obtainResult(data));
            // Duplicates are matched by file name only, meaning the text after the last slash. For
            // example, with existing a/x.jpg and picks b/x.jpg and c/y.jpg, only c/y.jpg is
            // appended; all picked paths are still passed to uploadImages.
            if (imageUrls.size() != 0) {
                int originSize = imageUrls.size();
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < originSize; i++) {
                    nameList.add(fileNameOf(imageUrls.get(i)));
                }
                int position = 0;
                for (int j = 0; j < tempUrls.size(); j++) {
                    if (!nameList.contains(fileNameOf(tempUrls.get(j)))) {
                        // position + originSize always equals the current list size, so accepted
                        // picks are appended in picked order after the existing images.
                        imageUrls.add(position + originSize, tempUrls.get(j));
                        position++;
                    }
                }
                LogUtils.debug("AlbumLog", imageUrls.toString());
                uploadImages(tempUrls);
                adapter.notifyDataSetChanged();
            }else {
                imageUrls.addAll(tempUrls);
                uploadImages(tempUrls);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 文件名截取
     */
    String fileNameOf(String path) {
        // With no slash, lastIndexOf returns -1 and the whole path comes back; a path ending in a
        // slash yields an empty name.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    //------------------------------- 初始化相关--------------------------------------------------//
    /**
     * 接收传递过来的参数
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // getExtras() must not be null. A missing int key reads as 0, which matches neither person
        // branch and selects the private title.
        personTag = extras.getInt("PersonTag");
        confidentialTag = extras.getInt("ConfidentialTag");
        userId = extras.getString("UserId");
        // The album load starts before the grid exists; showTags refreshes the grid when the
        // URLs arrive, or builds it if it does not exist yet.
        super.mPresenter.loadAlbumList(userId, confidentialTag, personTag);

        mEggToolbar.setOnClickListenerLeftImage(new AlbumRightButtonClickListener(this));
        if (confidentialTag == 1){
            mEggToolbar.setTitle("公开相册");
        }else {
            mEggToolbar.setTitle("私密相册");
        }

        // A personTag other than 1 or 2 builds no grid here; a later successful showTags still
        // builds the other-user grid because adapter is null.
        switch (personTag){
            case 1:
                /**
                 * 自己的相册
                 */
                mEggToolbar.setRightButton("添加");
                // Both branches create the adapter during initData, so once initData has finished,
                // showTags only refreshes the grid.
                mEggToolbar.setOnClickListenerRightButton(1, new AlbumDeleteClickListener(this));
                setupPublicGrid();
                break;
            case 2:
                /**
                 * 他人的相册
                 */
                setupPrivateGrid();
                break;
        }
    }

    @Override
    public void showTags(boolean state, List<String> strings) {
        // Nothing changes when state is false. An existing grid is refreshed; otherwise the grid
        // is built once here.
        if (state){
            // Each returned name is prefixed with the fixed album base URL and appended after any
            // entries already in the list.
            for (int i=0; i<strings.size(); i++){
                imageUrls.add("http://files.example/album/" + strings.get(i));
            }
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }else if (personTag == 1){
                setupPublicGrid();
            }else {
                setupPrivateGrid();
            }
        }
    }

    //------------------------------- 自己的相册：删除、添加--------------------------------------------//
    /**
     * 设置自己相册Grid
     */
    private void setupPublicGrid() {
        // Each call adds another divider decoration and scroll listener to the same RecyclerView,
        // so calling it again would stack them.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        setupScrollListener();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 10, getResources().getColor(R.color.color_bg)));
        // The own-album adapter always gets 1 as its fourth argument, the same value
        // setupPrivateGrid uses for public albums, and item clicks go to AlbumItemClickListener.
        adapter = new ImageGridAdapter(this, imageUrls, personTag, 1);
        adapter.setOnItemListener(new AlbumItemClickListener(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The check uses event.getKeyCode() rather than keyCode. In selection mode, back leaves
        // selection and restores the add button; otherwise back closes the screen. Both paths
        // consume the event, and other keys return false.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (editMode == 2){
                editMode = 1;
                adapter.toggleSelectMode();
                adapter.notifyDataSetChanged();
                mEggToolbar.setRightButton("添加");
                return true;
            }else {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * 打开照片选择器
     */
    void openImagePicker(){
        // The picker is limited to JPEG and PNG, at most 9 images, with thumbnails loaded through
        // Glide; its result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
        com.zhihu.matisse.SelectionCreator selectionCreator = com.zhihu.matisse.Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
        selectionCreator.countable(false);
        selectionCreator.maxSelectable(9);
        selectionCreator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        selectionCreator.restrictOrientation(1);
        selectionCreator.thumbnailScale(0.85f);
        selectionCreator.theme(R.style.Matisse_Dracula);
        selectionCreator.imageEngine(new GlideImageEngine());
        selectionCreator.forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 权限请求回调函数,在这里实现权限选择后继续执行的方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base call, the request code and grant results are handed to
        // AlbumPermissionHelper together with this activity.
        AlbumPermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    //-------------------------------创建相册、上传照片-------------------------------------------------//

    private void uploadImages(List<String> stringList){
        List<MultipartBody.Part> parts = new ArrayList<>();
        String type = confidentialTag == 1 ? "public" : "private";
        // An empty or null list sends nothing and only shows an upload error message.
        if (stringList == null || stringList.size() == 0){
            showMessage("上传图片出错,请重试...");
        }else {
            // Each path becomes one "image" form part named after its file, and the file content
            // is read when OkHttp writes the request body.
            for (String s : stringList) {
                File file = new File(s);
                MultipartBody.Part body = MultipartBody.Part.createFormData("image",
                        file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
                parts.add(body);
            }
            RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
            RequestBody strType  = RequestBody.create(MediaType.parse("multipart/form-data"), type);
            // The count passed is imageUrls' size after onActivityResult has already appended the
            // new paths, because that list is updated before the upload starts.
            super.mPresenter.uploadAlbumImages(id, strType, parts, confidentialTag, imageUrls.size());
        }
    }

    /**
     * Serialises the given list to a JSON array string and asks the presenter to create an album
     * of the matching type; the count passed is imageUrls' size, not the argument's.
     */
    void saveAlbum(List<String> imageUrl){
        LogUtils.debug("AlbumLog", imageUrls.size());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String images = gson.toJson(imageUrl);
        String type = confidentialTag == 1 ? "public" : "private";
        super.mPresenter.createAlbum(userId, type, images, confidentialTag, imageUrls.size());
    }


    //--------------------------------- 他人的相册-----------------------------------------------------//

    /**
     * 设置他人相册Grid
     */
    private void setupPrivateGrid() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        setupScrollListener();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 10, getResources().getColor(R.color._f7f7f7)));
        // Another user's public album uses 1 as the adapter's fourth argument, and a private album
        // uses 2; item clicks go to AlbumPrivateItemClickListener.
        if (confidentialTag == 1){
            adapter = new ImageGridAdapter(this, imageUrls, personTag, 1);
        }else {
            adapter = new ImageGridAdapter(this, imageUrls, personTag, 2);
        }
        adapter.setOnItemListener(new AlbumPrivateItemClickListener(this));
        mRecyclerView.setAdapter(adapter);
    }

    //-------------------------------Scroll、加载 相关-------------------------------------------------//

    private void setupScrollListener() {
        // The listener is kept in a field so onDestroy can remove the same instance it added.
        scrollListener = new AlbumScrollListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // loadingDialog is not created in this class; while it is null, showLoading and
        // hideLoading both do nothing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 进入Photo界面
     */
    public void updatePageInfo(int returnCode, int netCode){
        // A new ArrayList is filled from imageUrls because putStringArrayList takes an ArrayList;
        // the photo screen receives the list, the clear pattern and the network code under fixed
        // keys.
        ArrayList<String> uriList = new ArrayList<>();
        uriList.addAll(imageUrls);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("mUriList", uriList);
        bundle.putInt("ClearPattern", returnCode);
        bundle.putInt("Code", netCode);
        Intent intent = new Intent(this, ActivityPhoto.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * 关闭相册
     */
    public void closeActivity(){
        ActivityAlbum.this.finish();
    }

    //--------------------------------- 释放-----------------------------------------------------//
    @Override
    protected void onDestroy() {
        // onDestroy expects imageUrls, selectedState, adapter and mRecyclerView to be non-null.
        // The adapter releases images from the RecyclerView before its reference is dropped, and
        // the scroll listener is removed before super.onDestroy().
        imageUrls.clear();
        imageUrls = null;
        selectedState.clear();
        selectedState = null;
        // The dialog is dismissed before its reference is cleared, the same order as in hideLoading().
        hideLoading();
        loadingDialog = null;
        layoutManager = null;
        adapter.releaseImages(mRecyclerView);
        adapter = null;
        mRecyclerView.removeOnScrollListener(scrollListener);
        super.onDestroy();
    }

    //-----------------------------------公共方法-----------------------------------------------------//

    /**
     * 显示提示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    /**
     * 启动界面
     */
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 注入当前界面的依赖
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ActivityAlbumComponent.Builder builder = ActivityAlbumComponent.builder();
        // The app component and an AlbumModule built around this activity are set before build(),
        // and inject then fills the injected members used by the grid and onDestroy.
        builder.setAppComponent(appComponent);
        builder.setModule(new AlbumModule(this));
        builder.build().inject(this);
    }

    //得到当前界面的布局文件id
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_album;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
