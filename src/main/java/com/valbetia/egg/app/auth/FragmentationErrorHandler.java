package com.valbetia.egg.app.auth;

import com.valbetia.egg.app.util.LogUtils;

import me.yokeyword.fragmentation.a.a_2;

class FragmentationErrorHandler implements a_2 {
    @Override
    public void a(Exception e) {
        LogUtils.logWithTag("AppLog_App", e);
    }
}
