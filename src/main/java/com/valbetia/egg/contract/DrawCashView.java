/*
 * View contract with three entry points that each take a DrawCash list. It also gives the
 * presenter its activity and an account string to read.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;

import java.util.List;

public interface DrawCashView extends IView {
    Activity getActivity();

    void showDrawCashList(List<DrawCash> results);

    void appendDrawCash(List<DrawCash> results);

    void showMoreDrawCash(List<DrawCash> results);

    String getAccount();
}
