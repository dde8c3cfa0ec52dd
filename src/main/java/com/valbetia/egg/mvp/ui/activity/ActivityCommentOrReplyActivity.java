/*
 * Runs a compose screen for a post comment or for a reply, chosen by the integer "Type" intent
 * extra: 0 targets a post, 1 a comment, 2 a nested reply child and 3 a reply. initData reads the
 * matching serialized object, and initToolbar titles the page from it and attaches a text watcher.
 * publish builds a Reply from that same object plus the typed text and hands it to the presenter.
 * When setRefreshing(true) arrives, an EventBus event tagged "Update_PostCommentReply" is posted
 * and the page closes.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.RefreshView;
import com.valbetia.egg.di.component.DaggerActivityCommentOrReplyComponent;
import com.valbetia.egg.di.factory.CommentOrReplyModule;
import com.valbetia.egg.mvp.model.entity.bean.Comment;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.model.entity.bean.ReplyChild;
import com.valbetia.egg.mvp.presenter.ActivityCommentOrReplyPresenter;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import org.simple.eventbus.EventBus;

public class ActivityCommentOrReplyActivity extends BaseActivity<ActivityCommentOrReplyPresenter> implements RefreshView {
    //顶部toolbar：
    @BindView(R.id.activity_comment_post_toolbar)
    EggToolbar mToolbar;

    @BindView(R.id.activity_comment_post_edit_text_count_textView)
    TextView mCount;

    @BindView(R.id.activity_comment_post_edit_content_textInputEditText)
    EggTextInputEditText mEdit;

    @BindView(R.id.activity_comment_post_publish_textView)
    TextView mPublish;

    /**
     * Kept so onDestroy can remove the same watcher instance that initToolbar added.
     */
    private TextWatcher textWatcher;

    LoadingDialog loadingDialog;

    private Post post;
    private Comment comment;
    private Reply reply;
    /**
     * Only the one of these four that matches type is set; the others stay null, and the switch
     * statements below read only the matching one.
     */
    private ReplyChild replyChild;

    /**
     * Defaults to 0 when the intent has no "Type" extra. A value outside 0–3 loads no object and
     * sets no title, and publish then sends a Reply carrying only the user id.
     */
    private int type;

    private void initToolbar() {
        //标题：
        mToolbar.setOnClickListenerLeftImage(new CommentReplyClickListener(this));
        // The title is "发表评论" (post a comment) for a post. For the reply cases it is "回复 @"
        // followed by "匿名" (anonymous) when the target is anonymous, or otherwise the target's
        // name with its Unicode escapes turned back into characters.
        switch (type) {
            case 0:
                mToolbar.setTitle("发表评论");
                break;
            case 1:
                mToolbar.setTitle("回复 @" + ((comment.ismAnonymous()) ? "匿名" : CommonUtils.unescapeUnicode(comment.getmCommentName())));
                break;
            case 2:
                mToolbar.setTitle("回复 @" + ((replyChild.ismIsanonymous()) ? "匿名" : CommonUtils.unescapeUnicode(replyChild.getmResponderName())));
                break;
            case 3:
                // For a Reply the name comes from the first entry of its additional user info
                // list, so that list must hold at least one element.
                mToolbar.setTitle("回复 @" + ((reply.isIsanonymous()) ? "匿名" : CommonUtils.unescapeUnicode(reply.getAdditionalUserInfoList().get(0).getUsernickname())));
                break;
        }
        textWatcher = new EditTextWatcher(this);
        mEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityCommentOrReplyComponent.builder()
                .appComponent(appComponent)
                .commentOrReplyModule(new CommentOrReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment_reply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra must be read before initToolbar runs, since both the title and publish depend
        // on type and on the object loaded here.
        type = getIntent().getIntExtra("Type", 0);
        switch (type) {
            case 0:
                post = (Post) getIntent().getSerializableExtra("Post");
                break;
            case 1:
                comment = (Comment) getIntent().getSerializableExtra("Comment");
                break;
            case 2:
                replyChild = (ReplyChild) getIntent().getSerializableExtra("ReplyChild");
                break;
            case 3:
                reply = (Reply) getIntent().getSerializableExtra("Reply");
                break;
        }
        initToolbar();
    }

    /**
     * 显示提示消息
     *
     * @param message 提示消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 通知刷新评论回复并关闭页面
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // The payload is the boolean true itself. A false argument does nothing, and the page
            // stays open.
            EventBus.getDefault().post(refreshing, "Update_PostCommentReply");
            finishPage();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the watcher and hides the dialog before the base teardown; mEdit must still be
        // bound at this point.
        mEdit.removeTextChangedListener(textWatcher);
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    /**
     * 发表评论
     */
    @OnClick(R.id.activity_comment_post_publish_textView)
    public void publish() {
        // Empty input submits nothing and shows no message, but whitespace-only text still counts
        // as content.
        if (mEdit.getText().length() > 0) {
            // Prefers the RongIMUtils user id and falls back to the stored "UserId" preference; if
            // both are empty the reply goes out with that empty or null id.
            String currentUserId = RongIMUtils.rongIMUtils.getCurrentUserId();
            if (TextUtils.isEmpty(currentUserId))
                currentUserId = CommonUtils.getPrefString(getActivity(), "config", "UserId", null);
            Reply toPostReply = new Reply();
            toPostReply.setUserid(currentUserId);
            // Every case copies the post id, the poster and the anonymity flag from the target,
            // and escapes the typed text to Unicode escapes. A post becomes type "Comment" with
            // replyto "post". The other targets become type "Reply", keep the target's reply id
            // line and point replyto at the comment's id, the reply child's responder id or the
            // reply's user id.
            switch (type) {
                case 0:
                    toPostReply.setPostid(post.getPostid());
                    toPostReply.setPostedby(post.getUserid());
                    // Anonymity is inherited from the target object, not chosen by the user on
                    // this screen.
                    toPostReply.setIsanonymous(post.isIsanonymous());
                    toPostReply.setContenttext(CommonUtils.escapeUnicode(mEdit.getText().toString()));
                    toPostReply.setType("Comment");
                    toPostReply.setReplyto("post");
                    break;
                case 1:
                    toPostReply.setPostid(comment.getmPostId());
                    toPostReply.setPostedby(comment.getmPostBy());
                    toPostReply.setIsanonymous(comment.ismAnonymous());
                    toPostReply.setContenttext(CommonUtils.escapeUnicode(mEdit.getText().toString()));
                    toPostReply.setType("Reply");
                    toPostReply.setReplyidline(comment.getmCommentIdLine());
                    toPostReply.setReplyto(comment.getmCommentId());
                    break;
                case 2:
                    toPostReply.setPostid(replyChild.getmPostId());
                    toPostReply.setPostedby(replyChild.getmPostBy());
                    toPostReply.setIsanonymous(replyChild.ismIsanonymous());
                    toPostReply.setContenttext(CommonUtils.escapeUnicode(mEdit.getText().toString()));
                    toPostReply.setType("Reply");
                    toPostReply.setReplyidline(replyChild.getmReplyIdLine());
                    toPostReply.setReplyto(replyChild.getmResponderId());
                    break;
                case 3:
                    toPostReply.setPostid(reply.getPostid());
                    toPostReply.setPostedby(reply.getPostedby());
                    toPostReply.setIsanonymous(reply.isIsanonymous());
                    toPostReply.setContenttext(CommonUtils.escapeUnicode(mEdit.getText().toString()));
                    toPostReply.setType("Reply");
                    toPostReply.setReplyidline(reply.getReplyidline());
                    toPostReply.setReplyto(reply.getUserid());
                    break;
            }
            // The page stays open here; it closes only when setRefreshing(true) is called.
            mPresenter.submitReply(toPostReply);
        }
    }

    public void finishPage() {
        finish();
    }

}
