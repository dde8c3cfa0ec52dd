/*
 * Declares the one-method contract for injecting dependencies into an ActivityAlbum.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;

public interface ActivityAlbumInjector {
  void inject(ActivityAlbum activity);
}
