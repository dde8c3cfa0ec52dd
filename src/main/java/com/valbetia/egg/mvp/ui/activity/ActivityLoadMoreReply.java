/*
 * Shows one reply at the top, taken from the ReplyChild passed in the intent, and below it a paged
 * list of replies loaded through the presenter into a RecyclerView with refresh and load-more.
 * initData builds the empty and error views, fills the header through bindReply, wires the
 * listeners in initViews and starts the first refresh; with no ReplyChild it closes. isFirstPage
 * decides whether each presenter callback replaces the list and ends a refresh, or appends and
 * ends a load-more. An event bus tag can restart the refresh.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.DateUtil;
import com.valbetia.egg.contract.ReplyListView;
import com.valbetia.egg.di.component.DaggerActivityLoadMoreReplyComponent;
import com.valbetia.egg.di.factory.ReplyModule;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.model.entity.bean.ReplyChild;
import com.valbetia.egg.mvp.presenter.ActivityLoadMoreReplyPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterLoadMoreReply;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 回复列表页面
 */
public class ActivityLoadMoreReply extends BaseActivity<ActivityLoadMoreReplyPresenter> implements ReplyListView {

    /**
     * 回帖
     */
    ReplyChild replyChild;
    /**
     * 是否加载第一页
     */
    boolean isFirstPage;
    /**
     * 加载url图片的接口
     */
    private ImageLoader imageLoader;
    /**
     * 回复适配器
     */
    AdapterLoadMoreReply adapter;
    /**
     * 列表布局管理器
     */
    RecyclerView.LayoutManager layoutManager;
    /**
     * 滚动监听器
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * 无更多回复
     */
    private View emptyView;
    /**
     * 错误视图
     */
    private View errorView;
    /**
     * 列表刷新控件
     */
    @BindView(R.id.apply_list_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * 回复列表控件
     */
    @BindView(R.id.apply_list)
    RecyclerView mRecycler;
    @BindView(R.id.user_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.user_name)
    TextView mName;
    @BindView(R.id.user_sex)
    ImageView mSex;
    @BindView(R.id.reply_time)
    TextView mTime;
    @BindView(R.id.reply_content)
    TextView mContent;
    /**
     * Toolbar
     */
    @BindView(R.id.comment_toolbar)
    EggToolbar mToolBar;

    /**
     * 关闭页面
     */
    public void close() {
        finish();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 设置监听事件
        mToolBar.setOnClickListenerLeftImage(new LoadMoreReplyClickListener(this));
        // A single listener object handles both pull-to-refresh and load-more.
        mRefresh.setOnRefreshLoadMoreListener(new RefreshListener(this));
        ArmsUtils.configRecyclerView(mRecycler, layoutManager);
        scrollListener = new LoadMoreReplyScrollListener(this);
        // Kept in a field so onDestroy can remove this same instance.
        mRecycler.addOnScrollListener(scrollListener);
        mRecycler.setAdapter(adapter);
    }

    /**
     * 刷新评论
     *
     * @param isUpdated 是否刷新评论
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "Update_PostCommentReply")
    private void updateComment(boolean isUpdated) {
        // Only a true event refreshes; a false one is ignored.
        if (isUpdated) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void showEmptyReplies() {
        // On the first page an empty result shows emptyView in the list. On a later page it ends
        // the load-more and disables load-more, since nothing further will come.
        if (isFirstPage) {
            adapter.setEmptyView(emptyView);
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
            mRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void hideEmptyReplies() {
        // On the first page errorView replaces the list content. On later pages only the load-more
        // indicator stops, and load-more stays enabled, unlike in showEmptyReplies.
        if (isFirstPage) {
            adapter.setEmptyView(errorView);
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        // Requests for the sex icon and the avatar are cleared before the loader reference is
        // dropped. The adapter releases its row images while it is still attached to the list.
        imageLoader.clear(this, ImageConfig.builder().into(mSex).animate(true).build());
        imageLoader.clear(this, ImageConfig.builder().into(mAvatar).animate(true).build());
        imageLoader = null;
        adapter.releaseImages(mRecycler);
        mRecycler.removeOnScrollListener(scrollListener);
        // Removing the scroll listener and detaching the adapter stop the RecyclerView from
        // calling back into this activity after destroy.
        mRecycler.setAdapter(null);
        adapter = null;
        layoutManager = null;
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_load_more_reply;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityLoadMoreReplyComponent.builder()
                .appComponent(appComponent)
                .replyModule(new ReplyModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        replyChild = (ReplyChild) getIntent().getSerializableExtra("ReplyChild");
        isFirstPage = true;
        // Both views take layout params from the list's parent but are not attached to it (false),
        // so the adapter can show one later as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecycler.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecycler.getParent(), false);
        // With no ReplyChild there is nothing to show, so the page closes before any listener or
        // refresh is set up.
        if (replyChild != null) {
            bindReply(replyChild);
            initViews();
            // The first load starts with isFirstPage already true, so its result replaces the
            // list.
            mRefresh.autoRefresh();
        } else {
            close();
        }
    }

    private void bindReply(ReplyChild replyChild) {
        // Anonymous replies never load the avatar url and get a placeholder picture instead.
        if (!replyChild.ismIsanonymous()) {
            // A value containing "http:" or "https:" is used as is. Any other value is treated as a file name
            // and gets the media base prefixed.
            if (CommonUtils.isFullUrl(replyChild.getmCommentAvatar())) {
                imageLoader.loadImage(this, ImageConfig.builder()
                        .url(replyChild.getmCommentAvatar())
                        .errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .radius(80)
                        .into(mAvatar)
                        .build());
            } else {
                imageLoader.loadImage(this, ImageConfig.builder()
                        .url("http://media.example/files/" + replyChild.getmCommentAvatar())
                        .errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .radius(80)
                        .into(mAvatar)
                        .build());
            }
        } else {
            imageLoader.loadImage(this, ImageConfig
                    .builder()
                    .placeholder(R.drawable.ic_ui_card_backgraound)
                    .requestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                    .radius(80)
                    .into(mAvatar)
                    .build());
        }
        mName.setBackground(null);
        // Anonymous replies show a fixed label instead of the stored name.
        mName.setText(replyChild.ismIsanonymous() ? "匿名" : CommonUtils.unescapeUnicode(replyChild.getmCommentName()));
        // Visibility is reset to VISIBLE before the switch, so that only case 0 ends hidden.
        if (mSex.getVisibility() == View.GONE) {
            mSex.setVisibility(View.VISIBLE);
        }
        mSex.setBackground(null);
        // 性别为0时隐藏图标，2使用另一个图标，其余使用默认图标
        int sexId = R.drawable.ic_ui_floating_male;
        // Example: sex 2 loads the female icon, and sex 5 matches no case and keeps the male
        // default.
        switch (replyChild.getmCommentSex()) {
            case 0:
                mSex.setVisibility(View.GONE);
                break;
            case 1:
                sexId = R.drawable.ic_ui_floating_male;
                break;
            case 2:
                sexId = R.drawable.ic_ui_floating_female;
                break;
        }
        // Sex 0 skips the load altogether, since its icon is hidden.
        if (replyChild.getmCommentSex() != 0) {
            imageLoader.loadImage(this, ImageConfig.builder()
                    .placeholder(sexId)
                    .width(R.color.lightgrey)
                    .radius(50)
                    .into(mSex)
                    .build());
        }
        mTime.setBackground(null);
        mTime.setText(DateUtil.formatDate(replyChild.getmCommentDate()));
        mContent.setBackground(null);
        mContent.setText(CommonUtils.unescapeUnicode(replyChild.getmCommentText()));

    }

    @Override
    public void showReplies(List<Reply> replies) {
        // Example: a first result of 10 replies replaces whatever was shown, and a following page
        // of 10 makes 20 rows.
        if (isFirstPage) {
            mRefresh.finishRefresh();
            adapter.replaceData(replies);
        } else {
            mRefresh.finishLoadMore();
            adapter.addData(replies);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Messages here appear as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
