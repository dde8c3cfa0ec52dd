/*
 * Connects FragmentMine's sixteen view fields to their views and later disconnects them. The
 * constructor looks up each view by id under the given root and assigns it to the matching field,
 * checking its type. unbind sets every field back to null and clears the stored target, so a
 * second call throws IllegalStateException.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMine_ViewBinding implements Unbinder {
    private FragmentMine target;

    @UiThread
    public FragmentMine_ViewBinding(FragmentMine target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name goes into that error message.
        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_circleImageView, "field 'mCircleImageView'", CircleImageView.class);
        target.mUserSex = Utils.findRequiredViewAsType(source, R.id.fragment_mine_sex, "field 'mUserSex'", ImageView.class);
        target.mUserAge = Utils.findRequiredViewAsType(source, R.id.fragment_mine_age, "field 'mUserAge'", TextView.class);
        target.mUserEmotion = Utils.findRequiredViewAsType(source, R.id.fragment_mine_emotion, "field 'mUserEmotion'", TextView.class);
        target.mUserHobbies = Utils.findRequiredViewAsType(source, R.id.fragment_mine_hobby, "field 'mUserHobbies'", TextView.class);
        target.mUserDatingPurpose = Utils.findRequiredViewAsType(source, R.id.fragment_mine_dating_purpose, "field 'mUserDatingPurpose'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'mUserName'", TextView.class);
        target.mUserHeart = Utils.findRequiredViewAsType(source, R.id.fragment_mine_heart_num, "field 'mUserHeart'", TextView.class);
        target.mUserPublicPhotoNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_public_photo_num, "field 'mUserPublicPhotoNum'", TextView.class);
        target.mUserPrivatePhotoNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_private_photo_num, "field 'mUserPrivatePhotoNum'", TextView.class);
        target.mUserIntegral = Utils.findRequiredViewAsType(source, R.id.fragment_mine_integral_num, "field 'mUserIntegral'", TextView.class);
        target.mUserIncome = Utils.findRequiredViewAsType(source, R.id.fragment_mine_income_num, "field 'mUserIncome'", TextView.class);
        target.mFriendRequstNews = Utils.findRequiredViewAsType(source, R.id.fragment_mine_recevied_request_num, "field 'mFriendRequstNews'", TextView.class);
        target.mTeamLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_team_linearlayout, "field 'mTeamLinearLayout'", ConstraintLayout.class);
        target.mReplyOrCommentNews = Utils.findRequiredViewAsType(source, R.id.fragment_mine_reply_or_comment_news, "field 'mReplyOrCommentNews'", TextView.class);
        target.mPostNews = Utils.findRequiredViewAsType(source, R.id.fragment_mine_post_news2, "field 'mPostNews'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentMine target = this.target;
        // The target doubles as the bound flag: once it is null, the bindings are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mCircleImageView = null;
        target.mUserSex = null;
        target.mUserAge = null;
        target.mUserEmotion = null;
        target.mUserHobbies = null;
        target.mUserDatingPurpose = null;
        target.mUserName = null;
        target.mUserHeart = null;
        target.mUserPublicPhotoNum = null;
        target.mUserPrivatePhotoNum = null;
        target.mUserIntegral = null;
        target.mUserIncome = null;
        target.mFriendRequstNews = null;
        target.mTeamLinearLayout = null;
        target.mReplyOrCommentNews = null;
        target.mPostNews = null;
    }
}
