/*
 * Maps the checked radio button of ActivityFilter to its genderType field: man gives 1, woman
 * gives 2 and everyone gives 0.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

class FilterGenderListener implements RadioGroup.OnCheckedChangeListener {

    final ActivityFilter filter;

    FilterGenderListener(ActivityFilter filter) {
        super();
        this.filter = filter;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
        // The ids are compared one at a time with no else, so a checked id that matches none of
        // the three buttons leaves genderType unchanged.
        if(filter.mRadioButtonMan.getId() == checkId) {
            filter.genderType = 1;
        }
        if(filter.mRadioButtonWoman.getId() == checkId) {
            filter.genderType = 2;
        }
        if(filter.mRadioButtonEvery.getId() == checkId) {
            filter.genderType = 0;
        }
    }

}
