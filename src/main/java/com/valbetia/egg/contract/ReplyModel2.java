/*
 * Model contract that submits one Reply and emits an untyped BaseResult.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Reply;

import io.reactivex.Observable;

public interface ReplyModel2 extends IModel {
    Observable<BaseResult> submitReply(Reply reply);
}
