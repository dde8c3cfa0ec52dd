/*
 * Checks that tags chosen on ActivityLabel are stored on the server for another user's card and
 * that the result comes back to that card. The label screen is built from the intent the card
 * started for a result, system tags are toggled, and a custom tag is added through a dialog. The
 * server's userLabel JSON is then compared with the expected set, and the result is handed back to
 * the card.
 */
package com.valbetia.egg.profile;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Labels: picked and dropped tags and a custom one are stored with SaveUserLable. */
@RunWith(RobolectricTestRunner.class)
public class LabelTest {

    @Test
    public void pickedTagsAndACustomOneAreSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Profiles.signIn(app, "13900090003");
        String other = Profiles.otherUser("13900090004");
        ActivityDataCard card = DataCardTest.open(other);
        card.findViewById(R.id.tv_label_add).performClick();
        ShadowActivity cardScreen = shadowOf(card);
        // The test keeps this intent so that receiveResult can later match the card's request.
        Intent open = cardScreen.getNextStartedActivityForResult().intent;
        ActivityLabel labels = Robolectric.buildActivity(ActivityLabel.class, open).setup().get();

        ViewGroup system = labels.findViewById(R.id.flex_system_label);
        // Taps on 0, 1 and 2, then a second tap on 1 that drops it, so only tags 0 and 2 stay
        // picked.
        system.getChildAt(0).performClick();
        system.getChildAt(1).performClick();
        system.getChildAt(2).performClick();
        system.getChildAt(1).performClick();
        labels.findViewById(R.id.add_user_label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_text)).setText("爱猫");
        dialog.findViewById(R.id.dialog_commit).performClick();
        // Confirming the custom tag saves the labels and closes the screen; the wait covers that
        // save.
        AppHost.waitFor(labels::isFinishing);

        String[] tags = app.getResources().getStringArray(R.array.label);
        JsonObject expected = new JsonObject();
        expected.addProperty(tags[0], 1);
        expected.addProperty(tags[2], 1);
        expected.addProperty("爱猫", 1);
        JsonObject saved = Profiles.form("GetUserDataCardInfo?UserId=" + other).getAsJsonObject("mDataCardInfo");
        // userLabel is a JSON string mapping each tag to 1. JsonObject equality compares the
        // entries regardless of order, so only the set of tags and their values matter.
        assertEquals(expected, JsonParser.parseString(saved.get("userLabel").getAsString()));
        assertEquals(Activity.RESULT_OK, shadowOf(labels).getResultCode());

        cardScreen.receiveResult(open, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        // Once the result reaches the card, the first label view loses its "..." placeholder.
        AppHost.waitFor(() -> !"...".equals(((TextView) card.findViewById(R.id.tv_label_a)).getText().toString()));
    }
}
