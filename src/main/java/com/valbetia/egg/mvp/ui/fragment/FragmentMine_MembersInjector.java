/*
 * An injection helper that assigns the supplied ImageLoader directly to FragmentMine's imageLoader
 * field.
 */
package com.valbetia.egg.mvp.ui.fragment;

public final class FragmentMine_MembersInjector {
  public static void injectImageLoader(FragmentMine instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
