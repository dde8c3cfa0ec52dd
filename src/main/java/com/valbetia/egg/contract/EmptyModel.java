/*
 * Model contract that declares no members beyond those of IModel.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel extends IModel {
}
