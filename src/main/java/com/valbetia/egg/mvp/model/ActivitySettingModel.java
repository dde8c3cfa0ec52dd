/*
 * Has no data calls; the constructor only passes the repository manager to BaseModel to satisfy
 * EmptyModel.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.EmptyModel;

public class ActivitySettingModel extends BaseModel implements EmptyModel {
    public ActivitySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
