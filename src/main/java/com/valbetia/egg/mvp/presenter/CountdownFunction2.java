/*
 * Turns an interval tick index into seconds remaining: tick n maps to countdownSeconds minus
 * (n+1). With a countdown of 60, tick 0 gives 59 and tick 59 gives 0.
 */
package com.valbetia.egg.mvp.presenter;

import io.reactivex.functions.Function;

class CountdownFunction2 implements Function<Long, Long> {

    final ActivityEditPhonePresenter presenter;

    CountdownFunction2(ActivityEditPhonePresenter presenter){
        this.presenter =presenter;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return ActivityEditPhonePresenter.countdownSeconds-(aLong+1);
    }

}
