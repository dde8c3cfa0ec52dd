/*
 * Stand-in for MVPArms' IModel: a model that can release what it holds.
 */
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
