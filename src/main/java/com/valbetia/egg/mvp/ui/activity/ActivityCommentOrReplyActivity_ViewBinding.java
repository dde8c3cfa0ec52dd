/*
 * Binds the toolbar, editor, counter and publish label of the comment and reply layout to
 * ActivityCommentOrReplyActivity, and routes publish-label clicks to its publish method. The
 * clicked view is kept so unbind can detach its listener as well as clear the four fields.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityCommentOrReplyActivity_ViewBinding implements Unbinder {
  private ActivityCommentOrReplyActivity target;

  private View publishView;

  /**
   * target is final because the click listener created below calls back into it.
   */
  @UiThread
  public ActivityCommentOrReplyActivity_ViewBinding(final ActivityCommentOrReplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_comment_post_toolbar, "field 'mToolbar'", EggToolbar.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.activity_comment_post_edit_content_textInputEditText, "field 'mEdit'", EggTextInputEditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.activity_comment_post_edit_text_count_textView, "field 'mCount'", TextView.class);
    // The publish view is looked up once and then cast, because the same View serves both the
    // mPublish field and the click listener.
    view = Utils.findRequiredView(source, R.id.activity_comment_post_publish_textView, "field 'mPublish' and method 'publish'");
    target.mPublish = Utils.castView(view, R.id.activity_comment_post_publish_textView, "field 'mPublish'", TextView.class);
    publishView = view;
    // The debouncing listener ignores clicks that arrive before it has been re-enabled after the
    // previous one, which limits duplicate publish calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCommentOrReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdit = null;
    target.mCount = null;
    target.mPublish = null;

    // Removing the listener drops its reference to the activity, which it holds through the
    // captured target.
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
