/*
 * Pages through the comments a user has posted. refreshComments resets the page to 0 and empties
 * the shared comments list, and loadMoreComments requests with the current page. The query is a
 * ReplyLineProcess serialised by gson and passed to postReply with the token and user id. Refresh
 * and load-more results go to separate subscribers. onDestroy empties and drops the list.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.ReplyModel;
import com.valbetia.egg.contract.ReplyView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.model.entity.bean.ReplyLineProcess;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityMyCommentPresenter extends BasePresenter<ReplyModel, ReplyView> {

    RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        comments.clear();
        comments = null;
        gson = null;
    }

    public ActivityMyCommentPresenter(ReplyModel model, ReplyView rootView) {
        super(model, rootView);
    }

    Gson gson;
    int page = 0;
    List<Reply> comments;


    public void refreshComments(String userid, String token) {
        // Resetting page and clearing comments before the request keeps the first page from being
        // appended to stale entries.
        page = 0;
        comments.clear();
        // Token comes before userid in postReply's parameters, the reverse of this method's own
        // order. With page 0, the page-start array is {0, 0}.
        mModel.postReply(token, userid, "", "", true, gson.toJson(buildCommentLineProcess(page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCommentSubscriber(this, errorHandler));
    }

    public void loadMoreComments(String userid, String token) {
        // Uses page as it stands and does not change it here. If page is 3, the page-start array
        // sent is {3, 0}.
        mModel.postReply(token, userid, "", "", true, gson.toJson(buildCommentLineProcess(page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCommentMoreSubscriber(this, errorHandler));
    }

    private ReplyLineProcess buildCommentLineProcess(int pageNumber) {

        ReplyLineProcess replyLineProcess = new ReplyLineProcess();
        // Unlike the reply presenter, the page goes in the first slot here. Max length is {10, 0}
        // and page start is {page, 0}, and the ReplyOrder arguments are 0, 1 instead of 1, 0.
        replyLineProcess.setDeep_maxlength(new int[]{10, 0});
        replyLineProcess.setDeep_pagestart(new int[]{pageNumber, 0});
        replyLineProcess.setMaxdeep(1);
        replyLineProcess.setNeedAddTastes(false);
        replyLineProcess.setNeedAddUserTaste(false);
        replyLineProcess.setNeedInterception(true);
        List<ReplyLineProcess.ReplyOrder> replyOrders = new ArrayList<>();
        replyOrders.add(new ReplyLineProcess.ReplyOrder(ReplyLineProcess.ReplyOrderType.time, true, 0, 1));
        replyLineProcess.setOrderList(replyOrders);

        return replyLineProcess;
    }
}
