/*
 * Looks up the eight widgets of ActivityPersonalIncome by id in the given root view and stores
 * them in the activity's fields, and unbind clears those fields again. Each lookup fails when the
 * view is absent or has another type, so the layout must contain all eight ids. The lookups do not
 * depend on each other, so their order does not matter. unbind works only once: it nulls its own
 * target first, so a second call throws IllegalStateException.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;

public class ActivityPersonalIncome_ViewBinding implements Unbinder {
  private ActivityPersonalIncome target;

  @UiThread
  public ActivityPersonalIncome_ViewBinding(ActivityPersonalIncome target, View source) {
    this.target = target;

    target.mTextViewCanDrawCashPoint = Utils.findRequiredViewAsType(source, R.id.mTextViewCanDrawCashPoint, "field 'mTextViewCanDrawCashPoint'", TextView.class);
    target.mTextViewGiftPoint = Utils.findRequiredViewAsType(source, R.id.mTextViewGiftPoint, "field 'mTextViewGiftPoint'", TextView.class);
    target.mTextViewCommissionPoint = Utils.findRequiredViewAsType(source, R.id.mTextViewCommissionPoint, "field 'mTextViewCommissionPoint'", TextView.class);
    target.mTextViewRechargePoint = Utils.findRequiredViewAsType(source, R.id.mTextViewRechargePoint, "field 'mTextViewRechargePoint'", TextView.class);
    target.mTextViewCanDrawCashAmount = Utils.findRequiredViewAsType(source, R.id.mTextViewCanDrawCashAmount, "field 'mTextViewCanDrawCashAmount'", TextView.class);
    target.mTextViewTotalPoint = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalPoint, "field 'mTextViewTotalPoint'", TextView.class);
    target.mButtonDrawCash = Utils.findRequiredViewAsType(source, R.id.mButtonDrawCash, "field 'mButtonDrawCash'", Button.class);
    target.mInputDrawCashAccount = Utils.findRequiredViewAsType(source, R.id.mInputDrawCashAccount, "field 'mInputDrawCashAccount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPersonalIncome target = this.target;
    // Reading target into a local before nulling the field lets the activity's fields be cleared
    // after this binding has let go of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewCanDrawCashPoint = null;
    target.mTextViewGiftPoint = null;
    target.mTextViewCommissionPoint = null;
    target.mTextViewRechargePoint = null;
    target.mTextViewCanDrawCashAmount = null;
    target.mTextViewTotalPoint = null;
    target.mButtonDrawCash = null;
    target.mInputDrawCashAccount = null;
  }
}
