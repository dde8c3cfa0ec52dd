/*
 * Empty model whose protected constructor hands BaseModel a null repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.EmptyModel2;

public class FragmentSquareModel extends BaseModel implements EmptyModel2 {


    protected FragmentSquareModel() {
        super(null);
    }
}
