package com.valbetia.egg.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.model.SquareModel;

public class FragmentSquareModel extends BaseModel implements SquareModel {


    /**
     * Protected, so only subclasses or classes in this package can construct it.
     */
    protected FragmentSquareModel() {
        super(null);
    }
}
