/*
 * View contract that shows a list of Reply, shows and hides an empty state, and exposes its
 * activity.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import java.util.List;

public interface ReplyListView extends IView {
    Activity getActivity();

    void showReplies(List<Reply> results);

    void showEmptyReplies();

    void hideEmptyReplies();
}
