/*
 * Shows another user's profile card and lets the viewer add or delete that user as a friend, open
 * a private chat, edit labels or open the heart-value screen. initData reads the target id from
 * the intent, wires the click, app-bar and scroll listeners, then asks the presenter to load
 * friends for that id. showDataCard then sets the friend buttons and, when its flag is true, fills
 * every view through bindDataCard. The add/delete button's text doubles as friend state: the
 * event-bus subscribers rewrite it and onClick picks a dialog by comparing it. Returning from the
 * label or heart-value screen with RESULT_OK reloads the same data, and onDestroy cancels pending
 * image requests.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.DataCardView;
import com.valbetia.egg.di.component.DaggerActivityDataCardComponent;
import com.valbetia.egg.di.factory.DataCardModule;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;
import com.valbetia.egg.mvp.presenter.ActivityDataCardPresenter;
import com.valbetia.egg.mvp.ui.adapter.AlbumGridAdapter;
import com.valbetia.egg.mvp.ui.behavior.AppBarLayoutDataCardBehavior;
import com.valbetia.egg.mvp.ui.weight.EggDialog;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.mvp.ui.weight.RoundProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.simple.eventbus.Subscriber;

/**
 * Views come from ButterKnife bindings and the presenter from the Dagger component built in
 * setupActivityComponent; this activity is itself the DataCardView handed to DataCardModule.
 */
public class ActivityDataCard extends BaseActivity<ActivityDataCardPresenter> implements DataCardView, View.OnClickListener {

    @BindView(R.id.user_data_card_head_background)
    ImageView mHeadBackgrounds;
    @BindView(R.id.user_data_card_useravater)
    CircleImageView mAvater;
    @BindView(R.id.user_data_card_chat)
    TextView mChatNews;
    @BindView(R.id.user_data_card_progress)
    RoundProgressBar mProgressBar;
    @BindView(R.id.user_data_card_name)
    TextView mUserName;
    @BindView(R.id.user_data_card_sex)
    ImageView mUserSex;
    @BindView(R.id.user_data_card_age)
    TextView mUserAge;
    @BindView(R.id.user_data_card_signature)
    TextView mUserSignature;
    @BindView(R.id.user_data_card_emotion)
    TextView mUserEmotion;
    @BindView(R.id.user_data_card_hobbies)
    TextView mUserHobbies;
    @BindView(R.id.user_data_card_purpose)
    TextView mUserDatingPurpose;
    @BindView(R.id.user_data_card_location)
    TextView mUserLocation;
    @BindView(R.id.user_data_card_addfriend)
    TextView mAddFriend;
    @BindView(R.id.user_data_card_label_one)
    TextView mLabelOne;
    @BindView(R.id.user_data_card_label_two)
    TextView mLabelTwo;
    @BindView(R.id.user_data_card_label_three)
    TextView mLabelThree;
    @BindView(R.id.user_data_card_label_four)
    TextView mLabelFour;
    @BindView(R.id.user_data_card_label_add)
    TextView mLabelAdd;
    @BindView(R.id.user_data_card_heart_value)
    TextView mHeartValue;
    @BindView(R.id.user_data_card_charm_value)
    TextView mCharmValue;
    @BindView(R.id.user_data_card_wealth_value)
    TextView mWealthValue;
    @BindView(R.id.user_data_card_photo_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.user_data_card_back)
    ImageView mBack;
    @BindView(R.id.user_data_card_title_container)
    ViewGroup mTitleContainer;
    @BindView(R.id.user_data_card_toolbar)
    Toolbar mToolBar;
    @BindView(R.id.user_data_card_title_avater)
    CircleImageView mTitleAvater;
    @BindView(R.id.user_data_card_title_name)
    TextView mTitleUserName;
    @BindView(R.id.user_data_card_title_container_user)
    ViewGroup mTitleUserContainer;
    @BindView(R.id.user_data_card_appbar)
    AppBarLayout mAppBarLayout;

