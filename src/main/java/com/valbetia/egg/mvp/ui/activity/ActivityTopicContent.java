/*
 * Shows one topic in a collapsing app bar (title, text and a header image), with a
 * pull-to-refresh, load-more list of posts below it. initData reads the "Type" extra. "OnlyPost"
 * takes a Post from the Intent and shows its header at once. "All" loads by topic id and lets the
 * presenter supply the header later through showPostItem. The presenter reports results through
 * showFeed, showFeedLoading and hideFeedLoading. In each of these, isFirstPage decides between
 * replacing data and finishing a refresh, or appending data and finishing a load-more. An
 * event-bus subscriber can start a refresh from elsewhere.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.PostFeedView;
import com.valbetia.egg.di.component.TopicContentComponent;
import com.valbetia.egg.di.factory.TopicContentModule;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.ActivityTopicContentPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class ActivityTopicContent extends BaseActivity<ActivityTopicContentPresenter> implements PostFeedView {

    /**
     * adapter and layoutManager are never assigned in this class; initListeners expects both to be
     * set already.
     */
    AdapterHollow adapter;
    /**
     * showFeedLoading sets noDataView as the empty view and hideFeedLoading sets errorView;
     * emptyView is the first one, set by initListeners.
     */
    private View noDataView, errorView, emptyView;
    RecyclerView.LayoutManager layoutManager;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Holds the last state passed to updateToolbarState. Only state 0 reads it, to skip redrawing
     * when the state has not changed.
     */
    private int toolbarState = 1;
    String userId;
    String type;//帖子类型
    /**
     * Set to true in initData. showFeed, showFeedLoading and hideFeedLoading branch on it.
     */
    boolean isFirstPage;//是否第一页帖子
    /**
     * Comes from the Intent for "OnlyPost", or from the first showPostItem call when the type was
     * "All".
     */
    Post topic;

    private RecyclerView.OnScrollListener scrollListener;

    @BindView(R.id.topic_container)
    LinearLayout mFooter;

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.title_container)
    ViewGroup mTitleContainer;
    @BindView(R.id.background_title)
    TextView mBgTitle;
    @BindView(R.id.background_content)
    TextView mBgContent;
    @BindView(R.id.background_image)
    ImageView mBgImage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.content_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.topic_content_list)
    RecyclerView mRecyclerView;

    /**
     * 初始化沉浸式状态栏
     */
    private void initStatusBar() {
        // Makes the status bar translucent so the header can draw beneath it. The title container
        // and toolbar are then pushed down by the status bar height so the status bar does not
        // cover them.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, null);
        int statusBarHeight = com.jess.arms.utils.DeviceUtils.getStatusBarHeight(this);
        // The cast requires both views to be laid out inside a CollapsingToolbarLayout; other
        // layout parameters would throw ClassCastException here.
        FrameLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) mTitleContainer.getLayoutParams();
        lp.topMargin = statusBarHeight;
        mTitleContainer.setLayoutParams(lp);
        FrameLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        toolbarLayoutParams.topMargin = statusBarHeight;
        mToolbar.setLayoutParams(toolbarLayoutParams);
    }

    private void initListeners() {
        //返回键响应
        mBack.setOnClickListener(new TopicContentClickListener(this));

        mFooter.setOnClickListener(new TopicPublishClickListener(this));

        //下拉刷新监听
        mRefreshLayout.setOnRefreshLoadMoreListener(new TopicContentRefreshListener(this));

        mAppBarLayout.addOnOffsetChangedListener(new TopicContentOffsetListener(this));

        // Attaches layoutManager to the list, so layoutManager must be set before initListeners
        // runs.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);

        scrollListener = new TopicContentScrollListener(this);

        final TopicContentItemClickListener topicContentItemClickListener = new TopicContentItemClickListener(this);

        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(topicContentItemClickListener);
        // The adapter is attached before its empty view is set, so the empty view shows straight
        // away.
        mRecyclerView.setAdapter(adapter);

        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        // "Type" must be present: the switch below, and showPostItem's type.equals, both throw
        // NullPointerException on null.
        type = intent.getStringExtra("Type");

        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        isFirstPage = true;

        //各个状态的View的初始化
        noDataView = getLayoutInflater().inflate(R.layout.view_wait_submit, (ViewGroup) mRecyclerView.getParent(), false);
        // As with the team screen, the list's parent only supplies layout parameters, and these
        // views are not attached until the adapter uses one.
        errorView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);

        //获取本人的UserId
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        // Falls back to the "UserId" value in the "config" preferences when RongIM has no current
        // user id (null or empty). The result can still be null.
        if (TextUtils.isEmpty(userId)) {
            userId = CommonUtils.getPrefString(this, "config", "UserId", null);
        }

        //系统状态栏、toolbar位置初始化
        initStatusBar();

        // Both setup steps run before any load is requested, so the adapter is attached when
        // results arrive.
        initListeners();

        //加载数据
        switch (type) {
            case "OnlyPost"://仅展示某个pid的帖子
                // The extra must be a Serializable Post. Its header is shown at once, and its
                // posts are then loaded by its post id.
                topic = (Post) intent.getSerializableExtra("Topic");
                showPostItem(topic);

                mPresenter.loadTopicPosts(userId, topic.getPostid(), type);
                break;

            case "All"://展示某个Topic下的所有帖子
                String topicId = intent.getStringExtra("TopicId");
                // The header is not known yet here. The presenter supplies it later through
                // showPostItem.
                mPresenter.loadTopicContent(userId, topicId, type);
                break;

            // Any other type loads nothing and leaves the empty view showing.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs while adapter and mRecyclerView are still set, which is why it comes before the
        // fields are nulled.
        adapter.releaseImages(mRecyclerView);
        mRecyclerView.removeOnScrollListener(scrollListener);
        adapter = null;
        layoutManager = null;
        // Clears the image request bound to mBgImage before the loader reference is dropped.
        imageLoader.clear(this, ImageConfig.builder().into(mBgImage).animate(true).build());
        imageLoader = null;
        super.onDestroy();
        // Runs after super.onDestroy(), once the base class's own teardown has finished.
        CommonUtils.fixInputMethodLeak(this);
    }

    //注入依赖
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        TopicContentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new TopicContentModule(this)).build().inject(this);
    }

    //返回布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_content;
    }

    /**
     * State 1 shows the blue back icon on a white ripple background. States 0 and 2 show the plain
     * icon with no background. State 0 redraws only when the previous state was different, while
     * state 2 always redraws. The state is stored every time, even for values with no case. For
     * example, calling with 0 twice redraws only on the first call, unless the state was already 0
     * before it.
     */
    final void updateToolbarState(float percent, int state) {
        switch (state) {
            case 0:
                if (toolbarState != 0) {
                    mBack.setImageResource(R.drawable.ic_back);
                    // Resource id 0 removes the background set by state 1.
                    mBack.setBackgroundResource(0);
                }
                break;

            case 1:
                mBack.setImageResource(R.drawable.ic_back_blue);
                mBack.setBackgroundResource(R.drawable.ripple_white_bg_normal);

                break;

            case 2:
                mBack.setImageResource(R.drawable.ic_back);
                mBack.setBackgroundResource(0);
                break;

            default:
                break;
        }
        toolbarState = state;
    }

    @Override
    public void showPostItem(Post post) {
        // With type "All", the first post received becomes topic and type switches to "OnlyPost".
        // Later calls still refresh the header but no longer replace topic.
        if (type.equals("All")) {
            topic = post;
            type = "OnlyPost";
        }
        // Title and content are unescaped from Unicode escape sequences before display, and the
        // title fills both the expanded header and the toolbar.
        mBgTitle.setText(CommonUtils.unescapeUnicode(post.getTitle()));
        mTitle.setText(CommonUtils.unescapeUnicode(post.getTitle()));
        mBgContent.setText(CommonUtils.unescapeUnicode(post.getContenttext()));
        // The image address is a fixed base joined with post.getContentimage(). The placeholder
        // shows until the image loads.
        imageLoader.loadImage(this, ImageConfig.builder()
                .url("http://media.example/images/" + post.getContentimage())
                .placeholder(R.drawable.post_image_placeholder)
                .into(mBgImage)
                .build()
        );
    }

    //下拉刷新/加载逻辑
    @Override
    public void showFeed(List<Post> posts) {
        // On the first page the refresh is finished and the data replaced. Otherwise load-more is
        // finished and the data appended. For example, a first page of 10 posts followed by a
        // second page of 10 leaves 20 rows.
        if (isFirstPage) {
            mRefreshLayout.finishRefresh();

            adapter.replaceData(posts);
        } else {
            mRefreshLayout.finishLoadMore();

            adapter.addData(posts);
        }
    }

    @Override
    public void showFeedLoading() {
        // On the first page this shows noDataView. On later pages it also switches load-more off,
        // so no further pages are requested until it is enabled again.
        if (isFirstPage) {
            adapter.setEmptyView(noDataView);

            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);
        }
    }


    @Override
    public void hideFeedLoading() {
        if (isFirstPage) {
            // On the first page this shows errorView. On later pages only load-more is finished,
            // and load-more stays enabled.
            adapter.setEmptyView(errorView);

            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hideLoading() {
        PostFeedView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        PostFeedView.super.showLoading();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here. Unlike the other screens, the message is shown as a snackbar
        // rather than a toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent {@link Intent}
     */
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Posts under this tag with true call mRefreshLayout.autoRefresh(). false is ignored.
     */
    @Subscriber(tag = "Update_ActivityTopicList")
    private void updateList(boolean b) {
        if (b) {
            mRefreshLayout.autoRefresh();
        }
    }
}
