/*
 * Shows the current user's profile page: it fills the header, counters and badges from a UserInfo
 * and sends each tap to another screen, an album or a share dialog. The record is stored in
 * userInfo by showBlockedStatus, showOnlineStatus or the Update_UserInfo bus event, and each of
 * these then calls refreshUserInfo; initData asks the presenter to load it. Three red dots (friend
 * requests, replies or comments, and posts) are switched by bus events and by clicks, and their
 * state is kept as booleans in the "config" preferences. Invite sharing takes the user id from
 * preferences or from the loaded record, then either sends a link to QQ or copies it to the
 * clipboard.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.valbetia.egg.R;

import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.di.component.DaggerFragmentMineComponent;
import com.valbetia.egg.di.factory.MineModule;
import com.valbetia.egg.contract.UserStatusView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.presenter.FragmentMinePresenter;
import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;
import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettings;
import com.valbetia.egg.mvp.ui.activity.ActivityMyComment;
import com.valbetia.egg.mvp.ui.activity.ActivityMyPost;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;
import com.valbetia.egg.mvp.ui.activity.ActivityPersonalIncome;
import com.valbetia.egg.mvp.ui.activity.ActivitySetting;
import com.valbetia.egg.mvp.ui.activity.ActivityTeam;
import com.valbetia.egg.mvp.ui.adapter.AdapterShare;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FragmentMine extends com.jess.arms.base.BaseFragment
        <FragmentMinePresenter>
        implements UserStatusView, View.OnClickListener {

    /**
     * Kept from initView so that initData can look up the click targets that have no bound field.
     */
    private View rootView;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Null until one of the three setters runs. Every click case that reads the user id or level,
     * and updateUserIntegral, needs it to be set first.
     */
    private UserInfo userInfo;

    @BindView(R.id.fragment_mine_circleImageView)
    CircleImageView mCircleImageView;
    @BindView(R.id.fragment_mine_sex)
    ImageView mUserSex;
    @BindView(R.id.fragment_mine_age)
    TextView mUserAge;
    @BindView(R.id.fragment_mine_emotion)
    TextView mUserEmotion;
    @BindView(R.id.fragment_mine_hobby)
    TextView mUserHobbies;
    @BindView(R.id.fragment_mine_dating_purpose)
    TextView mUserDatingPurpose;
    @BindView(R.id.fragment_mine_name)
    TextView mUserName;
    @BindView(R.id.fragment_mine_heart_num)
    TextView mUserHeart;
    @BindView(R.id.fragment_mine_public_photo_num)
    TextView mUserPublicPhotoNum;
    @BindView(R.id.fragment_mine_private_photo_num)
    TextView mUserPrivatePhotoNum;
    @BindView(R.id.fragment_mine_integral_num)
    TextView mUserIntegral;
    @BindView(R.id.fragment_mine_income_num)
    TextView mUserIncome;
    @BindView(R.id.fragment_mine_recevied_request_num)
    TextView mFriendRequstNews;
    @BindView(R.id.fragment_mine_team_linearlayout)
    ConstraintLayout mTeamLinearLayout;
    @BindView(R.id.fragment_mine_reply_or_comment_news)
    TextView mReplyOrCommentNews;
    @BindView(R.id.fragment_mine_post_news2)
    TextView mPostNews;

    /**
     * Kept as a field so that shareToQq and copyInviteLink can dismiss the dialog once their
     * action has started.
     */
    AlertDialog shareDialog;

    /**
     * Stores the index under the "Index" argument key; nothing in this class reads it back.
     */
    public static FragmentMine newInstance(int index){
        FragmentMine fragmentMine = new FragmentMine();
        Bundle bundle = new Bundle();
        bundle.putInt("Index", index);

        fragmentMine.setArguments(bundle);

        return fragmentMine;
    }


    /**
     * Builds the Dagger component from the app component plus a MineModule that holds this
     * fragment, then injects into this instance.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentMineComponent.builder()
                .setAppComponent(appComponent)
                .setMineModule(new MineModule(this))
                .build().inject(this);
    }

    /**
     * Inflates without attaching to the container; the caller adds the returned view. rootView
     * must be set here before initData runs, or its findViewById calls fail.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All ten click targets share this fragment's onClick, which tells them apart by view id.
        rootView.findViewById(R.id.fragment_mine_all_photos).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_private_photos).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_recevied_events).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_setting_linearlayout).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_income_linearlayout).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_qr_code_linearlayout).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_post).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_mine_reply_or_comment).setOnClickListener(this);
        mCircleImageView.setOnClickListener(this);
        mTeamLinearLayout.setOnClickListener(this);

        // Runs after the listeners are wired, so the page is ready to respond before any user data
        // arrives.
        mPresenter.loadUserInfo();
    }

    /**
     * Only a true flag stores the record and redraws the page; when the flag is false, the current
     * userInfo and views stay as they are.
     */
    @Override
    public void showBlockedStatus(boolean isBlocked, UserInfo userInfo) {
        if (isBlocked) {
            this.userInfo = userInfo;
            refreshUserInfo();
        }
    }

    /**
     * Same as showBlockedStatus, keyed on the connection flag.
     */
    @Override
    public void showOnlineStatus(boolean isConnected, UserInfo userInfo) {
        if (isConnected) {
            this.userInfo = userInfo;
            refreshUserInfo();
        }
    }

    /**
     * Writes every field of userInfo into its view. Age 0 shows the literal "age private" text;
     * any other age goes through R.string.age. A null emotion, hobby or dating purpose hides that
     * view. The heart, photo, integral and income counts go through their format strings. The team
     * row is shown only for levels 1 to 3, so level 0 or 4 leaves it as it was. The reply and
     * friend dots are shown when their stored flags are true; the post dot is not read from
     * preferences here.
     */
    private void refreshUserInfo() {
        //姓名
        mUserName.setText(CommonUtils.unescapeUnicode(userInfo.getNickname()));
        // Sex 0 hides the icon. 1 loads the male icon, and any other value (for example 2) loads
        // the female icon as a placeholder image.
        if (userInfo.getSex() == 0) {
            mUserSex.setVisibility(View.GONE);
        } else {
            mUserSex.setVisibility(View.VISIBLE);
            imageLoader.loadImage(getHostContext(),
                    ImageConfig.builder()
                            .placeholder(userInfo.getSex() == 1 ? R.mipmap.icon_sex_male : R.mipmap.icon_sex_female)
                            .into(mUserSex)
                            .build());
        }
        //年龄
        if (userInfo.getAge() != 0)
            mUserAge.setText(String.format(getResources().getString(R.string.age), userInfo.getAge()));
        else
            mUserAge.setText("年龄保密");
        //情感状态
        if (userInfo.getEmotion() != null)
            mUserEmotion.setText(userInfo.getEmotion());
        else
            mUserEmotion.setVisibility(View.GONE);
        //兴趣
        if (userInfo.getHobbies() != null)
            mUserHobbies.setText(userInfo.getHobbies());
        else
            mUserHobbies.setVisibility(View.GONE);
        //交友目的
        if (userInfo.getDatingpurpose() != null)
            mUserDatingPurpose.setText(userInfo.getDatingpurpose());
        else
            mUserDatingPurpose.setVisibility(View.GONE);
        //我的心形值
        mUserHeart.setText(String.format(getResources().getString(R.string.filled_heart), userInfo.getHeartvalue()));
        //公开照片数
        mUserPublicPhotoNum.setText(String.format(getResources().getString(R.string.photo_number), userInfo.getPublicPhotoNum()));
        //保密照片数
        mUserPrivatePhotoNum.setText(String.format(getResources().getString(R.string.photo_number), userInfo.getPrivatePhotoNum()));
        //积分数量
        mUserIntegral.setText(String.format(getResources().getString(R.string.integral_number), userInfo.getIntegral()));
        //我的收益
        mUserIncome.setText(String.format(getResources().getString(R.string.income), userInfo.getIncome()));
        //头像
        if (CommonUtils.isFullUrl(userInfo.getAvatar())) {
            // An avatar value containing "http:" or "https:" is used as a full URL. Any other value is treated
            // as a path under the server base.
            imageLoader.loadImage(getContext(),
                    ImageConfig.builder()
                        .url(userInfo.getAvatar())
                        .errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CenterCrop()))
                        .into(mCircleImageView)
                        .build());
        } else {
            // A relative avatar path is appended to the server base. The avatar date is the Glide
            // cache signature, so a new date forces a fresh download for the same path.
            imageLoader.loadImage(getContext(),
                    ImageConfig.builder()
                        .url("http://server.example/egg222/" + userInfo.getAvatar())
                        .signature(new ObjectKey(userInfo.getAvatarDate()))
                        .width(R.dimen.size_100)
                        .errorPic(R.drawable.ic_ui_avatar)
                        .requestOptions(RequestOptions.bitmapTransform(new CenterCrop()))
                        .into(mCircleImageView)
                        .build());
        }

        //团队
        if (userInfo.getLevel() > 0 && userInfo.getLevel() < 4)
            mTeamLinearLayout.setVisibility(View.VISIBLE);
        //回复或评论消息
        if (CommonUtils.getPrefBoolean(getHostContext(), "config", "MyReplyHotDot", false))
            mReplyOrCommentNews.setVisibility(View.VISIBLE);
        //好友请求消息
        if (CommonUtils.getPrefBoolean(getHostContext(), "config", "MyFriendHotDot", false))
            mFriendRequstNews.setVisibility(View.VISIBLE);

    }

    /**
     * Preconditions rejects a null message before it is shown. The toast uses the application
     * context rather than the fragment's context.
     */
    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getContext().getApplicationContext(), message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils instead of the fragment's own
     * startActivity, which some onClick cases use directly.
     */
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Each case builds its own intent. Tapping a view that has a red dot hides the dot (INVISIBLE,
     * so the layout does not shift) and stores false under its preference key, so a later refresh
     * keeps it hidden.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.fragment_mine_recevied_events: // 好友请求
                if (mFriendRequstNews.getVisibility() == View.VISIBLE) {
                    mFriendRequstNews.setVisibility(View.INVISIBLE);
                    CommonUtils.getPrefsEditor(getHostContext(), "config", 0)
                            .putBoolean("MyFriendHotDot", false).commit();
                }
                intent = new Intent(getActivity(), ActivityNewFriendList.class);
                intent.putExtra("Activity", "FragmentMine");
                startActivity(intent);
                break;
            case R.id.fragment_mine_setting_linearlayout: //设置
                intent = new Intent(getActivity(), ActivitySetting.class);
                startActivity(intent);
                break;
            case R.id.fragment_mine_qr_code_linearlayout: //分享
                // The share menu is a horizontal RecyclerView made fresh on every tap, with three
                // fixed items, set as the dialog's content view.
                RecyclerView rv = new RecyclerView(getActivity());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                List<AdapterShare.ShareItem> shareItems = new ArrayList<>();
                shareItems.add(new AdapterShare.ShareItem(R.mipmap.ic_share_to_wechat, "微信好友"));
                shareItems.add(new AdapterShare.ShareItem(R.mipmap.ic_share_to_qq, "QQ好友"));
                shareItems.add(new AdapterShare.ShareItem(R.mipmap.ic_copy_link, "复制链接"));
                AdapterShare adapterShare = new AdapterShare(getActivity(), shareItems);
                rv.setLayoutManager(linearLayoutManager);
                rv.setAdapter(adapterShare);
                // Positions follow the order of shareItems: 0 is WeChat, 1 is QQ share and 2 is copy link.
                adapterShare.setOnItemClickListener(new MineItemClickListener(this));

                // Replaces any earlier dialog reference, so only the most recent dialog can be
                // dismissed by the share actions.
                shareDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("分享到")
                        .setView(rv)
                        .create();
                shareDialog.show();
                break;
            case R.id.fragment_mine_income_linearlayout: //我的收益
                intent = new Intent(getActivity(), ActivityPersonalIncome.class);
                // Income and team both pass the user id and level, under the keys "UserLevel" and
                // "Level" respectively; the team screen also receives the superior's id.
                intent.putExtra("UserId", userInfo.getUserid());
                intent.putExtra("UserLevel", userInfo.getLevel());
                startActivity(intent);
                break;
            case R.id.fragment_mine_team_linearlayout: //团队
                intent = new Intent(getActivity(), ActivityTeam.class);
                intent.putExtra("UserId", userInfo.getUserid());
                intent.putExtra("Level", userInfo.getLevel());
                intent.putExtra("BossUserId", userInfo.getSuperior_userid());
                launchActivity(intent);
                break;
            case R.id.fragment_mine_circleImageView: // 个人资料
                intent = new Intent(getActivity(), ActivityMineProfileSettings.class);
                launchActivity(intent);
                break;
            case R.id.fragment_mine_post: //我的发帖
                if (mPostNews.getVisibility() == View.VISIBLE) {
                    mPostNews.setVisibility(View.INVISIBLE);
                    CommonUtils.getPrefsEditor(getHostContext(), "config", 0)
                            .putBoolean("MyPostHotDot", false).commit();
                }
                intent = new Intent(getActivity(), ActivityMyPost.class);
                launchActivity(intent);
                break;
            case R.id.fragment_mine_reply_or_comment: //回复或评论消息
                if (mReplyOrCommentNews.getVisibility() == View.VISIBLE) {
                    mReplyOrCommentNews.setVisibility(View.INVISIBLE);
                    CommonUtils.getPrefsEditor(getHostContext(), "config", 0)
                            .putBoolean("MyReplyHotDot", false).commit();
                }
                intent = new Intent(getActivity(), ActivityMyComment.class);
                launchActivity(intent);
                break;
            // Both album cases pass person flag 1; the confidential flag selects private (2) or
            // public (1) photos.
            case R.id.fragment_mine_private_photos: // 保密照片
                showAlbum(1, 2);
                break;
            case R.id.fragment_mine_all_photos: // 公开照片
                showAlbum(1, 1);
                break;
        }
    }

    /**
     * Packs the two flags and the current user id into a bundle for ActivityAlbum; the keys are
     * PersonTag, ConfidentialTag and UserId.
     */
    private void showAlbum(int personFlag, int confidentialFlag) {
        Bundle bundle = new Bundle();
        bundle.putInt("PersonTag", personFlag);
        bundle.putInt("ConfidentialTag", confidentialFlag);
        bundle.putString("UserId", userInfo.getUserid());

        Intent intent = new Intent(getActivity(), ActivityAlbum.class);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * Receives the result of a QQ share and reports each of complete, cancel and error as a short
     * toast.
     */
    class ShareListener implements com.tencent.tauth.IUiListener {
        @Override
        public void onComplete(Object o) {
            Toast.makeText(getActivity(),"分享成功！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(getActivity(),"分享取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            // Serialises the error object with Gson, so the toast shows its fields as a JSON
            // string.
            String shareErrJacksonString = new com.google.gson.Gson().toJson(uiError);
            Toast.makeText(getActivity(),"分享失败：" + shareErrJacksonString, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns getContext(), which is null when the fragment is not attached.
     */
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Bus handler for the "Update_UserInfo" tag. It replaces the whole record and redraws every
     * field.
     */
    @Subscriber(tag = "Update_UserInfo")
    private void updateUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        refreshUserInfo();
    }

    /**
     * Bus handler for the "Update_UserIntegral" tag. The message text is ignored, and the current
     * user's id and level are passed to the presenter.
     */
    @Subscriber(tag = "Update_UserIntegral")
    private void updateUserIntegral(String integralMessage) {
        mPresenter.loadPostsByPage(userInfo.getUserid(), userInfo.getLevel());
    }

    /**
     * true shows the friend-request dot and stores true. false only hides the dot; the stored flag
     * keeps its value, so the next refreshUserInfo shows the dot again if that value is true.
     */
    @Subscriber(tag = "Update_Red_Dot")
    private void updateRedDot(boolean isShow) {
        if (isShow) {
            if (mFriendRequstNews.getVisibility() == View.INVISIBLE) {
                mFriendRequstNews.setVisibility(View.VISIBLE);
            }
            CommonUtils.getPrefsEditor(getHostContext(), "config", 0)
                    .putBoolean("MyFriendHotDot", true).commit();
        } else {
            if (mFriendRequstNews.getVisibility() != View.INVISIBLE) {
                mFriendRequstNews.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same pattern for the post dot under "MyPostHotDot", which onClick clears when the post row
     * is tapped.
     */
    @Subscriber(tag = "Update_MyPostVerified")
    private void showMyPostRedDot(boolean isShow) {
        if (isShow) {
            if (mPostNews.getVisibility() == View.INVISIBLE) {
                mPostNews.setVisibility(View.VISIBLE);
            }
            CommonUtils.getPrefsEditor(getHostContext(), "config", 0)
                    .putBoolean("MyPostHotDot", true).commit();
        } else {
            if (mPostNews.getVisibility() != View.INVISIBLE) {
                mPostNews.setVisibility(View.INVISIBLE);
            }
        }
    }

    // 我的回复或评论红点
    @Subscriber(tag = "Update_MyCommentOrReply")
    private void showMyCommentOrReplyRedDot(boolean isShow) {
        // Same pattern for the reply or comment dot under "MyReplyHotDot".
        if (isShow) {
            if (mReplyOrCommentNews.getVisibility() == View.INVISIBLE) {
                mReplyOrCommentNews.setVisibility(View.VISIBLE);
            }
            CommonUtils.getPrefsEditor(getHostContext(), "config", 0)
                    .putBoolean("MyReplyHotDot", true).commit();
        } else {
            if (mReplyOrCommentNews.getVisibility() != View.INVISIBLE) {
                mReplyOrCommentNews.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Both loading methods simply call the UserStatusView defaults.
     */
    @Override
    public void hideLoading() {
        UserStatusView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        UserStatusView.super.showLoading();
    }

    /**
     * The avatar request is cleared while imageLoader and the context are still available. After
     * this, imageLoader is null, so refreshUserInfo must not run again.
     */
    @Override
    public void onDestroy() {
        imageLoader.clear(getHostContext(), ImageConfig.builder()
                .into(mCircleImageView)
                .animate(true)
                .build());
        this.imageLoader = null;
        super.onDestroy();
    }

    /**
     * The stored "UserId" preference comes first. If it is missing or empty and the record is
     * loaded, the record's id is used; if both are absent, null is returned.
     */
    private String getInviteUserId() {
        String userId = CommonUtils.getPrefString(getActivity(), "config", "UserId", null);
        if (TextUtils.isEmpty(userId) && userInfo != null) {
            userId = userInfo.getUserid();
        }
        return userId;
    }

    /**
     * Builds a QQ share bundle whose target link carries the invite user id, starts the share with
     * a ShareListener, then closes the share dialog if it is showing.
     */
    final void shareToQq() {
        String userId = getInviteUserId();

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "闲蛋");
        bundle.putString("summary", "闲蛋App下载");
        bundle.putString("targetUrl", "http://server.example/egg222/DownApp?UserId=" + userId);
        bundle.putString("imageUrl", "http://server.example/egg222/img/App_UI.png");
        bundle.putString("appName", "");

        // A new Tencent instance is created on every share, bound to the host context.
        com.tencent.tauth.Tencent tencent = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", getHostContext());
        tencent.shareToQQ(getActivity(), bundle, new ShareListener());

        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();
    }

    /**
     * Puts the invite link on the clipboard as a raw URI, closes the share dialog, and confirms
     * with a toast.
     */
    final void copyInviteLink() {
        String userId = getInviteUserId();

        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        Uri uri = Uri.parse("http://server.example/egg222/DownApp?UserId=" + userId);
        ClipData clip = ClipData.newRawUri("Label", uri);
        clipboard.setPrimaryClip(clip);

        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();

        Toast.makeText(getActivity(), "以复制到剪切板", Toast.LENGTH_SHORT).show();
    }
}
