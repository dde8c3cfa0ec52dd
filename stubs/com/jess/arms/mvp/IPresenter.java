/*
 * Stand-in for MVPArms' IPresenter: a presenter that is destroyed with its view.
 */
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
