package com.valbetia.egg.account;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.valbetia.egg.app.util.WechatShareHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6, job 3: a web page shared to WeChat through the SDK. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {
    private static final String PAGE = "http://download.example/app/DownApp?UserId=u1";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void webPageGoesToWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);

        WechatShareHelper.shareWebpage(app, PAGE, "闲蛋", "闲蛋App下载", null, 0);
        Intent sent = Screens.nextStartedNow(app);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        Bundle message = sent.getExtras();
        message.keySet();
        assertTrue(message.toString(), message.toString().contains(PAGE));
        assertTrue(message.toString(), message.toString().contains("闲蛋App下载"));
    }

    @Test
    public void withoutWeChatTheUserIsAskedToInstallIt() {
        WechatShareHelper.shareWebpage(app, PAGE, "闲蛋", "闲蛋App下载", null, 0);
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStartedNow(app));
    }
}
