/*
 * Edits a signed-in user's profile through the settings screen opened from my page's avatar, then
 * checks the backend and the screens. The avatar goes through a picker result, a cancelled crop, a
 * second pick and a completed crop whose output file the test writes itself. Nickname, sex and
 * city are set through their dialog and popups. Saving must finish the screen, store the fields on
 * the backend and update my page. nicknameInReopenedSettings then confirms the stored user again,
 * before and after an album upload.
 */
package com.valbetia.egg.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettings;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile settings: avatar (picked, then cropped by uCrop), nickname, sex and city; SaveInfo
 * stores them, my page shows them, and so does the screen reopened, also after an album upload.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    @Test
    public void editedProfileIsSavedAndShownOnMyPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.User me = Profiles.signIn(app, "13900090002");
        // Registers Pictures under its authority so the content URI handed back as the picker's
        // result can be queried for a file path.
        Robolectric.setupContentProvider(Pictures.class, Pictures.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentMine mine = MyPageTest.open();
        mine.getView().findViewById(R.id.fragment_mine_circleImageView).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        ActivityMineProfileSettings settings = Robolectric.buildActivity(ActivityMineProfileSettings.class, open).setup().get();
        TextView name = settings.findViewById(R.id.tv_tb_left);
        // The name before editing ends in 0002, the last four digits of the signed-in phone.
        AppHost.waitFor(() -> "用户0002".equals(name.getText().toString()));

        // Avatar: the picker (Matisse asks the system's ACTION_GET_CONTENT), then uCrop.
        settings.findViewById(R.id.cl_csp_avatar).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.select_from_album).performClick();
        ShadowActivity screen = shadowOf(settings);
        // The pick intent is kept: it is answered twice, once before the cancelled crop and once
        // before the completed one.
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Pictures.picture("face.png")));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // Backing out of the crop screen (no result data) leaves the page as it was; the user picks again.
        screen.receiveResult(crop, Activity.RESULT_CANCELED, null);
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Pictures.picture("face.png")));
        crop = screen.getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // No crop screen runs, so the test writes the PNG itself to the path of the output URI
        // uCrop was given; the file exists when the result arrives.
        Files.write(new File(output.getPath()).toPath(), Pictures.png());
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        settings.findViewById(R.id.cl_csp_nickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_text)).setText("蛋黄");
        dialog.findViewById(R.id.dialog_commit).performClick();
        settings.findViewById(R.id.cl_csp_sex).performClick();
        // Each popup's btn confirms its preselected choice: the first entry of sex_options here,
        // and the city checked below for the location popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn).performClick();
        settings.findViewById(R.id.cl_csp_location).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn).performClick();
        String sex = app.getResources().getStringArray(R.array.sex_options)[0];
        assertEquals(sex, ((TextView) settings.findViewById(R.id.tv_csp_info_sex)).getText().toString());
        assertEquals("北京市-北京市-东城区", ((TextView) settings.findViewById(R.id.tv_csp_info_location)).getText().toString());

        settings.findViewById(R.id.btn_save).performClick();
        AppHost.waitFor(settings::isFinishing);
        JsonObject saved = Profiles.backendUser(me.userId);
        assertEquals("蛋黄", saved.get("nickname").getAsString());
        assertEquals("北京市-北京市-东城区", saved.get("location").getAsString());
        // The first sex option, at index 0 of sex_options, is stored as 1 on the backend.
        assertEquals(1, saved.get("sex").getAsInt());
        // A non-empty avatar on the backend shows the cropped picture went out with the save.
        assertFalse(saved.get("avatar").getAsString().isEmpty());
        // My page shows the new name only after it refreshes, hence the wait rather than a direct
        // check.
        AppHost.waitFor(() -> "蛋黄".equals(MyPageTest.text(mine, R.id.fragment_mine_name)));

        // The one stored user is updated in place: settings reopened, and after an album upload, show the save.
        assertEquals("蛋黄", nicknameInReopenedSettings(app, mine));
        // Uploads p1.png to the album opened from my page; the nickname must still read as saved
        // after that upload.
        AlbumTest.add(AlbumTest.openAlbum(app, mine, R.id.fragment_mine_all_photos), "p1.png");
        assertEquals("蛋黄", nicknameInReopenedSettings(app, mine));
        assertEquals("蛋黄", MyPageTest.text(mine, R.id.fragment_mine_name));
    }

    private static String nicknameInReopenedSettings(Application app, FragmentMine mine) throws Exception {
        mine.getView().findViewById(R.id.fragment_mine_circleImageView).performClick();
        ActivityMineProfileSettings settings = Robolectric.buildActivity(ActivityMineProfileSettings.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView name = settings.findViewById(R.id.tv_tb_left);
        // Any non-empty name means the reopened screen has loaded the stored user.
        AppHost.waitFor(() -> name.getText().length() > 0);
        return name.getText().toString();
    }
}
