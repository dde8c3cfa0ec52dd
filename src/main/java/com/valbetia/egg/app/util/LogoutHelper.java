/*
 * Logs out by clearing the local database on the io scheduler and passing the result to
 * LogoutConsumer on the main thread.
 */
package com.valbetia.egg.app.util;

import android.annotation.SuppressLint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogoutHelper {

    @SuppressLint("CheckResult")
    public static void logout() {
        // The returned Disposable is not kept, which is what the CheckResult suppression covers.
        dbUtil.instance.clearAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutConsumer());
    }
}
