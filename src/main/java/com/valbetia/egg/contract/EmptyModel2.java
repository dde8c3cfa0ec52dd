/*
 * Marker model contract that adds nothing to IModel.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel2 extends IModel {
}
