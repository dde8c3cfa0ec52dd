/*
 * Model contract with one call that takes a since string and emits a BaseResult wrapping DrawCash.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;

import io.reactivex.Observable;

public interface DrawCashModel extends IModel {
    Observable<BaseResult<DrawCash>> fetchDrawCash(String since);
}
