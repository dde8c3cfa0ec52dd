/*
 * Drives the share entry on the my-page fragment, once with a WeChat package installed and once
 * without. The fragment is hosted in a plain activity, its share dialog is opened and the first
 * item is tapped. With WeChat present, the test checks that the intent the SDK sends carries the
 * invite link with the signed-in user's id, and it feeds a success answer built through
 * Screens.fromWeChat to WXEntryActivity. Without WeChat, the test expects a toast and no started
 * activity.
 */
package com.valbetia.egg.account;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine;
import com.valbetia.egg.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My page's Share → 微信好友: the invite page goes to WeChat through the SDK, and WeChat's answer comes back. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.backend();
        AppHost.linkDataDir(app);
    }

    /** Taps Share on my page and 微信好友 in the dialog that opens; the dialog. */
    private AlertDialog shareToWeChat() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentMine mine = FragmentMine.newInstance(3);
        // commitNow attaches the fragment at once, so its view exists for the click that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        Screens.clickView(mine.getView().findViewById(R.id.fragment_mine_qr_code_linearlayout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view holds the list as its first child, and the list's first row
        // must be the WeChat-friend entry.
        RecyclerView items = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals("微信好友", ((TextView) items.getChildAt(0).findViewById(R.id.setting_text)).getText().toString());
        Screens.clickView(items.getChildAt(0));
        return dialog;
    }

    @Test
    public void theInvitePageGoesToWeChatAndItsAnswerComesBack() throws Exception {
        // Signing in first stores the user id that the invite link is expected to carry.
        Accounts.User me = Accounts.signIn(app, "13800600001", "secret1");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package under WeChat's name lets the SDK find WeChat installed, so it
        // starts an intent to it; the second test shows the install prompt that appears otherwise.
        shadowOf(app.getPackageManager()).installPackage(wechat);

        AlertDialog dialog = shareToWeChat();
        Intent sent = Screens.nextStartedNow(app);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        String message = sent.getExtras().toString();
        assertTrue(message, message.contains("http://download.example/app/DownApp?UserId=" + me.userId));
        assertTrue(message, message.contains("闲蛋App下载"));
        assertFalse(dialog.isShowing());

        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        // An errCode of 0 is the SDK's success code.
        shared.errCode = 0;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, Screens.fromWeChat(app, shared)).setup().get();
        // WXEntryActivity finishes itself after it handles the answer.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void withoutWeChatTheUserIsAskedToInstallIt() throws Exception {
        Accounts.signIn(app, "13800600002", "secret1");
        shareToWeChat();
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStartedNow(app));
    }
}
