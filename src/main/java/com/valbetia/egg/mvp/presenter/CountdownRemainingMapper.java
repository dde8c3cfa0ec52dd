package com.valbetia.egg.mvp.presenter;

import io.reactivex.functions.Function;

class CountdownRemainingMapper implements Function<Long, Long> {
    final FragmentForgotPasswordPresenter presenter;

    CountdownRemainingMapper(FragmentForgotPasswordPresenter presenter){
        this.presenter = presenter;
    }

    // Turns the elapsed tick index into the seconds still left.
    @Override
    public Long apply(Long aLong) throws Exception {
        // Interval ticks start at 0, so with a count of 60 the first tick gives 59 and the
        // sixtieth gives 0.
        return FragmentForgotPasswordPresenter.COUNTDOWN_SECONDS - (aLong + 1);
    }
}
