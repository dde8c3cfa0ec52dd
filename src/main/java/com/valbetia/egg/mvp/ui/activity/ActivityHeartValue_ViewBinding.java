/*
 * Binds and releases the activity's views. The constructor looks up each of the thirteen bound ids
 * in the given root view and assigns the matching field, and unbind clears exactly those fields
 * again.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityHeartValue_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is how a second unbind is
   * detected.
   */
  private ActivityHeartValue target;

  @UiThread
  public ActivityHeartValue_ViewBinding(ActivityHeartValue target, View source) {
    this.target = target;

    // Butterknife throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error. No field is left silently null.
    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.EggToolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'mAvatar'", CircleImageView.class);
    target.mLooks = Utils.findRequiredViewAsType(source, R.id.Looks, "field 'mLooks'", ConstraintLayout.class);
    target.mChats = Utils.findRequiredViewAsType(source, R.id.Chats, "field 'mChats'", ConstraintLayout.class);
    target.mAffinity = Utils.findRequiredViewAsType(source, R.id.Affinity, "field 'mAffinity'", ConstraintLayout.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.NickName, "field 'mNickName'", TextView.class);
    target.mHeartValue = Utils.findRequiredViewAsType(source, R.id.HeartValue, "field 'mHeartValue'", TextView.class);
    target.mAssessmentPerson = Utils.findRequiredViewAsType(source, R.id.AssessmentPerson, "field 'mAssessmentPerson'", TextView.class);
    target.mLooksValue = Utils.findRequiredViewAsType(source, R.id.Looks_Value, "field 'mLooksValue'", TextView.class);
    target.mChatsValue = Utils.findRequiredViewAsType(source, R.id.Chats_Value, "field 'mChatsValue'", TextView.class);
    target.mAffinityValue = Utils.findRequiredViewAsType(source, R.id.Affinity_Value, "field 'mAffinityValue'", TextView.class);
    target.mNowHeartValue = Utils.findRequiredViewAsType(source, R.id.NowHeartValue, "field 'mNowHeartValue'", TextView.class);
    target.mEnter = Utils.findRequiredViewAsType(source, R.id.Enter, "field 'mEnter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHeartValue target = this.target;
    // A second call fails fast, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity once unbinding
    // starts.
    this.target = null;

    target.mEggToolbar = null;
    target.mAvatar = null;
    target.mLooks = null;
    target.mChats = null;
    target.mAffinity = null;
    target.mNickName = null;
    target.mHeartValue = null;
    target.mAssessmentPerson = null;
    target.mLooksValue = null;
    target.mChatsValue = null;
    target.mAffinityValue = null;
    target.mNowHeartValue = null;
    target.mEnter = null;
  }
}
