/*
 * Shows a topic header (image and title) above a pull-to-refresh list of posts sorted by time or
 * by popularity. initData resolves the user id, inflates placeholder views and wires the listeners
 * and adapter; onLazyInitView then asks the presenter for the first page using sortType. The
 * refresh and load-more listeners set isRefresh before calling the presenter. The presenter's
 * callbacks read that flag to decide whether to replace or append data and which animation to
 * close. The sort buttons change sortType and trigger an automatic refresh.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.di.component.FragmentTopicComponent;
import com.valbetia.egg.di.factory.TopicModule;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.FragmentTopicPresenter;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;
import com.valbetia.egg.mvp.ui.adapter.AdapterTopic;

import java.util.List;

public class FragmentTopic extends BaseMyFragment<FragmentTopicPresenter> implements PostDetailView2 {
    @BindView(R.id.topic_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.topic_photo)
    ImageView mPhoto;
    @BindView(R.id.topic_header_title)
    TextView mTitle;
    @BindView(R.id.topic_new)
    TextView mClickNew;
    @BindView(R.id.topic_hot)
    TextView mClickHot;
    @BindView(R.id.topic_recycler)
    RecyclerView mRecyclerView;

    /**
     * layoutManager, adapter and imageLoader are filled by FragmentTopic_MembersInjector during
     * setupFragmentComponent, so they are null before injection and after onDestroy.
     */
    RecyclerView.LayoutManager layoutManager;
    AdapterTopic adapter;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    private String userId;
    /**
     * When true, the next presenter result replaces the list and ends a refresh; when false, it is
     * appended and ends a load-more. initData sets it to true, and each refresh or load-more
     * callback sets it.
     */
    boolean isRefresh;
    private View noDataView;
    private View errorView;
    private View emptyView;



    /**
     * The sort key passed to the presenter on every load. The sort buttons set only "Time" or
     * "Hot", and a click on the current value is ignored.
     */
    String sortType = "Time";

    private RecyclerView.OnScrollListener scrollListener;


    public FragmentTopic() {
    }

    /**
     * Needs the bound views, the injected adapter and layoutManager, and the inflated emptyView,
     * so it runs at the end of initData. The empty view is set after the adapter is attached.
     */
    private void initListeners(){
        mRefreshLayout.setOnRefreshLoadMoreListener(new TopicRefreshListener(this)
        );
        TopicItemClickListener itemClickListener = new TopicItemClickListener(this);
        mClickNew.setOnClickListener(new TopicTimeClickListener(this));
        mClickHot.setOnClickListener(new TopicHotClickListener(this));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        scrollListener = new TopicScrollListener(this);

        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(itemClickListener);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
    }

    public static FragmentTopic newInstance(int index) {
        FragmentTopic fragment = new FragmentTopic();
        Bundle bundle = new Bundle();
        bundle.putInt("Index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getContext5() {
        return getContext();
    }


    @Override
    public void showEmptyPosts() {
        if (isRefresh) {
            adapter.setEmptyView(noDataView);
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);
        }

    }


    @Override
    public void hideEmptyPosts() {
        if (isRefresh) {
            adapter.setEmptyView(errorView);
            mRefreshLayout.finishRefresh();

        } else {
            mRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onDestroy() {
        // adapter and layoutManager are dropped first, but imageLoader must still be set for the
        // clear call on mPhoto, so it is nulled only after that call.
        this.adapter = null;
        this.layoutManager = null;
        this.imageLoader.clear(this.getContext5(), ImageConfig.builder()
                .into(mPhoto)
                .animate(true)
                .build());
        this.imageLoader = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView yet still uses mRecyclerView, releasing the adapter's
        // images and removing the scroll listener added in initListeners.
        adapter.releaseImages(mRecyclerView);
        mRecyclerView.removeOnScrollListener(scrollListener);
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the first page for the current sortType ("Time" unless a button changed it).
        // isRefresh is still true from initData, so the result replaces the list.
        mPresenter.reloadPosts(sortType);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FragmentTopicComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topic, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Prefers the RongIM user id. When that is null or empty, it falls back to the "UserId"
        // preference in "config", which may itself be null.
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();

        //检测融云token是否存在，如果融云出问题，使用账号Id
        if (TextUtils.isEmpty(userId)) {
            userId = CommonUtils.getPrefString(getContext5(), "config", "UserId", null);
        }

        isRefresh = true;
        noDataView = getActivity().getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getActivity().getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        initListeners();
    }



    public void setData(@Nullable Object o){
        // The argument must be a Boolean: any other type fails the cast and null fails unboxing.
        // Only true opens the publish screen with type "Topic".
        if((Boolean) o){
            Intent intent = new Intent(getContext5(), ActivityPublish.class);
            intent.putExtra("type","Topic");
            launchActivity(intent);
        }
    }




    @Override
    public void showPostDetail(List<Post> posts, Post post) {
        // The header is rebound only when a post is supplied, so a null post leaves the previous
        // header in place.
        if(post!=null) bindPost(post);
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            adapter.replaceData(posts);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(posts);
        }
    }

    private void bindPost(@NonNull Post topic){
        // The image loads only when the content image name is non-empty. The title and a new photo
        // listener bound to this topic are set on every call.
        if(!TextUtils.isEmpty(topic.getContentimage()))
            imageLoader.loadImage(getContext5(),
                    ImageConfig.builder()
                            .url("http://media.example/uploads/" + topic.getContentimage())
                            .errorPic(R.drawable.ic_errorphoto_pla)
                            .into(mPhoto)
                            .build());
        mTitle.setText(topic.getTitle());
        mPhoto.setOnClickListener(new TopicPhotoClickListener(this,topic));
    }


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getContext().getApplicationContext(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        PostDetailView2.super.hideLoading();
    }

    @Override
    public void showLoading() {
        PostDetailView2.super.showLoading();
    }


}
