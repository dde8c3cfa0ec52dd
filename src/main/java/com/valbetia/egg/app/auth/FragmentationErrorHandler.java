/*
 * Receives exceptions that Fragmentation hands over and logs each one under the AppLog_App tag.
 */
package com.valbetia.egg.app.auth;

import com.valbetia.egg.app.util.LogUtils;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

class FragmentationErrorHandler implements ExceptionHandler {
    @Override
    public void onException(Exception e) {
        LogUtils.logWithTag("AppLog_App", e);
    }
}
