/*
 * Runs app-wide startup as a lifecycle delegate of the Application. attachBaseContext runs before
 * onCreate: it installs MultiDex first, then initializes LitePal and records the package name.
 * onCreate sets up logging, the upgrade manager, RongCloud messaging, the Tencent SDK, LoadSir
 * page states and Fragmentation. The messaging setup only happens in processes that getProcessName
 * identifies from /proc.
 */
package com.valbetia.egg.app.auth;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.delegate.AppLifecycles;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.tauth.Tencent;
import com.valbetia.egg.RongIM.RongIMManager;
import com.valbetia.egg.app.util.AppContext;
import com.valbetia.egg.app.util.AppUpgradeInit;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.message.CommandNotificationMessageProvider;
import com.valbetia.egg.message.DisShowSystemNotificationMessage;
import com.valbetia.egg.message.InfoMessageTemplate;
import com.valbetia.egg.message.SystemNotificationConversationProvider;
import com.valbetia.egg.mvp.ui.callback.CallbackEmpty;
import com.valbetia.egg.mvp.ui.callback.CallbackError;
import com.valbetia.egg.mvp.ui.callback.CallbackLoading;
import com.valbetia.egg.mvp.ui.callback.CallbackTimeout;

import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.litepal.LitePal;

public class AppModule implements AppLifecycles {

    /**
     * Stays null until onCreate assigns it.
     */
    public static Tencent tencentAuth;
    /**
     * Holds the package name, not necessarily the name of the running process; getProcessName
     * gives the latter.
     */
    public static String processName;

    @Override
    public void attachBaseContext(Context context) {
        // Must come first, because on older Android versions classes in secondary dex files cannot
        // load before this.
        MultiDex.install(context);

        LitePal.initialize(context);
        processName = context.getPackageName();
    }

    @Override
    public void onTerminate(Application application) {
        LogUtils.logWithTag("AppLog", "onTerminate");
    }

    @Override
    public void onCreate(Application application) {
        //APP上下文持有
        AppContext.init(application);

        //log日志初始化
        LogUtils.LoggerConfigBuilder logBuilder = LogUtils.getConfig();
        logBuilder.setLogSwitch(false);
        logBuilder.setConsoleSwitch(false);
        logBuilder.setGlobalTag(null);
        logBuilder.setLogHeadSwitch(true);
        logBuilder.setLog2FileSwitch(false);
        logBuilder.setDir("");
        logBuilder.setFilePrefix("");
        logBuilder.setBorderSwitch(true);
        logBuilder.setConsoleFilter(Log.VERBOSE);
        logBuilder.setFileFilter(Log.VERBOSE);
        logBuilder.setStackDeep(1);
        LogUtils.print(logBuilder.toString());

        //升级管理器初始化
        AppUpgradeInit.init(application.getApplicationContext(), false);


        // Each process of the app runs onCreate. Only the main process, which is named after the
        // package, and the io.rong.push process set up messaging; all other processes skip it.
        if (application.getApplicationInfo().packageName.equals(AppModule.getProcessName(android.os.Process.myPid())) || "io.rong.push".equals(AppModule.getProcessName(android.os.Process.myPid()))) {
            PushConfig config = new PushConfig.Builder()
                    .enableMiPush("", "")
                    .enableHWPush(true)
                    .build();
            // The push config is set before RongIM.init so that init starts with it.
            RongPushClient.setPushConfig(config);

            RongIM.init(application);

            RongIMManager.init(application);

            // If a registration fails, the error is printed and the rest of onCreate still runs.
            try {
                RongIM.registerMessageTemplate(new InfoMessageTemplate());
                RongIM.registerMessageTemplate(new CommandNotificationMessageProvider());
                //系统通知会话列表
                RongIM.registerMessageType(DisShowSystemNotificationMessage.class);
                RongIM.getInstance().registerConversationTemplate(new SystemNotificationConversationProvider());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //QQ互联初始化
        tencentAuth = Tencent.createInstance("", application);

        //页面状态管理初始化
        LoadSir.beginBuilder()
                .addCallback(new CallbackEmpty())
                .addCallback(new CallbackError())
                .addCallback(new CallbackLoading())
                .addCallback(new CallbackTimeout())
                .setDefaultCallback(CallbackLoading.class)
                .commit();


        me.yokeyword.fragmentation.Fragmentation.FragmentationBuilder builder = me.yokeyword.fragmentation.Fragmentation.builder();
        // 配置Fragmentation
        builder.stackViewMode(2);
        // With debug off, exceptions that Fragmentation catches go to FragmentationErrorHandler,
        // which logs them.
        builder.debug(false);
        builder.handleException(new FragmentationErrorHandler());
        builder.install();
    }

    /**
     * Returns the first line of /proc/<pid>/cmdline, trimmed. It returns null when the file is
     * empty or any Throwable occurs while reading it.
     */
    public static String getProcessName(int pid) {

        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String name = cmdlineReader.readLine();
            // trim also strips trailing NUL bytes, since they sort below the space character; a
            // name followed by three NULs comes back without them.
            if (!TextUtils.isEmpty(name)) {
                name = name.trim();
            }
            return name;
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

}
