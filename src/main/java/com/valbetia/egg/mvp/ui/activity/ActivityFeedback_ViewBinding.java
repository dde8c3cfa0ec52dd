/*
 * Assigns the seven views of the feedback layout to ActivityFeedback's fields by id, and clears
 * them again in unbind(). A missing id or a wrong view class makes the constructor fail with an
 * exception. unbind() can run only once, because it clears target before the fields.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityFeedback_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which marks this binding as used up.
   */
  private ActivityFeedback target;

  @UiThread
  public ActivityFeedback_ViewBinding(ActivityFeedback target, View source) {
    this.target = target;

    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.comment_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mEnterButton = Utils.findRequiredViewAsType(source, R.id.feedback_enter_button, "field 'mEnterButton'", Button.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.feedback_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButtonOpinion = Utils.findRequiredViewAsType(source, R.id.feedback_radio_button_opinion, "field 'mRadioButtonOpinion'", RadioButton.class);
    target.mRadioButtonBug = Utils.findRequiredViewAsType(source, R.id.feedback_radio_button_bug, "field 'mRadioButtonBug'", RadioButton.class);
    target.mFeedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'mFeedbackEdit'", EditText.class);
    // mEmailEdit is bound to feedback_phone_edit, so the field name and the id name differ; a
    // change on either side must keep the pair matched.
    target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.feedback_phone_edit, "field 'mEmailEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null here and throws IllegalStateException.
    ActivityFeedback target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields bound in the constructor are cleared; a field added there belongs here too.
    target.mEggToolbar = null;
    target.mEnterButton = null;
    target.mRadioGroup = null;
    target.mRadioButtonOpinion = null;
    target.mRadioButtonBug = null;
    target.mFeedbackEdit = null;
    target.mEmailEdit = null;
  }
}
