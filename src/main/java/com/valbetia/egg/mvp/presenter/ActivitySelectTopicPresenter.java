/*
 * Loads paged lists of published topic posts. When the view reaches ON_CREATE it loads page 0.
 * loadNextPage increments the page and fetches the next one. Each request's query is built by
 * buildQuerySetting and sent as Gson JSON. First-page and later-page results go to different
 * subscriber objects that receive this presenter, and posts is the injected list cleared on each
 * first-page load.
 */
package com.valbetia.egg.mvp.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valbetia.egg.contract.PostListView;
import com.valbetia.egg.contract.PostQueryModel;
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

public class ActivitySelectTopicPresenter extends BasePresenter<PostQueryModel, PostListView> {
    /**
     * Zero-based page counter; loadFirstPage sets it to 0 and loadNextPage increments it before
     * building the query.
     */
    private int page;
    /** 存储用于显示在列表的评论帖子信息 */
    @Inject
    List<Post> posts;
    @Inject
    Gson gson;
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ActivitySelectTopicPresenter(PostQueryModel model, PostListView rootView) {
        super(model, rootView);
    }

    /**
     * Fires once on ON_CREATE, so the first page loads without the view calling in.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        loadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        posts.clear();
        posts = null;
    }

    /**
     * 构建帖子查询的查询条件设置
     * @param page 当前加载查询的页面
     * @return PostQuerySetting
     */
    private PostQuerySetting buildQuerySetting(int page) {
        PostQuerySetting querySetting = new PostQuerySetting();
        querySetting.setAddPostsTaste(false);
        querySetting.setAddTop(true);
        querySetting.setPage(page);
        // Fixed page size of 20 per request.
        querySetting.setPageSize(20);
        querySetting.setDuringdate(PostQuerySetting.DuringDate.empty);
        List<BaseQueryFilter> filters = new ArrayList<>();
        // Filters keep only rows whose type equals "Topic" and whose state equals the given
        // published-state literal.
        filters.add(new BaseQueryFilter("type","type1","=","Topic"));
        filters.add(new BaseQueryFilter("state","state1","=", "已发布"));
        querySetting.setFilters(filters);
        querySetting.setAddRelatingTopic(true);
        querySetting.setAddMyReply(false);
        List<PostQuerySetting.PostOrder> postOrderList = new ArrayList<>();
        postOrderList.add(new PostQuerySetting.PostOrder(PostQuerySetting.PostOrderType.time, true, 0));
        querySetting.setPostOrderList(postOrderList);
        List<BaseQueryOrder> queryOrders = new ArrayList<>();
        queryOrders.add(new BaseQueryOrder("id",true,0));
        querySetting.setQueryOrders(queryOrders);
        return querySetting;
    }

    public void loadNextPage() {
        // Incremented before the request, so the first call after loadFirstPage asks for page 1;
        // the counter is not rolled back if the request fails.
        page++;
        mModel.getPost("", "", "", gson.toJson(buildQuerySetting(page))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SelectTopicLoadMoreSubscriber(this, errorHandler));
    }

    public void loadFirstPage() {
        page = 0;// 恢复起始条目
        // Cleared before the request so the first-page subscriber starts from an empty list.
        posts.clear();
        mModel.getPost("", "", "", gson.toJson(buildQuerySetting(page))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SelectTopicSubscriber(this, errorHandler));
    }
}
