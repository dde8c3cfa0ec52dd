package com.valbetia.egg.mvp.ui.activity;

public final class WelcomeMembersInjector implements c.b_2<ActivityWelcome> {

    /**
     * Sets the image loader that ActivityWelcome dereferences in a(Bundle).
     */
    public static void injectImageLoader(ActivityWelcome instance, com.jess.arms.b.a.c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