    /**
     * Rebuilt on every bindDataCard and released in onDestroy after its image requests are
     * cleared.
     */
    private AlbumGridAdapter photoAdapter;

    /**
     * Last state passed to updateBackButton; it starts at 1, the state that shows the white icon
     * on its round background.
     */
    private int backState = 1;

    /**
     * Target user id from the "userid" intent extra; every reload, the self check, the chat, the
     * label screen and the heart-value screen use it.
     */
    String userId;
    String myUserId;

    /**
     * Set only when showDataCard binds a card; the chat, label and heart-value actions in onClick
     * read it.
     */
    private UserDataCardInfoResult.DataCardInfo dataCardInfo;

    /**
     * Taken from the app component in initData and set to null in onDestroy, after the clear calls
     * that still need it.
     */
    private ImageLoader imageLoader;
    boolean isLoaded = true;

    /**
     * Every use in this class checks it for null first.
     */
    LoadingDialog loadingDialog;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a DataCardModule wrapping
        // this activity, then injects this instance, which fills the presenter that initData uses.
        DaggerActivityDataCardComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new DataCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base class inflates this layout, so every @BindView id above must exist in it.
        return R.layout.activity_data_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before the listeners and the load below, because the load and all later friend
        // checks depend on it.
        userId = getIntent().getStringExtra("userid");
        // The current user's id comes from the IM connection first and falls back to the stored
        // "UserId" preference. It can still be null. That only makes the self-check false, because
        // it is passed as the equals argument.
        myUserId = RongIMUtils.rongIMUtils.getCurrentUserId();

        if (TextUtils.isEmpty(myUserId))
            myUserId = CommonUtils.getPrefString(this, "config", "UserId", null);

        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();


        // All five click targets share onClick, which dispatches on the clicked view's id.
        mChatNews.setOnClickListener(this);
        mAddFriend.setOnClickListener(this);
        mLabelAdd.setOnClickListener(this);
        mHeartValue.setOnClickListener(this);
        mBack.setOnClickListener(this);

        // Both helpers touch bound views, so they run inside initData and before the first load.
        initAppBarListeners();
        initStatusBarPadding();

