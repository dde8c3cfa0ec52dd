/*
 * Lists the signed-in user's posts by review state, 20 per page. refreshPosts restarts at page 0
 * and clears the posts list, while loadMorePosts advances the page before requesting. Both build a
 * PostQuerySetting, serialise it with gson and send it through the model with the "oneUser" tag.
 * The second argument of both public methods, named token, selects which state filter the query
 * uses.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.PostModel;
import com.valbetia.egg.contract.PostView;
import com.valbetia.egg.base.BaseQueryFilter;
import com.valbetia.egg.base.BaseQueryOrder;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.PostQuerySetting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityMyPostPresenter extends BasePresenter<PostModel, PostView> {

    RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        posts.clear();
        posts = null;
    }

    public ActivityMyPostPresenter(PostModel model, PostView rootView) {
        super(model, rootView);
    }

    Gson gson;
    /**
     * Page index of the last request: 0 after a refresh, and each loadMorePosts raises it by one
     * before sending.
     */
    private int page;
    List<Post> posts;

    public void loadMorePosts(String userid, String token) {
        // Incrementing first means the first load-more after a refresh asks for page 1, which is
        // the page after the 20 posts from page 0.
        page++;
        mModel.createPost("oneUser", userid, "", gson.toJson(buildPostQuerySetting(page, token)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyPostLoadMoreSubscriber(this, errorHandler));
    }

    public void refreshPosts(String userid, String token) {
        // Zeroing page and clearing posts before the request makes the refresh result replace the
        // list instead of extending it.
        page = 0;
        posts.clear();
        mModel.createPost("oneUser", userid, "", gson.toJson(buildPostQuerySetting(page, token)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyPostRefreshSubscriber(this, errorHandler));
    }

    private PostQuerySetting buildPostQuerySetting(int pageNumber, String tag) {

        PostQuerySetting postSetting = new PostQuerySetting();
        List<BaseQueryFilter> filters = new ArrayList<>();
        postSetting.setPage(pageNumber);
        // Page size 20 pairs with page as an index. Page 2, for example, covers posts 40 to 59 if
        // the server counts pages from 0.
        postSetting.setPageSize(20);
        postSetting.setAddTop(false);
        postSetting.setDuringdate(PostQuerySetting.DuringDate.empty);
        List<PostQuerySetting.PostOrder> postOrders = new ArrayList<>();
        postOrders.add(new PostQuerySetting.PostOrder(PostQuerySetting.PostOrderType.time, true, 0));
        postSetting.setPostOrderList(postOrders);
        List<BaseQueryOrder> orders = new ArrayList<>();
        orders.add(new BaseQueryOrder("id", true, 0));
        postSetting.setQueryOrders(orders);

        // tag must be non-null, since equals is called on it. "Pass" filters state1 on "已发布" and
        // also turns on tastes and the user's replies.
        if (tag.equals("Pass")) {
            postSetting.setAddPostsTaste(true);
            postSetting.setAddMyTaste(true);
            BaseQueryFilter filter = new BaseQueryFilter("state", "state1", "=", "已发布");
            filters.add(filter);
            postSetting.setAddMyReply(true);
            postSetting.setReplys_further(false);
        } else {
            postSetting.setAddPostsTaste(false);
            postSetting.setAddMyTaste(false);
            postSetting.setAddMyReply(false);
            postSetting.setReplys_further(false);
            // Any tag other than "Pass" turns off the taste and reply flags. "Wait" filters on
            // "待审核", and every other value, including unknown ones, falls through to "未通过".
            if (tag.equals("Wait")) {
                BaseQueryFilter filter = new BaseQueryFilter("state", "state1", "=", "待审核");
                filters.add(filter);
            } else {
                BaseQueryFilter filter = new BaseQueryFilter("state", "state1", "=", "未通过");
                filters.add(filter);
            }
        }

        // Each branch adds exactly one state filter, so the list sent always holds a single entry.
        postSetting.setFilters(filters);

        return postSetting;
    }


}
