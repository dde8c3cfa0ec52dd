/*
 * Model contract with one query that takes seven string criteria and emits a FilterUserResult.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;

import io.reactivex.Observable;

public interface FilterModel extends IModel {
    /**
     * Each of the seven criteria is typed only as String, so this interface puts no limit on their
     * values.
     */
    Observable<FilterUserResult> fetchFilteredUsers(String gender, String orientation, String emotion,
                                                    String ovulation, String marry, String shape,
                                                    String glamour);
}
