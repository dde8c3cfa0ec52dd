/*
 * Shows a post's detail and its paged replies; submitReply sends through reportPost and
 * removeReply through deleteReply, both using the injected model and subscriber objects that
 * receive this presenter. Query parameters are built as ReplyLineProcess or PostQuerySetting
 * objects and sent as Gson JSON strings. loadedCount is the shared paging cursor: loadPosts and
 * loadReplies reset it to zero, convertReplies advances it as each page of replies arrives, and
 * loadMoreReplies uses it as the top-level start offset. convertReplies turns server Reply trees
 * into Comment items with ReplyChild sub-items for the list adapter.
 */
package com.valbetia.egg.mvp.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.contract.ReplyPostModel;
import com.valbetia.egg.mvp.model.entity.bean.Comment;
import com.valbetia.egg.mvp.model.entity.bean.PostQuerySetting;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.model.entity.bean.ReplyChild;
import com.valbetia.egg.mvp.model.entity.bean.ReplyLineProcess;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityPostPresenter extends BasePresenter<ReplyPostModel, PostDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Injected adapter item list; convertReplies returns it unchanged when a page is empty, and
     * loadPosts clears it before a fresh load.
     */
    @Inject
    ArrayList<MultiItemEntity> items;
    @Inject
    Gson gson;
    private int loadedCount;// 当前帖子已经加载的评论数

    @Inject
    public ActivityPostPresenter(ReplyPostModel model, PostDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        items.clear();
        items = null;
    }

    // 根据已经加载的评论数量，加载下一页的评论
    public void loadMoreReplies(String userId, String postId) {
        // Same request as loadReplies but without resetting loadedCount, so the top-level start
        // equals the replies already converted; e.g. after pages of 10 and 7 replies the next
        // request starts at 17. Results go to a different subscriber than loadReplies.
        mModel.createReply("post", userId, postId, "", true, gson.toJson(buildReplyLineProcess(loadedCount)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PostReplyListSubscriber(this, errorHandler));
    }

    // 加载最初访问的帖子详情，第一层第一次开始加载
    public void loadPosts(String userId, String postId) {
        // Items and the counter are reset together so the detail request asks for replies from
        // offset zero and later pages count from there.
        items.clear();
        loadedCount = 0;
        mModel.getPostDetail("posts", userId, postId, gson.toJson(buildQuerySetting(loadedCount)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PostDetailSubscriber(this, errorHandler));
    }

    // 获取帖子的评论列表
    public void loadReplies(String userId, String postId) {
        // Only the counter is reset here; items keeps whatever it held.
        loadedCount = 0;
        mModel.createReply("post", userId, postId, "", true, gson.toJson(buildReplyLineProcess(loadedCount)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PostSubscriber(this, errorHandler));
    }

    // 根据已经获得的评论数量，重新建立加载评论的模型
    private ReplyLineProcess buildReplyLineProcess(int loadedCount) {
        ReplyLineProcess replyLineProcess = new ReplyLineProcess();
        // One entry per depth level: up to 10 top-level replies and 10 nested replies per request,
        // and the 10 matches the step convertReplies adds to loadedCount.
        replyLineProcess.setDeep_maxlength(new int[] {10, 10});
        // The top level starts at loadedCount, while nested replies start at 0 on every request.
        replyLineProcess.setDeep_pagestart(new int[] {loadedCount, 0});
        replyLineProcess.setMaxdeep(1);
        replyLineProcess.setNeedAddTastes(true);
        replyLineProcess.setNeedAddUserTaste(true);
        replyLineProcess.setNeedInterception(true);
        List<ReplyLineProcess.ReplyOrder> replyOrderList = new ArrayList<>();
        // Three order entries, each built from an order type, a flag and two integers, passed as
        // given.
        replyOrderList.add(new ReplyLineProcess.ReplyOrder(ReplyLineProcess.ReplyOrderType.liked, true, 0, 0));
        replyOrderList.add(new ReplyLineProcess.ReplyOrder(ReplyLineProcess.ReplyOrderType.time, true, 0, 1));
        replyOrderList.add(new ReplyLineProcess.ReplyOrder(ReplyLineProcess.ReplyOrderType.time, false, 1, 0));
        replyLineProcess.setOrderList(replyOrderList);
        return replyLineProcess;
    }

    /**
     * The request goes through mModel.reportPost. doFinally hides the loading dialog after
     * success, error or disposal.
     */
    public void submitReply(String userId, String postId, String replyId, String contentText) {
        // The first subscribeOn puts the request on io; the second makes doOnSubscribe, and so
        // showLoading, run on the main thread.
        mModel.reportPost(userId, postId, replyId, contentText)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new PostActionSubscriber(this, errorHandler));
    }

    /**
     * Detail query for loadPosts; it embeds the same reply paging built from loadedCount, which is
     * 0 at that call.
     */
    private PostQuerySetting buildQuerySetting(int loadedCount) {
        PostQuerySetting querySetting = new PostQuerySetting();
        querySetting.setAddPostsTaste(true);
        querySetting.setAddMyTaste(true);
        querySetting.setAddMyReply(true);
        querySetting.setReplys_further(true);
        querySetting.setReplyLineProcess(buildReplyLineProcess(loadedCount));
        querySetting.setDuringdate(PostQuerySetting.DuringDate.empty);
        return querySetting;
    }

    // 转换为可以显示的评论数据
    ArrayList<MultiItemEntity> convertReplies(List<Reply> replys){
        // A null or empty page returns the injected items list and leaves loadedCount unchanged.
        if (replys == null || replys.size() < 1) return items;
        // Advances the cursor by the page size capped at 10: 7 replies add 7, while 10 or 15
        // replies add 10.
        if (replys.size() < 10) loadedCount += replys.size();
        else loadedCount += 10;
        ArrayList<MultiItemEntity> finalReplys = new ArrayList<>();
        for (int i = 0; i < replys.size(); i++) {
            Reply reply = replys.get(i);
            Comment comment = new Comment();
            comment.setmPostId(reply.getPostid());
            comment.setmCommentId(reply.getUserid());
            List<Reply.AdditionalUserInfo> infoList = reply.getAdditionalUserInfoList();
            // Name, avatar and sex come from the "replyer" entry, and only when the reply targets
            // the post itself; otherwise those fields stay unset. The info list must be non-null
            // for this loop.
            for (Reply.AdditionalUserInfo info : infoList) {
                if (info.getUsertype().equals("replyer") && reply.getReplyto().equals("post")) {
                    comment.setmCommentName(info.getUsernickname());
                    comment.setmCommentAvatar(info.getUseravatar());
                    comment.setmCommentSex(info.getUsersex());
                }
            }
            comment.setmPostBy(reply.getPostedby());
            comment.setmCommentIdLine(reply.getReplyidline());  // 评论在整个数组中的index
            comment.setmCommentIdArray(reply.getReplyidArray());// 评论在父级分支中的Index
            comment.setmContent(reply.getContenttext());
            comment.setmCommentDate(reply.getReplytimeDate());
            comment.setmLikedSum(reply.getLikedSum());
            comment.setmUserLiked(reply.getUserLiked());
            comment.setmAnonymous(reply.isIsanonymous());
            comment.setmDeepest(reply.isDeepest());// 是否最深一层回复
            comment.setmLastest(reply.isLastest());// 是否最新的回复，如果最新的那就不加载更多
            if (reply.getSub() != null) {
                for (int j = 0; j < reply.getSub().size(); j++) {
                    Reply replyChild = reply.getSub().get(j);
                    ReplyChild child = new ReplyChild();
                    child.setmPostId(replyChild.getPostid());
                    List<Reply.AdditionalUserInfo> infos = replyChild.getAdditionalUserInfoList();
                    // For a child, the "replyer" entry gives the responder, and the "replyto"
                    // entry gives the respondent only when the child answers a reply rather than
                    // the post.
                    for (Reply.AdditionalUserInfo info : infos) {
                        if (info.getUsertype().equals("replyer")) {
                            child.setmResponderId(replyChild.getUserid());
                            child.setmResponderName(info.getUsernickname());
                        } else if (info.getUsertype().equals("replyto") && !replyChild.getReplyto().equals("post")){
                            child.setmRespondentId(replyChild.getReplyto());
                            child.setmRespondentName(info.getUsernickname());
                        }
                    }
                    // Only an id line of exactly 13 characters sets type false; any other length
                    // sets true.
                    if (replyChild.getReplyidline().length() == 13) { // 说明是3层评论
                        child.setmType(false);
                    }
                    else { // 说明是2层评论
                        child.setmType(true);
                    }
                    child.setmPostBy(replyChild.getPostedby());
                    child.setmContent(replyChild.getContenttext());
                    child.setmReplyIdLine(replyChild.getReplyidline());  // 评论在整个数组中的index
                    child.setmReplyIdArray(replyChild.getReplyidArray());// 评论在父级分支中的Index
                    child.setmIsanonymous(replyChild.isIsanonymous());
                    // Only the last child in the sub list can carry load more, and only when it is
                    // not the latest; it then copies the parent comment's user, name, avatar,
                    // date, text and sex onto that row.
                    if (j == reply.getSub().size() - 1 && !replyChild.isLastest()) {//如果不是最新的评论回复，那么就给最后一个回复添加
                        child.setmLoadMore(true);
                        child.setmCommentUserId(comment.getmCommentId());
                        child.setmCommentName(comment.getmCommentName());
                        child.setmCommentAvatar(comment.getmCommentAvatar());
                        child.setmCommentDate(comment.getmCommentDate());
                        child.setmCommentText(comment.getmContent());
                        child.setmCommentSex(comment.getmCommentSex());
                    }
                    comment.addSubItem(child);
                }
            }
            finalReplys.add(comment);
        }
        // Returns a new list holding only this page; the injected items list is not appended to
        // here.
        return finalReplys;
    }

    /**
     * doFinally hides the loading dialog whether the delete succeeds, fails or is disposed.
     */
    public void removeReply(String userId, String postId, String replyId) {
        // Same threading as submitReply: the delete runs on io and showLoading runs on the main
        // thread.
        mModel.deleteReply(userId, postId, replyId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new PostApplySubscriber(this, errorHandler));
    }
}
