/*
 * Tests the personal income screen, its draw-cash flow, and the records and rules screens, against
 * the backend that Fixture calls. Each test signs in a fresh user, and most credit income straight
 * on the backend with creditIncome. open then builds the income screen and waits for the total to
 * be filled in. drawCash types the account, taps the button and confirms in the dialog, which must
 * show the typed account; records builds the records screen and waits until its first row shows a
 * given text.
 */
package com.valbetia.egg.money;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityDrawCashRecord;
import com.valbetia.egg.mvp.ui.activity.ActivityDrawCashRule;
import com.valbetia.egg.mvp.ui.activity.ActivityPersonalIncome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My income: the figures, draw cash through the confirm dialog, the records and the rules. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Fixture.prepare(app);
    }

    @After
    public void tearDown() {
        Fixture.signOut();
    }

    /** Opens my income as my page does and waits for the figures. */
    private ActivityPersonalIncome open(String userId) throws Exception {
        Intent intent = new Intent(app, ActivityPersonalIncome.class).putExtra("UserId", userId).putExtra("UserLevel", 0);
        ActivityPersonalIncome income = Robolectric.buildActivity(ActivityPersonalIncome.class, intent).setup().get();
        // A filled-in total is taken as the sign that the figures have loaded; it can read zero,
        // as in the first test.
        AppHost.waitFor("figures shown", () -> text(income, R.id.mTextViewTotalPoint).length() > 0);
        return income;
    }

    /** Types the account, taps draw cash and answers the confirm dialog that shows the account. */
    private static void drawCash(ActivityPersonalIncome income, String account) {
        ((EditText) income.findViewById(R.id.mInputDrawCashAccount)).setText(account);
        income.findViewById(R.id.mButtonDrawCash).performClick();
        // The latest dialog must be the confirm dialog, and its message view must hold exactly the
        // typed account.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(account, ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the draw-cash records and waits until the first row shows the text. */
    private static RecyclerView records(int id, String shown) throws Exception {
        ActivityDrawCashRecord screen = Robolectric.buildActivity(ActivityDrawCashRecord.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.record_rv_content);
        // Each poll checks that the row exists and has the view id before comparing, because the
        // empty row and a record row use different views.
        AppHost.waitFor("records shown", () -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(id) != null
                && shown.equals(text(list.findViewHolderForAdapterPosition(0).itemView, id)));
        return list;
    }

    @Test
    public void showsTheFiguresAndOpensRecordsAndRules() throws Exception {
        String me = Fixture.signIn(app, "13912000011");
        // 15000 points at 100 points to a yuan gives withdrawable 15000.0 and 150.00 yuan. The
        // total reads 0.0, so credited income counts only toward the withdrawable figures.
        Fixture.creditIncome(me, 15000);
        ActivityPersonalIncome income = open(me);
        assertEquals("Withdrawable points 15000.0", text(income, R.id.mTextViewCanDrawCashPoint));
        assertEquals("Can withdraw 150.00 yuan", text(income, R.id.mTextViewCanDrawCashAmount));
        assertEquals("Total points 0.0", text(income, R.id.mTextViewTotalPoint));

        // Right button 1 opens the records and right button 2 the rules; each intent is taken from
        // the queue in the order it was started.
        income.findViewById(R.id.eggtoolbar_right_button1).performClick();
        assertEquals(ActivityDrawCashRecord.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        income.findViewById(R.id.eggtoolbar_right_button2).performClick();
        assertEquals(ActivityDrawCashRule.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A user who has never drawn cash sees the empty row with its text.
        records(R.id.tv_empty, "还未提现过~");
        ActivityDrawCashRule rules = Robolectric.buildActivity(ActivityDrawCashRule.class).setup().get();
        RecyclerView answers = rules.findViewById(R.id.rv_list_qa);
        // Waits until the third answer row is bound, then checks the first row's question against
        // the app's string resource.
        AppHost.waitFor("rules shown", () -> answers.findViewHolderForAdapterPosition(2) != null);
        assertEquals(app.getString(R.string.DrawCash_Question_a),
                text(answers.findViewHolderForAdapterPosition(0).itemView, R.id.answer_tvQuestion));
    }

    @Test
    public void drawCashIsConfirmedThenListedInTheRecords() throws Exception {
        String me = Fixture.signIn(app, "13912000012");
        Fixture.creditIncome(me, 15000);
        ActivityPersonalIncome income = open(me);
        drawCash(income, "me@example.com");
        AppHost.waitFor("request sent", () -> "已提交提现申请，申请将在15个工作日内处理！".equals(ShadowToast.getTextOfLatestToast()));
        // After the request, withdrawable drops to 0.00 yuan, and the records' first row shows the
        // 150.0 drawn with its pending status.
        AppHost.waitFor("figures updated", () -> "Can withdraw 0.00 yuan".equals(text(income, R.id.mTextViewCanDrawCashAmount)));

        RecyclerView list = records(R.id.amount, "+ 150.0");
        assertEquals("审核中", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.status));
    }

    @Test
    public void drawCashUnderTheMinimumOrWithoutAnAccountIsRefusedOnTheScreen() throws Exception {
        String me = Fixture.signIn(app, "13912000013");
        ActivityPersonalIncome poor = open(me);
        // With no income the button has the negative background, and a tap gives the
        // minimum-amount toast and no dialog.
        assertEquals(R.drawable.btn_shape_negative_bg, buttonBackground(poor));
        poor.findViewById(R.id.mButtonDrawCash).performClick();
        assertEquals("可提现金额>=100才可以提现...", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Fixture.creditIncome(me, 15000);
        // Opened again so that the figures include the new credit; a tap with an empty account is
        // refused by toast, again with no dialog.
        ActivityPersonalIncome income = open(me);
        assertEquals(R.drawable.btn_shape_withdraw_bg, buttonBackground(income));
        income.findViewById(R.id.mButtonDrawCash).performClick();
        assertEquals("请输入提现账号！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The amount shown is drawn; when the balance has dropped meanwhile, the backend refuses it. */
    @Test
    public void drawCashOverTheBalanceIsRefused() throws Exception {
        String me = Fixture.signIn(app, "13912000014");
        Fixture.creditIncome(me, 15000);
        ActivityPersonalIncome income = open(me);
        // A draw of 100 is saved straight on the backend after the screen has loaded, so the
        // screen still offers the full amount it showed and the backend refuses it.
        Fixture.form("saveDrawCash", "DrawCashJson", "{\"userid\":\"" + me + "\",\"account\":\"other@example.com\",\"amount\":100}",
                "Level", "0");
        drawCash(income, "me@example.com");
        AppHost.waitFor("refusal shown", () -> "提现申请失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        // getDrawCashData lists only the record saved directly; the refused request added none.
        assertEquals(1, Fixture.form("getDrawCashData", "userid", me).getAsJsonArray("Datalist").size());
    }

    private static int buttonBackground(ActivityPersonalIncome income) {
        // The two button states are told apart by the resource id the background drawable was
        // created from.
        return shadowOf(income.findViewById(R.id.mButtonDrawCash).getBackground()).getCreatedFromResId();
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
