/*
 * Builds the text lines for replies, comments and mentions, with ClickableTextSpans laid over
 * names and over quoted post text. Each method formats the whole line first and then works out
 * span offsets from the lengths of its parts and the fixed characters between them, so the offsets
 * must change whenever a format string changes. Name spans open the user's data card unless the
 * user is anonymous; post spans open the post.
 */
package com.valbetia.egg.app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.model.entity.bean.ReplyChild;

public final class ReplySpanBuilder {

    public static SpannableStringBuilder buildReplySpan(Context context,
                                                        String responderName,
                                                        String content,
                                                        ReplyChild replyChild) {
        // The span covers only the name at the start, so responderName Amy gives [0, 3) in "Amy:
        // hi"; an empty or null name gets no span.
        String replyText = String.format("%s: %s", responderName, content);
        SpannableStringBuilder sb = new SpannableStringBuilder(replyText);
        ClickableTextSpan responderSpan;
        if (!TextUtils.isEmpty(responderName)) {
            responderSpan = new ClickableTextSpan(context, R.color.name_link, R.color.grey_bbb,
                    createAnonClick(context, replyChild.ismIsanonymous(), replyChild.getmResponderId()));
            sb.setSpan(responderSpan, 0, responderName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public static SpannableStringBuilder buildReplyToReplySpan(Context context,
                                                               String responderName,
                                                               String respondentName,
                                                               String content,
                                                               ReplyChild replyChild) {
        String replyText = String.format("%s回复%s: %s", responderName, respondentName, content);
        SpannableStringBuilder sb = new SpannableStringBuilder(replyText);
        ClickableTextSpan responderSpan;
        // s marks where the next name starts; it stays 0 when the responder name is empty, because
        // the line then begins with the two fixed characters before the respondent.
        int s = 0, e;
        if (!TextUtils.isEmpty(responderName)) {
            e = responderName.length();
            responderSpan = new ClickableTextSpan(context, R.color.name_link, R.color.grey_bbb,
                    createAnonClick(context, replyChild.ismIsanonymous(), replyChild.getmResponderId()));
            sb.setSpan(responderSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s = e;
        }
        if (!TextUtils.isEmpty(respondentName)) {
            // skip the two characters of "回复" between the names
            s += 2;
            // For example, Amy and Bo give "Amy回复Bo: hi": the first span is [0, 3), then s becomes
            // 3 + 2 = 5 and e becomes 7, which covers Bo.
            e = s + respondentName.length();
            ClickableTextSpan repliedUserSpan = new ClickableTextSpan(context, R.color.name_link,
                    R.color.grey_bbb, createAnonClick(context, replyChild.ismIsanonymous(), replyChild.getmRespondentId()));
            sb.setSpan(repliedUserSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public static SpannableStringBuilder buildCommentSpan(Context context, String responderName, String responderId,
                                                          String postContent, String postId, boolean anonymous) {
        String commentText = String.format("%s评论了你发布的“%s”:", responderName, postContent);
        SpannableStringBuilder sb = new SpannableStringBuilder(commentText);
        int s = 0, e;
        if (!TextUtils.isEmpty(responderName)) {
            e = responderName.length();
            ClickableTextSpan nameSpan = new ClickableTextSpan(
                    context, R.color.comment_name_text, R.color.comment_name_pressed,
                    createAnonClick(context, anonymous, responderId));
            sb.setSpan(nameSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s = e;
        }
        if (!TextUtils.isEmpty(postContent)) {
            // skip "评论了你发布的"; the span covers the quoted content with its quotes
            s += 7;
            // For example, name Amy and content Hi give s = 3 + 7 = 10, the opening quote, and e =
            // 10 + 2 + 2 = 14, which ends after the closing quote and before the colon.
            e = s + postContent.length() + 2;
            ClickableTextSpan postTextSpan = new ClickableTextSpan(
                    context, R.color.text_dark, R.color.lightgrey, createPostClick(context, postId));
            sb.setSpan(postTextSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public static SpannableStringBuilder buildCommentedSpan(Context context, String postContent, String postId) {
        String commentText = String.format("你评论了“%s”:", postContent);
        SpannableStringBuilder sb = new SpannableStringBuilder(commentText);
        // 4 is the length of the fixed prefix before the opening quote, so content Hi gives the
        // span [4, 8), which covers the quotes and Hi.
        int s = 4, e;
        if (!TextUtils.isEmpty(postContent)) {
            e = s + postContent.length() + 2;
            ClickableTextSpan postTextSpan = new ClickableTextSpan(
                    context, R.color.text_dark, R.color.lightgrey, createPostClick(context, postId));
            sb.setSpan(postTextSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public static SpannableStringBuilder buildAtReplySpan(Context context, String responderName, String content, String respondentId, boolean anonymous) {
        String replyText = String.format("回复@%s:%s", responderName, content);
        SpannableStringBuilder sb = new SpannableStringBuilder(replyText);
        // The span starts at the @ after the two fixed characters and ends after the name, so Amy
        // gives [2, 6), which covers @Amy.
        int s = 2, e;
        if (!TextUtils.isEmpty(responderName)) {
            e = 3 + responderName.length();
            // Clicking the name opens the data card for respondentId.
            ClickableTextSpan nameSpan = new ClickableTextSpan(context, R.color.name_link, R.color.grey_bbb, createAnonClick(context, anonymous, respondentId));
            sb.setSpan(nameSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * Each call creates a new listener bound to the given context and values.
     */
    private static ClickableTextSpan.ClickCallback createAnonClick(final Context context, final boolean anonymous, final String userId) {
        return new DataCardClickListener(anonymous, context, userId);
    }

    private static ClickableTextSpan.ClickCallback createPostClick(final Context context, final String postId) {
        return new PostClickListener(context, postId);
    }
}
