package com.valbetia.egg.di.component;

import com.valbetia.egg.wxapi.WXEntryActivity;

/**
 * One-method contract. An implementation fills in the given WXEntryActivity.
 */
public interface WXEntryComponent {
    void inject(WXEntryActivity activity);
}
