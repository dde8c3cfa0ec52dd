/*
 * Binds the views of the data card layout into fields of an ActivityDataCard, and releases them
 * again. The constructor looks up each view by id under the given root view and assigns it, cast
 * to the declared type, to the matching field of the target. unbind later nulls the same fields
 * and forgets the target. Construction has to come first, and unbind can succeed only once per
 * instance, because a second call finds the target already cleared and throws.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.RoundProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDataCard_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null value here means the
   * bindings have already been released.
   */
  private ActivityDataCard target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws an exception naming the field
   * when the id is not found under source or the view found has another type. The layout must
   * therefore contain all twenty-nine ids with matching view types, or binding stops with an error
   * instead of leaving a field null. The assignments do not depend on each other, so their order
   * does not matter.
   */
  @UiThread
  public ActivityDataCard_ViewBinding(ActivityDataCard target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.data_card_toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.user_info_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.center_wrapper, "field 'mTitleContainer'", ViewGroup.class);
    target.mTitleUserContainer = Utils.findRequiredViewAsType(source, R.id.user_info_wrapper, "field 'mTitleUserContainer'", ViewGroup.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.rpb_charm_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mHeadBackgrounds = Utils.findRequiredViewAsType(source, R.id.download_background, "field 'mHeadBackgrounds'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.toolbar_left_back, "field 'mBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_moments, "field 'mRecyclerView'", RecyclerView.class);
    target.mAvater = Utils.findRequiredViewAsType(source, R.id.user_head_avatar, "field 'mAvater'", CircleImageView.class);
    target.mTitleAvater = Utils.findRequiredViewAsType(source, R.id.user_little_avatar, "field 'mTitleAvater'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_head_name, "field 'mUserName'", TextView.class);
    target.mUserAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'mUserAge'", TextView.class);
    target.mUserEmotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'mUserEmotion'", TextView.class);
    target.mUserHobbies = Utils.findRequiredViewAsType(source, R.id.iv_hobbies, "field 'mUserHobbies'", TextView.class);
    target.mUserDatingPurpose = Utils.findRequiredViewAsType(source, R.id.iv_purpose, "field 'mUserDatingPurpose'", TextView.class);
    target.mUserLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mUserLocation'", TextView.class);
    target.mUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mUserSignature'", TextView.class);
    target.mTitleUserName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'mTitleUserName'", TextView.class);
    target.mHeartValue = Utils.findRequiredViewAsType(source, R.id.heart_value, "field 'mHeartValue'", TextView.class);
    target.mCharmValue = Utils.findRequiredViewAsType(source, R.id.charm_value, "field 'mCharmValue'", TextView.class);
    target.mWealthValue = Utils.findRequiredViewAsType(source, R.id.wealth_value, "field 'mWealthValue'", TextView.class);
    target.mChatNews = Utils.findRequiredViewAsType(source, R.id.tv_chat_now, "field 'mChatNews'", TextView.class);
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'mAddFriend'", TextView.class);
    target.mLabelAdd = Utils.findRequiredViewAsType(source, R.id.tv_label_add, "field 'mLabelAdd'", TextView.class);
    target.mLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_a, "field 'mLabelOne'", TextView.class);
    target.mLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_b, "field 'mLabelTwo'", TextView.class);
    target.mLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_c, "field 'mLabelThree'", TextView.class);
    target.mLabelFour = Utils.findRequiredViewAsType(source, R.id.tv_label_d, "field 'mLabelFour'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mUserSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    ActivityDataCard target = this.target;
    // A second unbind on the same instance ends here, since the first call already set the field
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent, even if the activity keeps using
    // its own fields afterwards.
    this.target = null;

    // This list mirrors the constructor's assignments one for one, so a field added there needs a
    // matching line here, or the activity keeps a view reference after unbinding.
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.mTitleContainer = null;
    target.mTitleUserContainer = null;
    target.mProgressBar = null;
    target.mHeadBackgrounds = null;
    target.mBack = null;
    target.mRecyclerView = null;
    target.mAvater = null;
    target.mTitleAvater = null;
    target.mUserName = null;
    target.mUserAge = null;
    target.mUserEmotion = null;
    target.mUserHobbies = null;
    target.mUserDatingPurpose = null;
    target.mUserLocation = null;
    target.mUserSignature = null;
    target.mTitleUserName = null;
    target.mHeartValue = null;
    target.mCharmValue = null;
    target.mWealthValue = null;
    target.mChatNews = null;
    target.mAddFriend = null;
    target.mLabelAdd = null;
    target.mLabelOne = null;
    target.mLabelTwo = null;
    target.mLabelThree = null;
    target.mLabelFour = null;
    target.mUserSex = null;
  }
}
