package com.valbetia.egg.mvp.presenter;

import io.reactivex.functions.Function;

/**
 * Maps the tick index of the interval to the seconds that are left.
 */
class CountdownFunction implements Function<Long, Long> {

    final FragmentLoginSignUpPresenter presenter;

    CountdownFunction(FragmentLoginSignUpPresenter fragmentLoginSignUpPresenter) {
        this.presenter = fragmentLoginSignUpPresenter;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        // Tick n maps to COUNTDOWN_SECONDS - (n + 1). With 60 seconds, tick 0 gives 59 and tick 59
        // gives 0.
        return FragmentLoginSignUpPresenter.COUNTDOWN_SECONDS - (aLong + 1);
    }

}
