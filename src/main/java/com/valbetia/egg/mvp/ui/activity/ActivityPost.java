/*
 * Displays one post with its nested comment list and lets the user vote, comment, open the photo
 * and send a friend request. Loading goes through an injected presenter, which reports back
 * through the view methods here. initData takes the post from the launching intent or, lacking it,
 * a post id and an automatic refresh; it then wires listeners and either renders the post and
 * loads replies or waits for showPostDetail. isRefresh decides whether incoming comments replace
 * or extend the list and how empty and end states close the refresh layout. A vote stores its
 * transition in pendingAction, and setRefreshing(true) then applies that transition to the icons,
 * counts and likeState.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.DateUtil;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.di.component.ActivityPostComponentImpl;
import com.valbetia.egg.di.factory.PostModule;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.ActivityPostPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterComment;
import com.valbetia.egg.mvp.ui.weight.EggDialog;
import com.valbetia.egg.mvp.ui.weight.EggIconText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.mvp.ui.weight.XmonImageDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivityPost extends BaseActivity<ActivityPostPresenter> implements PostDetailView, View.OnClickListener {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    AdapterComment adapter;
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    ImageLoader imageLoader;
    /**
     * Current user id, taken from the chat connection or from stored preferences; it is passed
     * with each vote and load request below.
     */
    String userId;
    /**
     * Id of the shown post, taken from the Post extra or, when that is absent, from the "postId"
     * extra.
     */
    String postId;
    /**
     * Post being shown; showPostDetail replaces it, and setRefreshing changes its like and dislike
     * counts in place.
     */
    Post post;
    boolean isRefresh; //是否刷新/加载中
    /**
     * Transition asked for by the last vote: 0 none to like, 1 none to dislike, 2 unlike, 3
     * undislike, 4 dislike to like, 5 like to dislike; 6 and 7 only redraw the comment row at
     * selectedPosition.
     */
    int pendingAction;
    /**
     * All three are inflated in initData; emptyView is given to the adapter in setupListeners, the
     * other two by showNoMoreData and showEmpty.
     */
    private View refreshEmptyView;
    private View loadMoreEmptyView;
    private View emptyView;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Adapter position of the comment row to redraw for pendingAction 6 or 7; -1 means no row.
     */
    int selectedPosition = -1;
    @BindView(R.id.rc_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.rc_name)
    TextView mName;
    @BindView(R.id.rc_addfriend)
    ImageView mAddFriend;
    @BindView(R.id.rc_sex)
    ImageView mSex;
    @BindView(R.id.rc_time)
    TextView mTime;
    @BindView(R.id.rc_title)
    TextView mTitle;
    @BindView(R.id.rc_label)
    EggIconText mLabel;
    @BindView(R.id.rc_content)
    TextView mContent;
    @BindView(R.id.rc_photo)
    ImageView mPhoto;
    @BindView(R.id.rc_like)
    EggIconText mLike;
    @BindView(R.id.rc_step)
    EggIconText mStep;
    @BindView(R.id.rc_comment)
    EggIconText mComment;
    @BindView(R.id.rc_common)
    ImageView mPublish;
    @BindView(R.id.rc_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rc_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rc_toolbar)
    EggToolbar mToolbar;
    private int likeState; // 0 赞, 1 踩, 2 无

    /**
     * Maps likeState and the tapped button to a pendingAction and a value for the presenter:
     * "true" for a like, "false" for a dislike, "null" to clear. For example, likeState 1 with up
     * sends "true" with pendingAction 4. Does nothing until a post is known.
     */
    private void vote(boolean up) {//用户点击赞或踩情况下
        if (post == null) {
            return;
        }

        // Stays "true" for both ways of reaching the liked state, none to like and dislike to
        // like.
        String fuc = "true";
        switch (likeState) {
            case 0:
                if (up) {//取消赞
                    pendingAction = 2;
                    fuc = "null";
                } else {//赞变成踩
                    pendingAction = 5;
                    fuc = "false";
                }
                break;

            case 1:
                if (up) {//踩变成赞
                    pendingAction = 4;
                } else {//取消踩
                    fuc = "null";
                    pendingAction = 3;
                }
                break;

            case 2:
                if (up) {//无变赞
                    pendingAction = 0;

                } else {//无变踩
                    pendingAction = 1;
                    fuc = "false";
                }
                break;

            // likeState is only ever set to 0, 1 or 2 here, so this branch sends "null" and keeps
            // the previous pendingAction.
            default:
                fuc = "null";
                break;
        }

        mPresenter.submitReply("post", post.getPostid(), fuc, userId);
    }

    /**
     * Must run after the empty views are inflated, because emptyView is handed to the adapter at
     * the end. The layout manager is applied before the adapter is attached. Each listener object
     * is given this activity so it can call back into it.
     */
    private void setupListeners() {

        mToolbar.setOnClickListenerLeftImage(new PostBackListener(this));

        mPublish.setOnClickListener(this);
        mLike.setOnClickListener(this);
        mStep.setOnClickListener(this);
        mAddFriend.setOnClickListener(this);
        mPhoto.setOnClickListener(this);

        mRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener(this));
        mLabel.setOnClickListener(new PostTopicClickListener(this));
        CommentChildClickListener commentListener = new CommentChildClickListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        scrollListener = new PostScrollListener(this);
        adapter.setOnItemChildClickListener(commentListener);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
    }
    /**
     * Reloads the post and its comments whenever an EventBus event tagged
     * "Update_PostCommentReply" carries true; false is ignored.
     */
    @Subscriber(tag = "Update_PostCommentReply")
    private void updateComment(boolean updateComment) {
        if (updateComment) {
            mPresenter.loadPosts(userId, post.getPostid());
        }
    }
    @Override
    public void onClick(View v) {
        // The photo opens an image dialog, the publish icon opens the comment screen, add-friend
        // asks for a request text, and the like and dislike icons both go through vote.
        switch (v.getId()) {
            case R.id.rc_photo:
                XmonImageDialog.newInstance(0).setUrl(post.getContentimage())
                        .show(getSupportFragmentManager(), "Photo");
                break;
            case R.id.rc_common:
                // The Type 0 and Post extras are attached only once the post is loaded; the screen
                // is started either way.
                Intent intent = new Intent(getActivity(), ActivityCommentOrReplyActivity.class);
                if (post != null) {
                    intent.putExtra("Type", 0);
                    intent.putExtra("Post", post);
                }
                launchIntent(intent);
                break;
            case R.id.rc_addfriend:
                if (post == null) {
                    break;
                }
                // Asks for a verification text of at most 10 characters, handled by
                // VerifyDialogListener, which is given this activity.
                new EggDialog(this, R.style.dialog, 1,
                        new VerifyDialogListener(this))
                        .setTitle("输入验证申请")
                        .setMaxLength(10)
                        .show();
                break;
            case R.id.rc_like: //赞
                vote(true);
                break;
            case R.id.rc_step: //踩
                vote(false);
                break;
            default:
                break;
        }
    }

    /**
     * Image loads are cleared before imageLoader is nulled, the photo only if it was shown. The
     * RecyclerView drops its scroll listener and adapter so neither outlives the screen.
     * hideLoading runs before loadingDialog is nulled because it checks that field. The input
     * method workaround runs after the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (mPhoto.getVisibility() == View.VISIBLE) {
            imageLoader.clear(this, ImageConfig.builder().into(mPhoto).animate(true).build());
        }
        imageLoader.clear(this, ImageConfig.builder().into(mAvatar).animate(true).build());
        imageLoader = null;

        adapter.cancelAvatarLoads(mRecyclerView);
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(null);
        adapter = null;
        layoutManager = null;

        hideLoading();
        loadingDialog = null;
        super.onDestroy();
        CommonUtils.fixInputMethodLeak(this);
    }

    public void close() {
        finish();
    }

    @Override
    public void hideLoading() {
        // The null checks here and in showLoading make both calls no-ops once onDestroy has nulled
        // the dialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showNoMoreData() {
        // On the refresh path the adapter shows the view_no_data layout. On the load-more path
        // load more is turned off, so pulling up no longer asks for pages. Replies are expanded
        // under their comments on both paths.
        if (isRefresh) {
            adapter.setEmptyView(refreshEmptyView);
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);
        }
        adapter.expandAll();
    }

    @Override
    public void showEmpty() {
        // Unlike showNoMoreData, a refresh here shows the view_error layout, and on the load-more
        // path load more stays enabled.
        if (isRefresh) {
            adapter.setEmptyView(loadMoreEmptyView);
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        adapter.expandAll();
    }

    private void showPost(Post post) {
        // getUserLiked is a nullable Boolean: true gives likeState 0, false gives 1 and null gives
        // 2.
        if (post.getUserLiked() != null && post.getUserLiked()) {
            likeState = 0;
        } else if (post.getUserLiked() != null && !post.getUserLiked()) {
            likeState = 1;
        } else {
            likeState = 2;
        }
        mTitle.setBackground(null);
        if (!TextUtils.isEmpty(post.getTitle())) {
            mTitle.setText(CommonUtils.unescapeUnicode(post.getTitle()));
        } else {
            mTitle.setVisibility(View.GONE);
        }
        if (!post.isIsanonymous()) {
            // An avatar containing "http:" or "https:" is used as a full URL. Otherwise it is a relative path
            // under the app's file host, signed with getAvatarDate() so the cached image is
            // replaced when that date changes.
            if (CommonUtils.isFullUrl(post.getAvatar())) {
                imageLoader.loadImage(this,
                        ImageConfig.builder()
                                .url(post.getAvatar())
                                .width(R.drawable.ic_ui_avatar)
                                .errorPic(R.drawable.ic_ui_avatar)
                                .requestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                                .radius(80)
                                .into(mAvatar)
                                .build());
            } else {
                imageLoader.loadImage(this,
                        ImageConfig.builder()
                                .width(R.drawable.ic_ui_avatar)
                                .url("http://files.example/app/" + post.getAvatar())
                                .signature(new ObjectKey(post.getAvatarDate()))
                                .errorPic(R.drawable.ic_ui_avatar)
                                .requestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                                .radius(80)
                                .into(mAvatar)
                                .build());
            }
        } else {
            // Anonymous posts load no URL, only the card placeholder, cropped to a circle like a
            // real avatar.
            imageLoader.loadImage(this, ImageConfig.builder().placeholder(R.drawable.ic_ui_card_backgraound)
                    .requestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                    .radius(80)
                    .into(mAvatar)
                    .build());
        }
        mName.setBackground(null);
        mName.setText(post.isIsanonymous() ? "匿名" : CommonUtils.unescapeUnicode(post.getNickname()));
        // Shows the sex icon again before the switch, since an earlier post with sex 0 may have
        // hidden it.
        if (mSex.getVisibility() == View.GONE) {
            mSex.setVisibility(View.VISIBLE);
        }
        mSex.setBackground(null);
        // Male is the default: sex 1 keeps it, 2 switches to female, 0 hides the icon, and any
        // other value still shows male.
        int sex = R.drawable.ic_ui_floating_male;
        switch (post.getUsersex()) {
            case 0:
                mSex.setVisibility(View.GONE);
                break;
            case 1:
                break;
            case 2:
                sex = R.drawable.ic_ui_floating_female;
                break;
        }
        if (post.getUsersex() != 0) {
            mSex.setImageResource(sex);
        }

        if (!TextUtils.isEmpty(post.getTags())) {
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setTitleText(CommonUtils.unescapeUnicode(post.getTags()));
        } else {
            mLabel.setVisibility(View.GONE);
        }

        mContent.setBackground(null);
        mContent.setText(CommonUtils.unescapeUnicode(post.getContenttext()));
        // Only the selected like or dislike icon is set here; each count is written as a plain
        // integer.
        switch (likeState) {
            case 0:
                mLike.setIconImage(R.drawable.ic_ui_like_select);
                break;
            case 1:
                mStep.setIconImage(R.drawable.ic_ui_dislike_select);
                break;
        }
        mLike.setTitleText("" + post.getLikedSum());
        mComment.setTitleText("" + post.getAllMyReplysSum());
        mStep.setTitleText("" + post.getDislikedSum());

        mTime.setBackground(null);
        mTime.setText(DateUtil.formatTime(post.getLastupdatetimeDate()));
        // The post image is loaded from the same file host used for relative avatars and is hidden
        // when the post has no image.
        if (!TextUtils.isEmpty(post.getContentimage())) {
            mPhoto.setVisibility(View.VISIBLE);
            imageLoader.loadImage(this,
                    ImageConfig.builder()
                            .url("http://files.example/app/" + post.getContentimage())
                            .errorPic(R.drawable.ic_errorphoto_pla)
                            .radius(400)
                            .into(mPhoto)
                            .build()
            );
        } else {
            mPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityPostComponentImpl.builder()
                .appComponent(appComponent)
                .postModule(new PostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // Only true does anything. For pendingAction 0 to 5 it posts true under
        // "Update_HollowPost" and applies the vote on screen. For example, with likeState 1, 10
        // likes and 3 dislikes, tapping like (pendingAction 4) gives 11 likes, 2 dislikes and
        // likeState 0.
        if (refresh) {
            if (pendingAction != 6 && pendingAction != 7)
                EventBus.getDefault().post(refresh, "Update_HollowPost");
            switch (pendingAction) {
                case 0://无变赞
                    mLike.setIconImage(R.drawable.ic_ui_like_select);
                    post.setLikedSum(post.getLikedSum() + 1);
                    mLike.setTitleText("" + post.getLikedSum());
                    likeState = 0;
                    break;
                case 1://无变踩
                    mStep.setIconImage(R.drawable.ic_ui_dislike_select);
                    post.setDislikedSum(post.getDislikedSum() + 1);
                    mStep.setTitleText("" + post.getDislikedSum());
                    likeState = 1;
                    break;
                case 2://取消赞
                    mLike.setIconImage(R.drawable.ic_ui_like_noselect);
                    post.setLikedSum(post.getLikedSum() - 1);
                    mLike.setTitleText("" + post.getLikedSum());
                    post.setUserLiked(false);
                    likeState = 2;
                    break;
                case 3://取消踩
                    mStep.setIconImage(R.drawable.ic_ui_dislike_noselect);
                    post.setDislikedSum(post.getDislikedSum() - 1);
                    mStep.setTitleText("" + post.getDislikedSum());
                    post.setUserLiked(false);
                    likeState = 2;
                    break;
                case 4://踩变赞
                    mLike.setIconImage(R.drawable.ic_ui_like_select);
                    mStep.setIconImage(R.drawable.ic_ui_dislike_noselect);
                    post.setLikedSum(post.getLikedSum() + 1);
                    post.setDislikedSum(post.getDislikedSum() - 1);
                    mLike.setTitleText("" + post.getLikedSum());
                    mStep.setTitleText("" + post.getDislikedSum());
                    likeState = 0;
                    break;
                case 5://赞变踩
                    mStep.setIconImage(R.drawable.ic_ui_dislike_select);
                    mLike.setIconImage(R.drawable.ic_ui_like_noselect);
                    post.setDislikedSum(post.getDislikedSum() + 1);
                    post.setLikedSum(post.getLikedSum() - 1);
                    mStep.setTitleText("" + post.getDislikedSum());
                    mLike.setTitleText("" + post.getLikedSum());
                    likeState = 1;
                    break;
                case 6:
                    if (selectedPosition != -1) adapter.notifyItemChanged(selectedPosition);
                    break;
                case 7:
                    if (selectedPosition != -1) adapter.notifyItemChanged(selectedPosition);
                    break;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read first so the branch at the end can choose between showing the post at once and an
        // automatic refresh.
        post = (Post) getIntent().getSerializableExtra("Post");
        // Prefers the chat connection's user id and falls back to the stored "UserId", which may
        // still be null.
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            //如不连接聊天恢服务器则使用存储值
            userId = CommonUtils.getPrefString(getActivity(), "config", "UserId",
                    null);
        }
        // Starts in refresh mode, so the first batch of comments replaces the list instead of
        // being appended.
        isRefresh = true;
        // Inflated against the RecyclerView's parent without attaching, so they get its layout
        // parameters. They must exist before setupListeners runs.
        refreshEmptyView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(),
                false);
        loadMoreEmptyView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(),
                false);
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(),
                false);
        setupListeners();
        // With a Post extra the header shows at once and only replies are fetched. Otherwise
        // autoRefresh starts the refresh layout, whose RefreshLoadMoreListener was given this
        // activity.
        if (post != null) {
            postId = post.getPostid();
            showPost(post);
            mPresenter.loadReplies(userId, post.getPostid());
        } else {
            postId = getIntent().getStringExtra("postId");
            mRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void showPostDetail(Post post, ArrayList<MultiItemEntity> data) {
        // Keeps the fresh post so later votes change its counts, then renders the header and the
        // comments.
        this.post = post;
        showPost(post);
        showComments(data);
    }

    @Override
    public void showComments(ArrayList<MultiItemEntity> comments) {
        // A refresh replaces the adapter data and a load-more appends to it; either way the
        // matching indicator of the refresh layout is closed first.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            adapter.replaceData(comments);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(comments);
        }
        adapter.expandAll();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchIntent(@NonNull Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base activity to inflate as this screen's content.
        return R.layout.activity_post;
    }
}
