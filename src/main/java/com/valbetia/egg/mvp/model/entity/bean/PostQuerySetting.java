/*
 * Gathers the options for one post query on top of BaseQuerySetting: a time range, a list of sort
 * orders, a reply-line handling object, and flags asking for extra data to be added. The paired
 * Success flags start false and have their own setters, so a request flag and its success flag are
 * tracked separately and nothing here sets one from the other. The nested enums fix the allowed
 * range and sort keys, and PostOrder binds a sort key to the inherited DESC and order values.
 */
package com.valbetia.egg.mvp.model.entity.bean;

import com.valbetia.egg.base.BaseQueryOrder;
import com.valbetia.egg.base.BaseQuerySetting;

import java.util.List;

public class PostQuerySetting extends BaseQuerySetting {


    private DuringDate duringdate;//帖子的时间范围
    private List<PostOrder> postOrderList;//用户指定的排序
    private ReplyLineProcess replyLineProcess;//对生成的数据的回复线路的处理
    private boolean addMyReply;//是否添加用户自己的最新的回复
    private boolean addMyReplySuccess = false;//是否已经添加用户自己的最新的回复
    /**
     * Unlike addMyReply and addPostsTaste, this flag has no success counterpart; it defaults to
     * false.
     */
    private boolean addMyTaste;
    private boolean addPostsTaste;//是否给每个帖子都添加真正的用户喜好数据
    private boolean addPostsTasteSuccess = false;//是否已经给每个帖子都添加真正的用户喜好数据
    private boolean addRelatingTopic;//是否给每个帖子添加相关数据
    private boolean addTop;//是否添加置顶帖
    /**
     * The only flag initialised to true, so a caller that enables addRelatingTopic keeps this
     * default unless it sets it to false.
     */
    private boolean relatingTopicJustCount = true;//是否添加相关数据详情 否则只添加它的数量
    private boolean replys_further;//返回的帖子的回复更深吗

    public boolean isAddMyTaste() {
        return addMyTaste;
    }

    public void setAddMyTaste(boolean addMyTaste) {
        this.addMyTaste = addMyTaste;
    }

    public boolean isRelatingTopicJustCount() {
        return relatingTopicJustCount;
    }

    public void setRelatingTopicJustCount(boolean relatingTopicJustCount) {
        this.relatingTopicJustCount = relatingTopicJustCount;
    }

    public boolean isAddMyReplySuccess() {
        return addMyReplySuccess;
    }

    public void setAddMyReplySuccess(boolean addMyReplySuccess) {
        this.addMyReplySuccess = addMyReplySuccess;
    }

    public boolean isAddPostsTasteSuccess() {
        return addPostsTasteSuccess;
    }

    public void setAddPostsTasteSuccess(boolean addPostsTasteSuccess) {
        this.addPostsTasteSuccess = addPostsTasteSuccess;
    }

    public boolean isReplys_further() {
        return replys_further;
    }

    public void setReplys_further(boolean replys_further) {
        this.replys_further = replys_further;
    }

    public boolean isAddRelatingTopic() {
        return addRelatingTopic;
    }

    public void setAddRelatingTopic(boolean addRelatingTopic) {
        this.addRelatingTopic = addRelatingTopic;
    }

    public DuringDate getDuringdate() {
        return duringdate;
    }

    public void setDuringdate(DuringDate duringdate) {
        this.duringdate = duringdate;
    }

    public List<PostOrder> getPostOrderList() {
        return postOrderList;
    }

    public void setPostOrderList(List<PostOrder> postOrderList) {
        this.postOrderList = postOrderList;
    }

    public ReplyLineProcess getReplyLineProcess() {
        return replyLineProcess;
    }

    public void setReplyLineProcess(ReplyLineProcess replyLineProcess) {
        this.replyLineProcess = replyLineProcess;
    }

    public boolean isAddMyReply() {
        return addMyReply;
    }

    public void setAddMyReply(boolean addMyReply) {
        this.addMyReply = addMyReply;
    }

    public boolean isAddPostsTaste() {
        return addPostsTaste;
    }

    public void setAddPostsTaste(boolean addPostsTaste) {
        this.addPostsTaste = addPostsTaste;
    }

    public boolean isAddTop() {
        return addTop;
    }

    public void setAddTop(boolean addTop) {
        this.addTop = addTop;
    }

    public  enum DuringDate {
        /**
         * empty is a fifth constant beside the four periods, so a range can be given explicitly as
         * empty rather than leaving duringdate null.
         */
        day, week, month, year, empty
    }

    public enum PostOrderType {
        /**
         * Constant names are kept exactly as spelled, including replyconunt and hotfix1; renaming
         * any of them changes the results of name() and valueOf().
         */
        time, liked, likedmore, replyconunt, hot, hotfix1, topichot
    }

    public static class PostOrder extends BaseQueryOrder{
        protected PostOrderType type;

        /**
         * Writes DESC and order, fields inherited from BaseQueryOrder, alongside its own type; for
         * example new PostOrder(PostOrderType.time, true, 0) stores time with DESC true and order
         * 0.
         */
        public PostOrder(PostOrderType type, boolean DESC, int order) {
            this.type = type;
            this.DESC = DESC;
            this.order = order;
        }

        public PostOrderType getType() {
            return type;
        }

        public void setType(PostOrderType type) {
            this.type = type;
        }
    }
}
