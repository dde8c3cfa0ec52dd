/*
 * Binds the profile settings screen. The constructor looks up the toolbar, the avatar image, eight
 * text views and the save button in source by id and stores each in the activity's matching field.
 * unbind clears those fields again, and it may run only once per binding instance.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityMineProfileSettings_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. Null marks the bindings as already cleared.
   */
  private ActivityMineProfileSettings activity;

  @UiThread
  public ActivityMineProfileSettings_ViewBinding(ActivityMineProfileSettings activity,
      View source) {
    this.activity = activity;
    // Each lookup fails if the id is missing from source or the view is not of the given class.
    // The quoted field name is placed in that error message.
    activity.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.profile_settings_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    activity.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_babp_user_avatar, "field 'mAvatarImageView'", ImageView.class);
    // The nickname field is bound to the tv_tb_left id rather than to a profile-row id.
    activity.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_tb_left, "field 'mNameTextView'", TextView.class);
    activity.mSignatureTextView = Utils.findRequiredViewAsType(source, R.id.tv_csp_signature_content, "field 'mSignatureTextView'", TextView.class);
    activity.mSexTextView = Utils.findRequiredViewAsType(source, R.id.tv_csp_info_sex, "field 'mSexTextView'", TextView.class);
    activity.mBirthdayTextView = Utils.findRequiredViewAsType(source, R.id.tv_csp_info_birthday, "field 'mBirthdayTextView'", TextView.class);
    activity.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.tv_csp_info_location, "field 'mLocationTextView'", TextView.class);
    activity.mEmotionTextView = Utils.findRequiredViewAsType(source, R.id.tv_csp_info_emotion, "field 'mEmotionTextView'", TextView.class);
    activity.mHobbiesTextView = Utils.findRequiredViewAsType(source, R.id.tv_csp_info_hobbies, "field 'mHobbiesTextView'", TextView.class);
    activity.mDatingPurposeTextView = Utils.findRequiredViewAsType(source, R.id.tv_csp_info_datingpurpose, "field 'mDatingPurposeTextView'", TextView.class);
    activity.mSaveButton = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMineProfileSettings target = this.activity;
    // A second unbind throws instead of clearing the fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // All eleven bound fields are nulled so the activity keeps no view references after unbind.
    target.mEggToolbar = null;
    target.mAvatarImageView = null;
    target.mNameTextView = null;
    target.mSignatureTextView = null;
    target.mSexTextView = null;
    target.mBirthdayTextView = null;
    target.mLocationTextView = null;
    target.mEmotionTextView = null;
    target.mHobbiesTextView = null;
    target.mDatingPurposeTextView = null;
    target.mSaveButton = null;
  }
}
