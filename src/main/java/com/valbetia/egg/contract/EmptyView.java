/*
 * Marker view contract that adds nothing to IView.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {
}
