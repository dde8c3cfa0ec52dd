/*
 * Loads topic posts in pages of 200 through the model and hands each response to a subscriber
 * bound to the view's lifecycle. reloadPosts resets the page counter, clears posts and asks for
 * page 0 with pinned posts included. loadNextPage asks for the following page without pinned
 * posts. Both requests use the same query apart from the page number and the pinned flag.
 * refreshList then splits a pinned first post off the shared posts list before showing it.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.base.BaseQueryFilter;
import com.valbetia.egg.base.BaseQueryOrder;
import com.valbetia.egg.contract.PostDetailModel;
import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.PostQuerySetting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 话题Presenter
 */
public class FragmentTopicPresenter extends BasePresenter<PostDetailModel, PostDetailView2> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    Gson gson;
    List<Post> posts;

    /**
     * Index of the last requested page: reloadPosts sets it to 0 and loadNextPage increments it
     * before building the query, so a reload followed by two next-page calls requests pages 0, 1
     * and 2.
     */
    private int page;

    public FragmentTopicPresenter(PostDetailModel model, PostDetailView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
        posts.clear();
        this.posts = null;
    }

    //刷新列表
    final void refreshList() {
        // Needs at least one post. A pinned first post is removed from posts in place and passed
        // separately, so [pinned A, B, C] shows B and C with A as the top item.
        if (posts.get(0).isIstop()) {//置顶
            Post topItem = posts.get(0);
            posts.remove(0);
            mRootView.showPostDetail(posts, topItem);
        } else {
            mRootView.showPostDetail(posts, null);
        }
    }

    //下页
    public void loadNextPage(String orderby) {
        //请求参数
        String params = gson.toJson(buildPostQuery(++page, orderby, false));
        // The page, filters and order are all carried in the JSON params. The request runs on an
        // IO thread and its results arrive on the main thread.
        mModel.fetchPostDetail("", "", "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TopicMoreSubscriber(this, errorHandler));
    }

    //主页刷新
    public void reloadPosts(String orderby) {
        //1.获取数据：包括置顶帖
        //2.刷新UI
        page = 0;
        posts.clear();

        //请求参数
        String params = gson.toJson(buildPostQuery(page, orderby, true));

        mModel.fetchPostDetail("", "", "", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TopicListSubscriber2(this, errorHandler));
    }

    private PostQuerySetting buildPostQuery(int index, String orderby, boolean addTop) {
        PostQuerySetting postQuerySetting = new PostQuerySetting();
        postQuerySetting.setAddPostsTaste(false);
        //如果刷新是要包括置顶的头帖
        postQuerySetting.setAddTop(addTop);
        postQuerySetting.setPage(index);
        //200条话题
        postQuerySetting.setPageSize(200);
        postQuerySetting.setDuringdate(PostQuerySetting.DuringDate.empty);
        //过滤
        List<BaseQueryFilter> filters = new ArrayList<>();
        // Only posts whose type is Topic and whose state is the published value are requested.
        filters.add(new BaseQueryFilter("type", "type1", "=", "Topic"));
        filters.add(new BaseQueryFilter("state", "state1", "=", "已发布"));//过滤掉未发布状态的贴
        postQuerySetting.setFilters(filters);
        //是否包括相关信息
        postQuerySetting.setAddRelatingTopic(true);
        postQuerySetting.setAddMyReply(false);
        //排序
        List<PostQuerySetting.PostOrder> postOrders = new ArrayList<>();
        // orderby must not be null. Only the exact string Time sorts by time and adds a query
        // order on id; any other value, such as Hot, sorts by topic popularity.
        if (orderby.equals("Time")) {
            postOrders.add(new PostQuerySetting.PostOrder(PostQuerySetting.PostOrderType.time, true, 0));
            //云查询排序设置
            List<BaseQueryOrder> queryOrders = new ArrayList<>();
            queryOrders.add(new BaseQueryOrder("id", true, 0));
            postQuerySetting.setQueryOrders(queryOrders);
        } else {
            postOrders.add(new PostQuerySetting.PostOrder(PostQuerySetting.PostOrderType.topichot, true, 0));
        }
        postQuerySetting.setPostOrderList(postOrders);
        return postQuerySetting;
    }
}
