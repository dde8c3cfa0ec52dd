/*
 * Pages through the replies of one post. refreshReplies restarts from page 0 and empties the
 * shared replies list, and loadMoreReplies requests with the current page value. Both describe the
 * query as a ReplyLineProcess serialised to JSON with gson. They hand results to different
 * subscribers, so the refresh and append paths can be handled apart. onDestroy empties and drops
 * the list.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.Gson;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.ReplyListModel;
import com.valbetia.egg.contract.ReplyListView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.model.entity.bean.ReplyLineProcess;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityLoadMoreReplyPresenter extends BasePresenter<ReplyListModel, ReplyListView> {

    RxErrorHandler errorHandler;
    /**
     * Current page offset sent in the second slot of the page-start array; refreshReplies resets
     * it to 0.
     */
    int page = 0;
    Gson gson;
    List<Reply> replies;

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        replies.clear();
        replies = null;
        gson = null;
    }

    public ActivityLoadMoreReplyPresenter(ReplyListModel model, ReplyListView rootView) {
        super(model, rootView);
    }

    public void refreshReplies(String userid, String postId){

        // Resetting page and clearing replies before the request means a refresh never mixes old
        // entries with the new first page.
        page = 0;
        replies.clear();
        // Arguments are the fixed "reply" tag, an empty string, the post id, the user id, true,
        // and the JSON query. With page 0, the page-start array becomes {0, 0}.
        mModel.fetchReplies("reply", "", postId, userid, true, gson.toJson(buildReplyLineProcess(page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoadMoreReplySubscriber(this, errorHandler));
    }

    public void loadMoreReplies(String userid, String postId){
        // Reads page as it stands and does not change it itself. If page is 2, the page-start
        // array sent is {0, 2}.
        mModel.fetchReplies("reply", "", postId, userid, true, gson.toJson(buildReplyLineProcess(page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ReplyLoadMoreSubscriber(this, errorHandler));
    }

    private ReplyLineProcess buildReplyLineProcess(int pageNumber){

        ReplyLineProcess replyLineProcess = new ReplyLineProcess();
        // Each array has two slots. The first slot is fixed at 1 for max length and 0 for page
        // start, while the second slot carries 10 and the page number. Max depth is 1 and
        // interception is on.
        replyLineProcess.setDeep_maxlength(new int[]{1, 10});
        replyLineProcess.setDeep_pagestart(new int[]{0, pageNumber});
        replyLineProcess.setMaxdeep(1);
        replyLineProcess.setNeedAddTastes(false);
        replyLineProcess.setNeedAddUserTaste(false);
        replyLineProcess.setNeedInterception(true);
        List<ReplyLineProcess.ReplyOrder> replyOrders = new ArrayList<>();
        replyOrders.add(new ReplyLineProcess.ReplyOrder(ReplyLineProcess.ReplyOrderType.time, true, 1, 0));
        replyLineProcess.setOrderList(replyOrders);

        return replyLineProcess;
    }
}
