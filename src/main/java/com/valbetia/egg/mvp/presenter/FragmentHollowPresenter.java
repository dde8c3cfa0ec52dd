/*
 * Loads paged posts for a list screen and sends one other post request with loading shown.
 * reloadPosts resets the page to 0 and empties the posts list, loadNextPage advances the page, and
 * both serialize the same query settings with Gson before calling fetchPost. The posts list and
 * the Gson instance are not set by the constructor and must be non-null before reloading or
 * destroying.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.base.BaseQueryFilter;
import com.valbetia.egg.base.BaseQueryOrder;
import com.valbetia.egg.contract.PostListView2;
import com.valbetia.egg.contract.PostModel2;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.PostQuerySetting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FragmentHollowPresenter extends BasePresenter<PostModel2, PostListView2> {

    Gson gson;
    RxErrorHandler errorHandler;
    List<Post> posts;

    /**
     * Zero-based page sent with each query; reload followed by two next-page calls requests pages
     * 0, 1 and 2.
     */
    private int pageIndex;

    public FragmentHollowPresenter(PostModel2 model, PostListView2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.errorHandler = null;
        this.posts.clear();
        this.posts = null;
    }

    public void loadNextPage(String phone) {
        // Incremented before the query is built, so the request carries the new page value.
        pageIndex++;
        mModel.fetchPost("", phone, "", gson.toJson(buildPostQuery(pageIndex)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HollowLoadMoreSubscriber(this, errorHandler));
    }

    public void reloadPosts(String phone) {
        pageIndex = 0;
        // Cleared here rather than in the subscriber, so the list is already empty while page 0 is
        // loading.
        posts.clear();
        mModel.fetchPost("", phone, "", gson.toJson(buildPostQuery(pageIndex)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HollowPostSubscriber(this, errorHandler));
    }

    /**
     * Forwards all four arguments to the model call, showing loading when subscribed on the main
     * thread and hiding it once the stream ends in any way.
     */
    public void addPost(String userId, String phone, String postId, String content) {
        mModel.deletePost(userId, phone, postId, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new FragmentHollowSubscriber(this, errorHandler));
    }

    /**
     * Builds a fixed query: 20 posts per page, two filters (type matched with like against %Post%,
     * and state equal to a fixed literal), one time-based post order and one id order; only the
     * page number differs between calls.
     */
    private PostQuerySetting buildPostQuery(int currentPage) {
        PostQuerySetting postQuerySetting = new PostQuerySetting();
        postQuerySetting.setAddPostsTaste(true);
        postQuerySetting.setAddMyTaste(true);
        postQuerySetting.setAddTop(false);
        postQuerySetting.setPage(currentPage);
        postQuerySetting.setPageSize(20);
        postQuerySetting.setDuringdate(PostQuerySetting.DuringDate.empty);
        List<BaseQueryFilter> baseQueryFilters = new ArrayList<>();
        BaseQueryFilter queryFilter1 = new BaseQueryFilter("type", "type1", "like", "%Post%");
        baseQueryFilters.add(queryFilter1);
        BaseQueryFilter queryFilter2 = new BaseQueryFilter("state", "state1", "=", "已发布");
        baseQueryFilters.add(queryFilter2);
        postQuerySetting.setFilters(baseQueryFilters);
        postQuerySetting.setAddMyReply(true);
        postQuerySetting.setReplys_further(false);
        List<PostQuerySetting.PostOrder> postOrder = new ArrayList<>();
        postOrder.add(new PostQuerySetting.PostOrder(PostQuerySetting.PostOrderType.time, true, 0));
        postQuerySetting.setPostOrderList(postOrder);
        List<BaseQueryOrder> baseQueryOrders = new ArrayList<>();
        baseQueryOrders.add(new BaseQueryOrder("id", true, 0));
        postQuerySetting.setQueryOrders(baseQueryOrders);
        return postQuerySetting;
    }
}
