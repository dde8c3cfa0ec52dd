/*
 * Wires ActivityPublish's view fields to views in its layout and routes clicks on the photo and
 * label views to separate listener objects. The constructor finds each view by id and fails if a
 * required view is missing or of the wrong type. unbind reverses this once, nulling the fields and
 * removing both click listeners, and throws if called again.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggIconText;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityPublish_ViewBinding implements Unbinder {
    private ActivityPublish target;

    /**
     * Kept so unbind can detach the click listeners from the same views.
     */
    private View photoOneView;
    private View labelView;

    @UiThread
    public ActivityPublish_ViewBinding(ActivityPublish target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'mToolbar'", EggToolbar.class);
        target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.et_publish_title, "field 'mTitleEdit'", EggTextInputEditText.class);
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'mContentEdit'", EggTextInputEditText.class);
        target.mCharNumText = Utils.findRequiredViewAsType(source, R.id.tv_publish_charNum, "field 'mCharNumText'", TextView.class);

        // This view is both a field and a click target, so it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_publish_photo_one, "field 'mPhotoOne' and method 'onClickPhotoOne'");
        target.mPhotoOne = Utils.castView(view, R.id.tv_publish_photo_one, "field 'mPhotoOne'", ImageView.class);
        photoOneView = view;
        view.setOnClickListener(new PublishPhotoOneClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_add_label, "field 'mAddLabel' and method 'onClickLabel'");
        target.mAddLabel = Utils.castView(view, R.id.tv_add_label, "field 'mAddLabel'", EggIconText.class);
        labelView = view;
        view.setOnClickListener(new PublishLabelClickListener(this,target));

        target.mGroupTwo = Utils.findRequiredViewAsType(source, R.id.gp_group_two, "field 'mGroupTwo'", Group.class);
        target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_anonymous, "field 'mSwitchButton'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityPublish target = this.target;
        // A second unbind fails here instead of silently re-nulling.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitleEdit = null;
        target.mContentEdit = null;
        target.mCharNumText = null;
        target.mPhotoOne = null;
        target.mAddLabel = null;
        target.mGroupTwo = null;
        target.mSwitchButton = null;

        // Removing the listeners drops their references to the activity.
        photoOneView.setOnClickListener(null);
        photoOneView = null;
        labelView.setOnClickListener(null);
        labelView = null;
    }
}
