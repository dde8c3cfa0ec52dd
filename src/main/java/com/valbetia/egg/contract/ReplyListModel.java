/*
 * Model contract with one call that takes five strings and a boolean, and emits a BaseResult
 * wrapping a Reply.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

/**
 * 回复列表的数据源
 */
public interface ReplyListModel extends IModel {
    Observable<BaseResult<Reply>> fetchReplies(String userId, String replyData, String gender, String action, boolean android1, String category);
}
