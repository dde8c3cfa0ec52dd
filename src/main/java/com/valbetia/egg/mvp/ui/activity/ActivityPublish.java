/*
 * Screen for writing a new topic or post, writing a post under a given topic, or revising an
 * existing one, with the mode taken from the intent's "type" extra. initData reads that mode, sets
 * length filters, hints, the character counter and the toolbar title, and in revise mode fills the
 * fields from the passed Post. The photo picker, the topic selector (whose choice arrives as a
 * "Select_Topic" event) and the anonymous switch update selectedUris, topicId and anonymous.
 * publish() reads those fields to build a Post and an optional image part for the presenter. On
 * reported success, showSubmitting posts a refresh event suited to the mode, shows a message and
 * closes the screen.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.FilePathResolver;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.SubmitView;
import com.valbetia.egg.di.component.DaggerActivityPublishComponent;
import com.valbetia.egg.di.factory.ActivityPublishModule;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.ActivityPublishPresenter;
import com.valbetia.egg.mvp.ui.other.GlideImageEngine;
import com.valbetia.egg.mvp.ui.weight.EggIconText;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivityPublish extends BaseActivity<ActivityPublishPresenter> implements SubmitView {

    @BindView(R.id.app_toolbar)
    EggToolbar mToolbar;

    @BindView(R.id.et_publish_title)
    EggTextInputEditText mTitleEdit;

    @BindView(R.id.et_publish_content)
    EggTextInputEditText mContentEdit;

    @BindView(R.id.tv_publish_charNum)
    TextView mCharNumText;

    @BindView(R.id.tv_publish_photo_one)
    ImageView mPhotoOne;

    @BindView(R.id.tv_add_label)
    EggIconText mAddLabel;

    /**
     * Set only when the picker returns an image, so a revised post's already stored image is not
     * uploaded again by publish.
     */
    boolean hasNewPhoto = false;

    @BindView(R.id.gp_group_two)
    Group mGroupTwo;

    @BindView(R.id.sb_anonymous)
    SwitchButton mSwitchButton;

    /**
     * In "Revise" mode the post being edited, in "Footer" mode the topic the new post belongs to;
     * it stays null in "Topic" and "Post" modes.
     */
    Post sourcePost;
    LoadingDialog loadingDialog;
    private TextWatcher textWatcher;
    /**
     * Mirrors the anonymous switch; it is also restored from the source post by bindPost.
     */
    boolean anonymous = false;
    /**
     * Picker result; only the first entry is previewed and uploaded.
     */
    private List<Uri> selectedUris;

    private ImageLoader imageLoader;

    /**
     * Empty means no topic was chosen, and publish then sets neither tags nor topic id.
     */
    private String topicId = "";
    /**
     * True once any image request targeted mPhotoOne, so onDestroy knows there is a request to
     * clear.
     */
    private boolean photoLoaded = false;

    /**
     * One of "Revise", "Topic", "Post" or "Footer", read again by publish and showSubmitting.
     */
    String type;
    /**
     * 100 for topics and 500 for posts; it only feeds the counter text, while the content field's
     * own filter enforces 500 in post modes.
     */
    int charLimit;

    /**
     * 提交发帖
     */
    final void publish() {
        // The user id comes from the IM connection, or from the "UserId" preference in "config"
        // when that is empty.
        String userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if(TextUtils.isEmpty(userId)) {
            userId = CommonUtils.getPrefString(this,"config","UserId",null);
        }
        // The new post's id is the user id plus "p", so user "42" gives "42p"; the same string is
        // the file name of the uploaded image part.
        String postId = userId + "p";

        MultipartBody.Part body = null;
        // Only a newly picked photo is sent, as form field "image1" with content type image/png;
        // otherwise body stays null.
        if(hasNewPhoto && selectedUris.size()>0) {
            File file = new File(FilePathResolver.getPath(this,selectedUris.get(0)));
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"),file);
            body = MultipartBody.Part.createFormData("image1",postId,imageBody);
        }
        // A revision keeps the source post's id and owner instead of deriving them from the
        // current user, and the presenter gets true as its last argument where new content gets
        // false.
        if(type.equals("Revise")) {
            Post newPost = new Post();
            newPost.setPostid(sourcePost.getPostid());
            newPost.setUserid(sourcePost.getUserid());

            LogUtils.debug("Publish",CommonUtils.escapeUnicode(mContentEdit.getText().toString()));
            newPost.setContenttext(CommonUtils.escapeUnicode(mContentEdit.getText().toString()));
            // An empty title field leaves the revision's title unset rather than sending an empty
            // one.
            if(!TextUtils.isEmpty(mTitleEdit.getText())) {
                newPost.setTitle(CommonUtils.escapeUnicode(mTitleEdit.getText().toString()));
            }

            if(!type.equals("Topic")) {
                if(!TextUtils.isEmpty(topicId)) {
                    newPost.setTags(mAddLabel.getTitleText());
                    newPost.setMytopicid(topicId);
                }
                // Type and user group are copied from the source post so the revision keeps its
                // category.
                newPost.setType(sourcePost.getType());
                newPost.setUsergroup(sourcePost.getUsergroup());
                newPost.setIsanonymous(anonymous);
            }

            mPresenter.publishPost(body,newPost,false,true);
        }
        else {
            Post newPost = new Post();
            newPost.setPostid(postId);
            newPost.setUserid(userId);
            newPost.setContenttext(CommonUtils.escapeUnicode(mContentEdit.getText().toString()));

            newPost.setTitle(CommonUtils.escapeUnicode(mTitleEdit.getText().toString()));
            // Non-topic modes create a "PostInTopic" post, tagged with the chosen topic only when
            // one is set; topics get neither tag nor anonymous flag.
            if(!type.equals("Topic")) {
                if (!TextUtils.isEmpty(topicId)) {
                    newPost.setTags(CommonUtils.escapeUnicode(mAddLabel.getTitleText()));
                    newPost.setMytopicid(topicId);
                }
                newPost.setIsanonymous(anonymous);
                newPost.setType("PostInTopic");
                newPost.setUsergroup("o");
            }
            else {
                newPost.setType("Topic");
                newPost.setUsergroup("o");
            }
            mPresenter.publishPost(body,newPost,false,false);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityPublishComponent.builder()
                .appComponent(appComponent)
                .activityPublishModule(new ActivityPublishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shared loader used by bindPost, onActivityResult and onDestroy.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        String title = "";
        type = getIntent().getStringExtra("type");
        int CHAR_LIMIT_TOPIC = 100;
        int CHAR_LIMIT_POST = 500;
        // The intent must carry a type extra; a null type makes this string switch throw
        // NullPointerException.
        switch (type) {
            case "Revise":
                sourcePost = (Post) getIntent().getSerializableExtra("RevisePost");
                if(sourcePost.getType().equals("Topic")) {
                    // Topics get a 12-character title limit and hide mGroupTwo, in both the revise
                    // and create paths.
                    mTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    mTitleEdit.setHint("标题（限制12字）");
                    mGroupTwo.setVisibility(View.GONE);
                    charLimit = CHAR_LIMIT_TOPIC;
                    title = "话题修改";
                }
                else {
                    mContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                    charLimit = CHAR_LIMIT_POST;
                    title = "帖子修改";
                }
                break;
            case "Topic":
                mTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                mTitleEdit.setHint("标题（限制12字）");
                mGroupTwo.setVisibility(View.GONE);
                charLimit = CHAR_LIMIT_TOPIC;
                title = "编辑话题";
                break;
            case "Post":
                mContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                charLimit = CHAR_LIMIT_POST;
                title = "编辑帖子";
                break;
            // A post created under a topic passed as "TopicData"; the label and topicId are preset
            // from that topic, so publish tags the post with it unless another topic is selected.
            case "Footer":
                mContentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                charLimit = CHAR_LIMIT_POST;
                title = "编辑帖子";

                sourcePost = (Post) getIntent().getSerializableExtra("TopicData");
                mAddLabel.setTitleText(CommonUtils.unescapeUnicode(sourcePost.getTitle()));
                topicId = sourcePost.getPostid();
                break;
        }

        // A revision fills the fields and counter from the source post; other modes start the
        // counter at 0 of charLimit.
        if(type.equals("Revise")) {
            bindPost(sourcePost);
        }
        else mCharNumText.setText(String.format(getResources().getString(R.string.edit_char_limit),0,charLimit));

        // Back and submit handling live in separate listener classes that hold this activity; the
        // submit one is on right button index 1.
        mToolbar.setOnClickListenerLeftImage(new PublishBackClickListener(this));
        mToolbar.setOnClickListenerRightButton(1, new PublishSubmitClickListener(this));
        mToolbar.setTitle(title);

        // Kept in a field so onDestroy can remove the same watcher instance.
        textWatcher = new ContentTextWatcher(this);
        mContentEdit.addTextChangedListener(textWatcher);

        mSwitchButton.setOnCheckedChangeListener(new PublishCheckedChangeListener(this));
    }

    /**
     * Receives a Post under the "Select_Topic" tag; null is ignored, otherwise its title becomes
     * the label text and its id becomes the topicId that publish sends.
     */
    @Subscriber(tag = "Select_Topic")
    private void setLabel(Post post) {
        LogUtils.debug("Post",post);
        if(post!=null) {
            mAddLabel.setTitleText(CommonUtils.unescapeUnicode(post.getTitle()));
            topicId = post.getPostid();
        }
    }

    @OnClick(R.id.tv_add_label)
    public void onClickLabel() {
        Intent intent = new Intent(getActivity(), ActivitySelectTopicActivity.class);
        startIntent(intent);
    }

    @OnClick(R.id.tv_publish_photo_one)
    public void onClickPhotoOne() {
        // The picker opens only through the permission helper; the system's answer comes back via
        // onRequestPermissionsResult to the same helper.
        PublishPermissionHelper.requestStoragePermission(this);
    }

    @Override
    protected void onDestroy() {
        mContentEdit.removeTextChangedListener(textWatcher);
        // This runs before imageLoader is set to null below, because it needs it.
        if(photoLoaded) {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.into(mPhotoOne);
            builder.animate(true);
            imageLoader.clear(this, builder.build());
        }
        // Dismisses a showing dialog before its reference is dropped.
        hideLoading();
        loadingDialog = null;
        imageLoader = null;
        if(selectedUris!=null&&selectedUris.size()>0) {
            selectedUris.clear();
            selectedUris = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishPermissionHelper.onStoragePermissionResult(this,requestCode,grantResults);
    }

    void openPicker() {
        // Allows one JPEG or PNG image, without selection numbering, shown with the Glide-based
        // engine.
        SelectionCreator library = Matisse
                .from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(false)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.px_200))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine());

        // Request code 1 is the case onActivityResult handles.
        library.forResult(1);
    }

    public void close() {
        finish();
    }

    private void bindPost(Post post) {
        mTitleEdit.setText(CommonUtils.unescapeUnicode(post.getTitle()));
        mContentEdit.setText(CommonUtils.unescapeUnicode(post.getContenttext()));
        // The counter starts from the stored content length.
        mCharNumText.setText(String.format(getResources().getString(R.string.edit_char_limit),post.getContenttext().length(),charLimit));
        // An existing image is previewed with radius 150 and memory caching skipped; this sets
        // photoLoaded but not hasNewPhoto, so publish does not re-upload it.
        if(post.getContentimage()!=null && !TextUtils.isEmpty(post.getContentimage())) {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.url("http://media.example/uploads/" +post.getContentimage());
            builder.skipMemory(true);
            builder.overrideHeight(1);
            builder.radius(150);
            builder.into(mPhotoOne);
            imageLoader.loadImage(ActivityPublish.this, builder.build());
            photoLoaded = true;
        }
        // For any type containing "Post", such as "PostInTopic", the topic label, topic id and
        // anonymous state are restored; topics skip this.
        if(sourcePost.getType().contains("Post")) {
            mAddLabel.setTitleText(CommonUtils.unescapeUnicode(post.getTags()));
            topicId = post.getMytopicid();
            mSwitchButton.setChecked(post.isIsanonymous());
            anonymous = post.isIsanonymous();
        }
    }

    @Override
    public void hideLoading() {
        // Both loading methods check null and current state, so repeated or early calls do
        // nothing.
        if(loadingDialog!=null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if(loadingDialog!=null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showSubmitting(boolean success) {
        // Only success is handled; on failure the screen stays open with the user's input.
        if(success) {
            int typeId = -1;
            // Maps the mode to an index, e.g. "Footer" gives 3, which posts
            // "Update_ActivityTopicList" before finishing.
            switch (type) {
                case "Topic" :
                    typeId = 0;
                    break;
                case "Revise" :
                    typeId = 1;
                    break;
                case "Post" :
                    typeId = 2;
                    break;
                case "Footer" :
                    typeId = 3;
                    break;
            }

            String message = "";
            switch (typeId) {
                case 0 : // Topic
                    message = "已提交审核，请耐心等待";
                    break;
                case 1 : // Revise
                    // Revised topics only get a review message, while revised posts also fire
                    // "Update_HollowPost" so listeners can refresh.
                    if(sourcePost.getType().equals("Topic")) {
                        message = "已提交审核，请耐心等待";
                    }
                    else {
                        EventBus.getDefault().post(success,"Update_HollowPost");
                        message = "发布成功！";
                    }
                    break;
                case 2 : // Post
                    EventBus.getDefault().post(success,"Update_HollowPost");
                    message = "已提交审核，请耐心等待！";
                    break;
                case 3 : // Footer
                    EventBus.getDefault().post(success,"Update_ActivityTopicList");
                    message = "已提交审核，请耐心等待！";
            }
            showMessage(message);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 1 :
                // A null result, as when the picker returns nothing, changes nothing; otherwise
                // the first image is previewed and marked for upload.
                if (data != null) {
                    selectedUris = Matisse.obtainResult(data);
                    ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
                    builder.url(selectedUris.get(0).toString());
                    builder.skipMemory(true);
                    builder.overrideHeight(1);
                    builder.radius(150);
                    builder.into(mPhotoOne);
                    imageLoader.loadImage(ActivityPublish.this, builder.build());
                    hasNewPhoto = true;
                    photoLoaded = true;
                }
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a toast on the application context.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    public void startIntent(@NonNull Intent intent) {
        // Throws on a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
