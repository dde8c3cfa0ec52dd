/*
 * View contract for reply lists: replaces, appends to or refreshes the shown replies, and exposes
 * its Activity.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import java.util.List;

public interface ReplyView extends IView {

    void showReplies(List<Reply> list);

    void appendReplies(List<Reply> list);

    Activity getActivity();

    void showRefreshedReplies(List<Reply> replies);
}
