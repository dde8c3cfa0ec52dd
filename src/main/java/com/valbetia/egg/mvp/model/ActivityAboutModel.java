/*
 * Has no data calls of its own; the constructor only hands the repository manager to BaseModel to
 * satisfy CommonModel.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.CommonModel;

public class ActivityAboutModel extends BaseModel implements CommonModel {
    public ActivityAboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
