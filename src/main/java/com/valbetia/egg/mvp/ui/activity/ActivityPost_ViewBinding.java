/*
 * Fills the activity's view fields by looking up each id in a source view and casting it to the
 * field's type, and clears them again on unbind. The constructor needs a view that contains every
 * id, and unbind may be called only once.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggIconText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPost_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind nulls it to mark the bindings as cleared.
   */
  private ActivityPost target;

  /**
   * Each lookup throws if the id is missing from source or the view found has another type; the
   * quoted field name goes into that error message.
   */
  @UiThread
  public ActivityPost_ViewBinding(ActivityPost target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.rc_toolbar, "field 'mToolbar'", EggToolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rc_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.rc_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.rc_name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.rc_sex, "field 'mSex'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'mTime'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.rc_title, "field 'mTitle'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.rc_label, "field 'mLabel'", EggIconText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'mContent'", TextView.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'mPhoto'", ImageView.class);
    target.mLike = Utils.findRequiredViewAsType(source, R.id.rc_like, "field 'mLike'", EggIconText.class);
    target.mStep = Utils.findRequiredViewAsType(source, R.id.rc_step, "field 'mStep'", EggIconText.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.rc_comment, "field 'mComment'", EggIconText.class);
    target.mPublish = Utils.findRequiredViewAsType(source, R.id.rc_common, "field 'mPublish'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.rc_addfriend, "field 'mAddFriend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mAvatar = null;
    target.mName = null;
    target.mSex = null;
    target.mTime = null;
    target.mTitle = null;
    target.mLabel = null;
    target.mContent = null;
    target.mPhoto = null;
    target.mLike = null;
    target.mStep = null;
    target.mComment = null;
    target.mPublish = null;
    target.mRecyclerView = null;
    target.mAddFriend = null;
  }
}
