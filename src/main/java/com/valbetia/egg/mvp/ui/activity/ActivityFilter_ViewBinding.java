/*
 * Binds the eighteen views of the filter input layout to ActivityFilter's fields by id, and
 * releases them in unbind(). The constructor stores each view straight into the activity: the
 * toolbar, the gender radio group and its three buttons, the filter button, six condition rows,
 * and the six TextViews that hold the chosen values. unbind() nulls the same set, so a field added
 * to one method belongs in the other.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityFilter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as spent.
   */
  private ActivityFilter target;

  /**
   * Every lookup is required: if source lacks an id or the view has another class, construction
   * fails with an exception that names the field given in quotes.
   */
  @UiThread
  public ActivityFilter_ViewBinding(ActivityFilter target, View source) {
    this.target = target;

    target.mEggToolbar = Utils.findRequiredViewAsType(source, R.id.filter_toolbar, "field 'mEggToolbar'", EggToolbar.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.filter_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButtonWoman = Utils.findRequiredViewAsType(source, R.id.filter_radio_woman, "field 'mRadioButtonWoman'", RadioButton.class);
    target.mRadioButtonMan = Utils.findRequiredViewAsType(source, R.id.filter_radio_man, "field 'mRadioButtonMan'", RadioButton.class);
    target.mRadioButtonEvery = Utils.findRequiredViewAsType(source, R.id.filter_radio_every, "field 'mRadioButtonEvery'", RadioButton.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_btn, "field 'mFilter'", Button.class);
    // The six row layouts are the views ActivityFilter uses as click targets to open its pickers.
    target.mAgeLayout = Utils.findRequiredViewAsType(source, R.id.age_layout, "field 'mAgeLayout'", ConstraintLayout.class);
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'mLocationLayout'", ConstraintLayout.class);
    target.mEmotionLayout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'mEmotionLayout'", ConstraintLayout.class);
    target.mHobbiesLayout = Utils.findRequiredViewAsType(source, R.id.hobbies_layout, "field 'mHobbiesLayout'", ConstraintLayout.class);
    target.mHeartIndexLayout = Utils.findRequiredViewAsType(source, R.id.heart_index_layout, "field 'mHeartIndexLayout'", ConstraintLayout.class);
    target.mDatingPurposeLayout = Utils.findRequiredViewAsType(source, R.id.dating_purpose_layout, "field 'mDatingPurposeLayout'", ConstraintLayout.class);
    target.mAgeTextView = Utils.findRequiredViewAsType(source, R.id.filter_age, "field 'mAgeTextView'", TextView.class);
    // mLocationTextView is bound to filter_province, while the row it belongs to is
    // location_layout; both ids must exist in the layout.
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.filter_province, "field 'mLocationTextView'", TextView.class);
    target.mEmotionTextView = Utils.findRequiredViewAsType(source, R.id.filter_emotion, "field 'mEmotionTextView'", TextView.class);
    target.mHobbiesTextView = Utils.findRequiredViewAsType(source, R.id.filter_hobbies, "field 'mHobbiesTextView'", TextView.class);
    target.mHeartIndexTextView = Utils.findRequiredViewAsType(source, R.id.filter_heart_index, "field 'mHeartIndexTextView'", TextView.class);
    target.mDatingPurposeTextView = Utils.findRequiredViewAsType(source, R.id.filter_dating_purpose, "field 'mDatingPurposeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the views means a second call throws instead of nulling the
    // activity's fields again.
    ActivityFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of these views in ActivityFilter throws
    // NullPointerException.
    target.mEggToolbar = null;
    target.mRadioGroup = null;
    target.mRadioButtonWoman = null;
    target.mRadioButtonMan = null;
    target.mRadioButtonEvery = null;
    target.mFilter = null;
    target.mAgeLayout = null;
    target.mLocationLayout = null;
    target.mEmotionLayout = null;
    target.mHobbiesLayout = null;
    target.mHeartIndexLayout = null;
    target.mDatingPurposeLayout = null;
    target.mAgeTextView = null;
    target.mLocationTextView = null;
    target.mEmotionTextView = null;
    target.mHobbiesTextView = null;
    target.mHeartIndexTextView = null;
    target.mDatingPurposeTextView = null;
  }
}
