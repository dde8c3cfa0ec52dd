package com.valbetia.egg.mvp.ui.fragment;

public final class FragmentMine_MembersInjector implements c.b_2<FragmentMine> {
  /**
   * Writes straight into the field, so imageLoader must not be private in FragmentMine.
   */
  public static void injectImageLoader(FragmentMine instance, com.jess.arms.b.a.c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
