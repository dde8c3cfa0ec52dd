package com.valbetia.egg.mvp.ui.activity;

public final class WelcomeMembersInjector {

    /**
     * Sets the image loader that ActivityWelcome dereferences in initData(Bundle).
     */
    public static void injectImageLoader(ActivityWelcome instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
