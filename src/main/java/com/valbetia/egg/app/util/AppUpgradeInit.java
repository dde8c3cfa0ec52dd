/*
 * Configures Bugly's Beta upgrade module and then starts Bugly, so the app checks for new versions
 * by itself and offers upgrades through a notification and through a dialog that only ActivityHome
 * may show.
 */
package com.valbetia.egg.app.util;

import android.content.Context;
import android.os.Environment;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;

public class AppUpgradeInit {

    public static void init(Context context, boolean isDebug) {
        Beta.autoInit = true;
        Beta.enableHotfix = false;
        Beta.autoCheckUpgrade = true;
        // Both values are in milliseconds: 1 * 60 * 1000 is a check period of one minute, and 1 *
        // 1000 is a start delay of one second.
        Beta.upgradeCheckPeriod = 1 * 60 * 1000;
        Beta.initDelay = 1 * 1000;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;
        Beta.enableNotification = true;
        Beta.canShowUpgradeActs.add(ActivityHome.class);
        Bugly.init(context, "YOUR_BUGLY_APP_ID", isDebug);
    }

}
