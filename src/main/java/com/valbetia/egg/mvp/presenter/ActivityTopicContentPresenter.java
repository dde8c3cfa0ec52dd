/*
 * Loads a topic and the posts under it through searchPosts, sending a PostQuerySetting as Gson
 * JSON. loadTopicContent and loadTopicPosts each reset the page to 0, clear topicPosts and send
 * different search parameters. loadMorePosts advances the page and requests filtered posts on
 * every call. Each method hands results to its own subscriber object built with this presenter.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valbetia.egg.contract.PostFeedView;
import com.valbetia.egg.contract.SearchPostModel;
import com.valbetia.egg.base.BaseQueryFilter;
import com.valbetia.egg.base.BaseQueryOrder;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.PostQuerySetting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityTopicContentPresenter extends BasePresenter<SearchPostModel, PostFeedView> {
    @Inject
    List<Post> topicPosts;
    /**
     * Zero-based page counter shared by all three loaders.
     */
    private int page;
    @Inject
    Gson gson;
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ActivityTopicContentPresenter(SearchPostModel model, PostFeedView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        topicPosts.clear();
        topicPosts = null;
    }

    public void loadTopicContent(String userId, String topicId, String mode) {
        page = 0;// 恢复起始条目
        topicPosts.clear();
        // Searches in "oneTopic" mode with the topic id as the target; the id also reaches the
        // filters unless mode is "All".
        mModel.searchPosts("oneTopic", userId, topicId, gson.toJson(buildQuerySetting(page, topicId, mode))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TopicDetailSubscriber(this, errorHandler));
    }

    public void loadTopicPosts(String userId, String topicId, String mode) {
        page = 0;// 恢复起始条目
        topicPosts.clear();
        // The topic id is passed only inside the query JSON, not as a search parameter, and with
        // mode "All" no filter uses it.
        mModel.searchPosts("", userId, "", gson.toJson(buildQuerySetting(page, topicId, mode))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TopicListSubscriber(this, errorHandler));
    }

    public void loadMorePosts(String userId, String topicId) {
        // Incremented before building the query, so after a first load the first call fetches page
        // 1.
        page++;
        // Passes "OnlyPost", which is not "All", so the type, state and topic filters apply on
        // every call.
        mModel.searchPosts("", userId, "", gson.toJson(buildQuerySetting(page, topicId, "OnlyPost"))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TopicContentSubscriber(this, errorHandler));
    }

    /**
     * 构建帖子查询的查询条件设置
     * @param page 当前加载查询的页面
     * @return PostQuerySetting
     */
    private PostQuerySetting buildQuerySetting(int page, String topicId, String mode) {
        PostQuerySetting querySetting = new PostQuerySetting();
        querySetting.setAddPostsTaste(true);
        querySetting.setAddMyTaste(true);
        querySetting.setAddTop(false);
        querySetting.setPage(page);
        querySetting.setPageSize(20);
        querySetting.setDuringdate(PostQuerySetting.DuringDate.empty);
        // Any mode other than "All" adds filters; mode must be non-null because equals is called
        // on it.
        if (!mode.equals("All")) {
            List<BaseQueryFilter> filters = new ArrayList<>();
            // The like pattern matches any type containing Post, and the topic filter keeps only
            // posts whose mytopicid equals topicId.
            filters.add(new BaseQueryFilter("type","type1","like","%Post%"));
            filters.add(new BaseQueryFilter("state","state1","=", "已发布"));
            filters.add(new BaseQueryFilter("mytopicid","mytopicid1","=", topicId));
            querySetting.setFilters(filters);
        }
        querySetting.setAddMyReply(true);
        querySetting.setReplys_further(false);
        List<PostQuerySetting.PostOrder> postOrderList = new ArrayList<>();
        postOrderList.add(new PostQuerySetting.PostOrder(PostQuerySetting.PostOrderType.time, true, 0));
        querySetting.setPostOrderList(postOrderList);
        List<BaseQueryOrder> queryOrders = new ArrayList<>();
        queryOrders.add(new BaseQueryOrder("id",true,0));
        querySetting.setQueryOrders(queryOrders);
        return querySetting;
    }
}
