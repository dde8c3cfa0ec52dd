/*
 * Robolectric tests of recharging on ActivityPay, each signing in its own phone number and ending
 * by reading the user's points back from the backend. The pay helper builds the screen, waits for
 * the first way row and the chosen amount row to be bound, checks the way, then presses that
 * amount's button, which starts the payment. One test leaves the pay SDK without an answer. The
 * other installs an answer through PayTask.answerForTest that captures the order's trade number,
 * so the test can ask the backend about that same order afterwards.
 */
package com.valbetia.egg.money;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.alipay.sdk.app.PayTask;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.activity.ActivityPay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Recharge: an amount and a way chosen, the order made at the backend, the pay SDK asked, no points without payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PayTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Fixture.prepare(app);
    }

    @After
    public void tearDown() {
        // Called with null after every test, whether or not the test installed an answer, because
        // the answer is set through a static call and would otherwise reach the next test.
        PayTask.answerForTest(null);
        Fixture.signOut();
    }

    /** Opens the pay screen, taps the way's check mark and the pay button of the amount at position. */
    private ActivityPay pay(int position) throws Exception {
        ActivityPay pay = Robolectric.buildActivity(ActivityPay.class, new Intent(app, ActivityPay.class)).setup().get();
        RecyclerView ways = pay.findViewById(R.id.mRecyclerWay);
        RecyclerView amounts = pay.findViewById(R.id.mRecyclerAmonut);
        // findViewHolderForAdapterPosition returns null until a row is laid out, so the clicks
        // below wait until both the way row and the amount row are bound.
        AppHost.waitFor("rows shown", () -> ways.findViewHolderForAdapterPosition(0) != null
                && amounts.findViewHolderForAdapterPosition(position) != null);
        // The way is checked before the amount button is pressed, since pressing the button is
        // what starts the order.
        ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pay_way_check).performClick();
        Button button = amounts.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.pay_count_button);
        // Asserted before the click, so a changed amount list fails here instead of paying a
        // different sum.
        assertEquals("50 yuan", button.getText().toString());
        button.performClick();
        return pay;
    }

    private static double points(String userId) throws Exception {
        // Points are body.integral of the UserData reply, and the tests compare them with 0.0
        // using a delta of 0.0, so any credit at all fails.
        return Fixture.form("UserData?UserId=" + userId).getAsJsonObject("body").get("integral").getAsDouble();
    }

    @Test
    public void aRechargeThatAlipayLeavesUnpaidShowsTheFailureAndGivesNoPoints() throws Exception {
        String me = Fixture.signIn(app, "13912000001");
        pay(1);
        // No answer is installed in this test, so the payment is left unpaid and the wait ends
        // only when the latest toast is the failure text.
        AppHost.waitFor("failure shown", () -> "支付失败...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.0, points(me), 0.0);
    }

    /**
     * The backend is the judge of payment: even when the pay SDK says "paid", the app reports the
     * trade (saveTempOrder), asks the backend (checkOrder), which has no payment for the order, and
     * no success and no points follow.
     */
    @Test
    public void aPaidAnswerOfThePaySdkAloneGivesNoPoints() throws Exception {
        String me = Fixture.signIn(app, "13912000002");
        // A one-element array, because the lambda can only capture effectively final locals; the
        // answer callback fills it.
        final String[] order = new String[1];
        PayTask.answerForTest(orderInfo -> {
            // orderInfo is a query string whose biz_content value is URL-encoded JSON, so it is
            // decoded before out_trade_no is matched; \w+ accepts only letters, digits and
            // underscores.
            Matcher biz = Pattern.compile("biz_content=([^&]*)").matcher(orderInfo);
            assertTrue(biz.find());
            Matcher tradeNo = Pattern.compile("\"out_trade_no\":\"(\\w+)\"").matcher(decode(biz.group(1)));
            assertTrue(tradeNo.find());
            order[0] = tradeNo.group(1);
            Map<String, String> answer = new HashMap<>();
            // The answer echoes the captured out_trade_no and a total_amount of 50.00, matching
            // the 50 yuan button pressed.
            answer.put("resultStatus", "9000");
            answer.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"" + order[0]
                    + "\",\"trade_no\":\"2026000001\",\"total_amount\":\"50.00\"}}");
            return answer;
        });
        pay(1);
        AppHost.waitFor("pay SDK asked", () -> order[0] != null);
        // Without this pause the toast check below would pass before the app had any chance to
        // report the trade and ask the backend.
        Fixture.settle(2000);
        assertNotEquals("支付成功...", ShadowToast.getTextOfLatestToast());
        assertEquals("订单未支付", Fixture.form("checkOrder", "out_trade_no", order[0]).get("msg").getAsString());
        assertEquals(0.0, points(me), 0.0);
    }

    private static String decode(String text) {
        try {
            // Every Java platform must support UTF-8, so the checked exception cannot occur and is
            // rethrown unchecked.
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