        // Starts the load for the shown user; the view is updated later through the DataCardView
        // methods of this class.
        super.mPresenter.loadFriends(userId);
    }

    private void initAppBarListeners() {
        // Offset changes of the collapsing app bar go to a listener object built around this
        // activity.
        mAppBarLayout.addOnOffsetChangedListener(new DataCardOffsetListener(this));
        // The cast requires the app bar to sit directly in a CoordinatorLayout whose behavior for
        // it is AppBarLayoutDataCardBehavior; any other behavior fails the cast, and a missing one
        // makes setScrollListener throw.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayoutDataCardBehavior behavior = (AppBarLayoutDataCardBehavior) params.getBehavior();
        behavior.setScrollListener(new BehaviorScrollCallback(this));
    }


    /*设置状态栏透明，给上层内容预留出StatusBar高度。*/
    private void initStatusBarPadding() {
        StatusBarUtil.setTranslucentForImageView(this, null);
        // The same height goes to the title container and the toolbar so both start below the
        // translucent status bar; each must be a direct child of a CollapsingToolbarLayout for the
        // casts to hold.
        int statusBarHeight = getStatusBarHeight(this);

        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mTitleContainer.getLayoutParams();
        params.topMargin = statusBarHeight;
        mTitleContainer.setLayoutParams(params);

        params = (CollapsingToolbarLayout.LayoutParams) mToolBar.getLayoutParams();
        params.topMargin = statusBarHeight;
        mToolBar.setLayoutParams(params);
    }

    /**
     * Switches the back button between two looks: states 2 and 0 give the dark icon with no
     * background, state 1 the white icon on its round background, and any other value changes
     * nothing but is still stored.
     */
    final void updateBackButton(float rate, int state) {
        // The state is recorded after the switch, so case 0 compares against the previous state.
        switch (state) {
            case 2:
                mBack.setImageResource(R.drawable.common_btn_back);
                mBack.setBackgroundResource(0);
                break;
            case 1:
                mBack.setImageResource(R.drawable.common_btn_back_white);
                mBack.setBackgroundResource(R.drawable.data_card_button_bg);
                break;
            case 0:
                // Skips repeat work while already at 0: a sequence 1, 0, 0 sets the dark icon
                // once, on the first 0, while 2 then 0 sets it again because 2 is not 0.
                if (backState != 0) {
                    mBack.setImageResource(R.drawable.common_btn_back);
                    mBack.setBackgroundResource(0);
                }
                break;
            default:
                break;

        }
        backState = state;
    }

    /*获取系统状态栏高度。*/
    private int getStatusBarHeight(Context context) {
        // If the platform has no status_bar_height dimen, getIdentifier returns 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    @Override
    public void startProgress() {
        // The guard keeps a second call from restarting a bar that is already spinning.
        if(!mProgressBar.isSpinning)
            mProgressBar.spin();
    }

    @Override
    public void stopProgress() {
        if(mProgressBar.isSpinning) {
            // Progress is reset to 0 only when the bar was spinning, so the next spin starts from
            // empty.
            mProgressBar.stopSpinning();
            mProgressBar.setProgress(0);
        }
    }

    @Override
    public void showDataCard(boolean isFriend, UserDataCardInfoResult.DataCardInfo infoResult, List<FriendsBean> list) {
        // Runs first, so the spinner stops whatever the flag says.
        stopProgress();

        // Friend buttons are updated even when the flag is false and no card is bound.
        updateFriendState(list);

        // With a false flag, dataCardInfo keeps its previous value, which is null if no card was
        // ever bound.
        if (isFriend) {
            this.dataCardInfo = infoResult;
            bindDataCard(infoResult);
        }
    }

    //判断好友状态为好友或不为好友
    private void updateFriendState(List<FriendsBean> list) {
        // A non-empty list is scanned for the shown id; a null or empty list treats the user as a
        // non-friend, with only the self check left to decide.
        if (list != null && list.size() > 0) {
            boolean isFriend = false;
            boolean isSelf = false;
            for (FriendsBean o : list) {
                // The loop keeps scanning after a match, so a duplicate id just sets the flag
                // again; for list ids [a, b] and userId b, isFriend becomes true.
                if (userId.equals(o.getmUserId()))
                    isFriend = true;
            }
            if (userId.equals(myUserId))
                isSelf = true;
            if (isSelf) {
                mChatNews.setVisibility(View.GONE);
                // INVISIBLE keeps the button's space here, while the empty-list self case uses
                // GONE and collapses it.
                mAddFriend.setVisibility(View.INVISIBLE);
            } else {
                if (isFriend) {
                    // Only the text changes here; color and background stay as the layout defines
                    // them.
                    mAddFriend.setText("删除好友");
                } else {
                    // Non-friends get no chat button and a white-on-blue add button.
                    mChatNews.setVisibility(View.GONE);
                    mAddFriend.setTextColor(getResources().getColor(R.color.colorWhite));
                    mAddFriend.setBackground(getDrawable(R.drawable.data_card_button_blue));
                }
            }
        } else {
            if (userId.equals(myUserId)) {
                mChatNews.setVisibility(View.GONE);
                mAddFriend.setVisibility(View.GONE);
            } else {
                mChatNews.setVisibility(View.GONE);
                mAddFriend.setTextColor(getResources().getColor(R.color.colorWhite));
                mAddFriend.setBackground(getDrawable(R.drawable.data_card_button_blue));
            }
        }
    }

    //更新好友状态为添加或删除
    @SuppressLint("NewApi")
    @Subscriber(tag = "Update_Friends_Relationship")
    private void updateFriedsRelationship(int code) {
        // Event-bus handler for "Update_Friends_Relationship": only code 2 (friend added) and code
        // 4 (friend removed) change the view; 1, 3 and any other value do nothing.
        switch (code) {
            case 1:

                break;
            case 2: //添加好友
                if(mChatNews.getVisibility() != View.VISIBLE)
                    mChatNews.setVisibility(View.VISIBLE);

                // These exact strings matter, because onClick picks its dialog by comparing the
                // button text with "加为好友" and "删除好友"; changing the wording here means changing it
                // there too.
                mAddFriend.setText("删除好友");
                mAddFriend.setTextColor(getResources().getColor(R.color.colorDelete));
                mAddFriend.setBackground(getDrawable(R.drawable.data_card_button_red));
                break;
            case 3:

                break;
            case 4: //删除好友
                if(mChatNews.getVisibility() == View.VISIBLE)
                    mChatNews.setVisibility(View.GONE);

                mAddFriend.setText("加为好友");
                mAddFriend.setTextColor(getResources().getColor(R.color.colorWhite));
                mAddFriend.setBackground(getDrawable(R.drawable.data_card_button_blue));
                break;
            default:

                break;
        }
    }

    //更新好友数据
    @Subscriber(tag = "Update_Friends_Data")
    private void updateFriedsDataInfo(UserInfo userInfo) {
        // A null payload is ignored; any non-null user info triggers a full reload for the shown
        // id, and none of its fields are read.
        if(userInfo != null)
            super.mPresenter.loadFriends(userId);
    }

    //绑定数据名片
    @SuppressLint("RestrictedApi")
    private void bindDataCard(UserDataCardInfoResult.DataCardInfo dataCardInfo) {
        // Random is used only to choose the header photo.
        Random random = new Random();

        if (dataCardInfo.getmPublicPhotos() != null && dataCardInfo.getmPublicPhotos().size() > 0) {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            // Picks one public photo at random on each bind: with 3 photos, nextInt(3) yields
            // index 0, 1 or 2, so the header can change between reloads.
            builder.url("http://files.example/egg222/" + dataCardInfo.getmPublicPhotos().get(random.nextInt(dataCardInfo.getmPublicPhotos().size())));
            builder.asBitmap(true);
            builder.errorPic(R.drawable.data_card_default_background);
            builder.into(mHeadBackgrounds);
            imageLoader.loadImage(this, builder.build());
        } else {
            // Without public photos no URL is set; only the default background is given, as
            // placeholder.
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.placeholder(R.drawable.data_card_default_background);
            builder.into(mHeadBackgrounds);
            imageLoader.loadImage(this, builder.build());
        }

        //显示头像
        if (CommonUtils.isFullUrl(dataCardInfo.getmAvatar())) {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.url(dataCardInfo.getmAvatar());
            builder.errorPic(R.drawable.data_card_default_avater);
            // The large avatar uses radius 100 and the collapsed-title avatar 30; both share the
            // same error image.
            builder.radius(100);
            builder.into(mAvater);
            imageLoader.loadImage(this, builder.build());
            ImageConfig.ImageConfigBuilder titleBuilder = ImageConfig.builder();
            titleBuilder.url(dataCardInfo.getmAvatar());
            titleBuilder.errorPic(R.drawable.data_card_default_avater);
            titleBuilder.radius(30);
            titleBuilder.into(mTitleAvater);
            imageLoader.loadImage(this, titleBuilder.build());
        } else {
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.url("http://files.example/egg222/" + dataCardInfo.getmAvatar());
            builder.signature(new ObjectKey(dataCardInfo.getmAvatarDate()));
            builder.errorPic(R.drawable.data_card_default_avater);
            builder.radius(100);
            builder.into(mAvater);
            imageLoader.loadImage(this, builder.build());
            ImageConfig.ImageConfigBuilder titleBuilder = ImageConfig.builder();
            titleBuilder.url("http://files.example/egg222/" + dataCardInfo.getmAvatar());
            titleBuilder.signature(new ObjectKey(dataCardInfo.getmAvatarDate()));
            titleBuilder.errorPic(R.drawable.data_card_default_avater);
            titleBuilder.radius(30);
            titleBuilder.into(mTitleAvater);
            imageLoader.loadImage(this, titleBuilder.build());
        }

        // The nickname is unescaped from its escaped-unicode form for both the card and the
        // collapsed title.
        mUserName.setText(CommonUtils.unescapeUnicode(dataCardInfo.getmNickName()));
        mTitleUserName.setText(CommonUtils.unescapeUnicode(dataCardInfo.getmNickName()));

        // Only a null signature gets the fixed placeholder text.
        if (dataCardInfo.getmSignature() != null)
            mUserSignature.setText(CommonUtils.unescapeUnicode(dataCardInfo.getmSignature()));
        else
            mUserSignature.setText("这个人很懒，什么都没有写");

        // 0 leaves the layout's sex icon in place; 1 means male and any other non-zero value
        // female.
        if (dataCardInfo.getmSex() != 0)
            mUserSex.setImageResource(dataCardInfo.getmSex() == 1 ? R.drawable.data_card_male : R.drawable.data_card_female);

        // Age 0 means undisclosed and shows fixed text instead of the formatted age.
        if (dataCardInfo.getmAge() != 0)
            mUserAge.setText(String.format(getResources().getString(R.string.data_card_user_age), dataCardInfo.getmAge()));
        else
            mUserAge.setText("年龄保密");

        //显示个人信息
        if (dataCardInfo.getmEmotion() != null || dataCardInfo.getmHobbies() != null || dataCardInfo.getmDatingPurpose() != null || dataCardInfo.getmLocation() != null) {
            // When at least one of the four fields is present, each is shown or hidden on its own;
            // otherwise the emotion view carries a no-info message and the other three are hidden.
            // Views hidden here are not made visible again by this method.
            if (dataCardInfo.getmEmotion() != null)
                mUserEmotion.setText(dataCardInfo.getmEmotion());
            else
                mUserEmotion.setVisibility(View.GONE);

            if (dataCardInfo.getmHobbies() != null)
                mUserHobbies.setText(dataCardInfo.getmHobbies());
            else
                mUserHobbies.setVisibility(View.GONE);

            if (dataCardInfo.getmDatingPurpose() != null)
                mUserDatingPurpose.setText(dataCardInfo.getmDatingPurpose());
            else
                mUserDatingPurpose.setVisibility(View.GONE);

            if (dataCardInfo.getmLocation() != null)
                mUserLocation.setText(dataCardInfo.getmLocation());
            else
                mUserLocation.setVisibility(View.GONE);
        } else {
            mUserEmotion.setText("该用户很神秘,没有任何信息~");
            mUserHobbies.setVisibility(View.GONE);
            mUserDatingPurpose.setVisibility(View.GONE);
            mUserLocation.setVisibility(View.GONE);
        }

        //心值 魅力值 财富值
        mHeartValue.setText(String.format(getResources().getString(R.string.heart_value), dataCardInfo.getmHeartValue()));
        // Each value is formatted into its own string-resource template, like the heart value
        // above.
        mCharmValue.setText(String.format(getResources().getString(R.string.charm_value), dataCardInfo.getmCharmValue()));
        mWealthValue.setText(String.format(getResources().getString(R.string.wealth_value), dataCardInfo.getmWealthValue()));

        List<Map.Entry<String, Integer>> entryList = null;
        // The label string is a JSON object mapping label text to an integer; unless it equals "",
        // it is parsed through a type token and sorted, e.g. {"a":2,"b":5} gives two entries whose
        // keys fill the first two label views.
        if (!dataCardInfo.getUserLabel().equals("")) {
            Gson gson = new Gson();
            Type stuType = new DataCardMapTypeToken(this).getType();
            Map<String, Integer> entryMaps = gson.fromJson(dataCardInfo.getUserLabel(), stuType);
            entryList = sortLabels(entryMaps);
        }


        // A null list counts as zero labels.
        int labelLength = entryList == null ? 0 : entryList.size();
        switch (labelLength) {
            // Zero labels show "..." in the first view; this method never hides the first view, so
            // cases 0 and 1 don't need to restore it.
            case 0:
                mLabelOne.setText("...");
                mLabelTwo.setVisibility(View.GONE);
                mLabelThree.setVisibility(View.GONE);
                mLabelFour.setVisibility(View.GONE);
                break;
            case 1:
                mLabelOne.setText(entryList.get(0).getKey());
                mLabelTwo.setVisibility(View.GONE);
                mLabelThree.setVisibility(View.GONE);
                mLabelFour.setVisibility(View.GONE);
                break;
            case 2:
                // Cases 2 to 4 re-show views that an earlier bind with fewer labels may have
                // hidden, then hide the unused tail.
                if (mLabelOne.getVisibility() == View.GONE)
                    mLabelOne.setVisibility(View.VISIBLE);
                mLabelOne.setText(entryList.get(0).getKey());
                if (mLabelTwo.getVisibility() == View.GONE)
                    mLabelTwo.setVisibility(View.VISIBLE);
                mLabelTwo.setText(entryList.get(1).getKey());
                mLabelThree.setVisibility(View.GONE);
                mLabelFour.setVisibility(View.GONE);
                break;
            case 3:
                if (mLabelOne.getVisibility() == View.GONE)
                    mLabelOne.setVisibility(View.VISIBLE);
                mLabelOne.setText(entryList.get(0).getKey());
                if (mLabelTwo.getVisibility() == View.GONE)
                    mLabelTwo.setVisibility(View.VISIBLE);
                mLabelTwo.setText(entryList.get(1).getKey());
                if (mLabelThree.getVisibility() == View.GONE)
                    mLabelThree.setVisibility(View.VISIBLE);
                mLabelThree.setText(entryList.get(2).getKey());
                mLabelFour.setVisibility(View.GONE);
                break;
            case 4:
                if (mLabelOne.getVisibility() == View.GONE)
                    mLabelOne.setVisibility(View.VISIBLE);
                mLabelOne.setText(entryList.get(0).getKey());
                if (mLabelTwo.getVisibility() == View.GONE)
                    mLabelTwo.setVisibility(View.VISIBLE);
                mLabelTwo.setText(entryList.get(1).getKey());
                if (mLabelThree.getVisibility() == View.GONE)
                    mLabelThree.setVisibility(View.VISIBLE);
                mLabelThree.setText(entryList.get(2).getKey());
                if (mLabelFour.getVisibility() == View.GONE)
                    mLabelFour.setVisibility(View.VISIBLE);
                mLabelFour.setText(entryList.get(3).getKey());
                break;
            default:
                // Five or more labels fill the first four in sorted order and drop the rest;
                // visibility is left as it was.
                mLabelOne.setText(entryList.get(0).getKey());
                mLabelTwo.setText(entryList.get(1).getKey());
                mLabelThree.setText(entryList.get(2).getKey());
                mLabelFour.setText(entryList.get(3).getKey());
                break;
        }

        //type: 1公开和私密照片都有 2只有公开照片 3只有私密照片 0都没有 4照片列表缺失
        List<String> publicPhotos = dataCardInfo.getmPublicPhotos();
        List<String> privatePhotos = dataCardInfo.getmPrivatePhotos();

        int type;
        // A null list on either side gives 4; otherwise emptiness picks 1, 2, 3 or 0, e.g. 2
        // public and 0 private photos give type 2.
        if (publicPhotos == null || privatePhotos == null)
            type = 4;
        else if (publicPhotos.size() != 0 && privatePhotos.size() != 0)
            type = 1;
        else if (publicPhotos.size() != 0 && privatePhotos.size() == 0)
            type = 2;
        else if (publicPhotos.size() == 0 && privatePhotos.size() != 0)
            type = 3;
        else
            type = 0;

        // A vertical grid of 9 spans; the adapter is rebuilt on each bind with the type, both
        // lists and the user id.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 9, GridLayoutManager.VERTICAL, false));
        photoAdapter = new AlbumGridAdapter(type, publicPhotos, privatePhotos, userId, this);
        mRecyclerView.setAdapter(photoAdapter);
    }

    //排序标签
    private List<Map.Entry<String, Integer>> sortLabels(Map<String, Integer> map) {
        // Copies the entries into a new list so sorting doesn't touch the map; Collections.sort is
        // stable, so entries the comparator ranks equal keep the map's iteration order.
        List<Map.Entry<String, Integer>> list = new ArrayList<>(map.entrySet());
        Collections.sort(list, new EntryValueComparator(this));
        return list;
    }

    @Override
    public void showLoading() {
        // The isShowing checks avoid showing the dialog twice or dismissing one that is already
        // hidden.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        // A null message throws here, before any toast.
        Preconditions.checkNotNull(msg);
        ArmsUtils.makeText(getApplicationContext(), msg);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the label screen and request 2 the heart-value screen, both started from
        // onClick; either one returning RESULT_OK reloads the card, and other results change
        // nothing.
        if(requestCode == 1 && resultCode == RESULT_OK) {
            super.mPresenter.loadFriends(userId);
        }else if(requestCode == 2 && resultCode == RESULT_OK) {
            super.mPresenter.loadFriends(userId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_friend: //定义相应的删除或者添加好友的函数
                // The dialog choice rests on the exact button text; any other text opens nothing.
                if (mAddFriend.getText().equals("加为好友")) {
                    // Opens a type 1 dialog whose input is limited to 10 characters, handled by
                    // AddFriendCallback.
                    new EggDialog(this, R.style.dialog, 1,
                            new AddFriendCallback(this))
                            .setTitle("输入验证申请")
                            .setMaxLength(10).show();
                } else if(mAddFriend.getText().equals("删除好友")){
                    // Opens a type 3 dialog showing the confirm text, handled by
                    // DeleteFriendCallback.
                    new EggDialog(this, R.style.dialog, 3,
                            new DeleteFriendCallback(this))
                            .setTitle("删除好友")
                            .setShowContent("确定删除好友？")
                            .show();
                }
                break;
            case R.id.tv_chat_now: //开始私聊
                // Opens the IM private chat with the shown user, titled with the raw nickname from
                // dataCardInfo, then closes this card.
                RongIM.getInstance().startPrivateChat(this, userId, dataCardInfo.getmNickName());
                finish();
                break;
            case R.id.tv_label_add:
                // Passes the user id and the current label JSON; request code 1 makes a successful
                // return reload the card.
                Intent intent = new Intent(this, ActivityLabel.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("Label", dataCardInfo.getUserLabel());
                this.startActivityForResult(intent, 1);
                break;
            case R.id.heart_value:
                Gson gson = new Gson();
                // The whole card is serialized to JSON so the heart-value screen receives every
                // field; request code 2 triggers the reload on return.
                String dataJson = gson.toJson(dataCardInfo);
                Intent intent2 = new Intent(this, ActivityHeartValue.class);
                intent2.putExtra("UserId", userId);
                intent2.putExtra("DataInfo", dataJson);
                this.startActivityForResult(intent2, 2);
                break;
            case R.id.toolbar_left_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog and spinner stop first, and the image clears must run before imageLoader is
        // set to null, since they call it.
        hideLoading();
        stopProgress();
        this.imageLoader.clear(this, ImageConfig.builder().into(mHeadBackgrounds).animate(true).build());
        this.imageLoader.clear(this, ImageConfig.builder().into(mTitleAvater).animate(true).build());
        this.imageLoader.clear(this, ImageConfig.builder().into(mAvater).animate(true).build());
        imageLoader = null;

        if (loadingDialog != null)
            loadingDialog = null;

        if (photoAdapter != null) {
            // The adapter cancels its own requests for the grid before the reference is dropped.
            photoAdapter.clearImageRequests(mRecyclerView);
            photoAdapter = null;
        }

        // super runs last, after all cleanup that touches views.
        super.onDestroy();
    }
}
