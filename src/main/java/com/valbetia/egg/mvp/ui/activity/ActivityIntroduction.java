/*
 * Shows a three-page introduction in a ViewPager with a row of dot indicators, and opens the login
 * screen from the last page's button. initData inflates one page per entry in layoutIds, loads
 * each page's image through the app image loader, hands the pages to the adapter, and then calls
 * initDots. Swiping reaches setDotSelected through PageChangeListener, and tapping a dot reaches
 * setCurrentPage through the dot's Integer tag, so both directions keep currentPosition as the
 * single enabled dot. The activity finishes itself whenever it is paused.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目引导页
 */
public class ActivityIntroduction extends BaseActivity {

    /**
     * 引导页布局id集
     */
    private static final int[] layoutIds = {R.layout.item_guide_1, R.layout.item_guide_2, R.layout.item_guide_3};
    /**
     * 引导页图片资源id集
     */
    private static final int[] dotIconIds = {R.drawable.dot1, R.drawable.dot2, R.drawable.dot3};
    private ViewPagerAdapter pagerAdapter;
    private List<View> pageViews = new ArrayList<>();
    private AppComponent appComponent;
    /**
     * Index of the one enabled dot. initDots starts it at 0 and setDotSelected moves it.
     */
    private int currentPosition;
    private ImageLoader imageLoader;
    /**
     * Holds the image view of the page inflated last. onDestroy uses it when clearing the loader's
     * request.
     */
    private ImageView imageView;
    /**
     * ViewPager
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * 小圆点集
     */
    private ImageView[] dotViews;
    @BindView(R.id.dots_ly)
    LinearLayout mDotsLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * 设置当前显示的视图
     *
     * @param position 要显示的页面位置
     */
    void setCurrentPage(int position) {
        // Positions outside 0 to 2, the range of the three layouts, are dropped instead of being
        // passed to the pager.
        if (position < 0 || position >= layoutIds.length) {
            return;
        }
        mViewPager.setCurrentItem(position);
    }

    /**
     * 进入授权登录页
     */
    final void goToLogin() {
        Intent intent = new Intent(this, ActivityLogin.class);
        startActivity(intent);
        finish();
    }

    /**
     * 小圆点点击事件：根据Tag切换到对应页面
     */
    private class IntroductionTagClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Reads the Integer index that initDots stored on this dot and unboxes it.
            int position = (int) view.getTag();
            setCurrentPage(position);
        }
    }

    /**
     * 引导页进入按钮点击事件监听类
     */
    private class IntroductionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            goToLogin();
        }
    }

    /**
     * 页面变更事件监听内部实现类：控制小圆点同步变化
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            setDotSelected(arg0);
        }
    }

    /**
     * 初始化引导界面中的各视图
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        imageLoader = appComponent.imageLoader();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < layoutIds.length; i++) {
            View view = inflater.inflate(layoutIds[i], null);
            imageView = view.findViewById(R.id.iv_image);
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            // Page i shows dotIconIds[i] as a placeholder with no url, so dotIconIds needs at
            // least as many entries as layoutIds.
            builder.placeholder(dotIconIds[i]).into(imageView);
            imageLoader.loadImage(this, builder.build());
            // Only the final page gets the explore button listener, so the intro is left from page
            // 2 or by pausing.
            if (i == layoutIds.length - 1) {
                view.findViewById(R.id.btn_explore).setTag("enter");
                view.findViewById(R.id.btn_explore).setOnClickListener(new IntroductionClickListener());
            }
            pageViews.add(view);
        }
        pagerAdapter = new ViewPagerAdapter(pageViews);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        // With three pages, a limit of 2 keeps every page created whichever one is shown.
        mViewPager.setOffscreenPageLimit(2);
        // Runs after the pager is set up; it reads the dots from mDotsLayout, which must already
        // be bound.
        initDots();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_introduction;
    }

    /**
     * 初始化小圆点视图
     */
    private void initDots() {
        // Child i of mDotsLayout becomes the dot for page i, so the layout needs at least three
        // ImageView children.
        dotViews = new ImageView[layoutIds.length];
        for (int i = 0; i < layoutIds.length; i++) {
            dotViews[i] = (ImageView) mDotsLayout.getChildAt(i);
            // Every dot starts disabled and only dot 0 is enabled below, matching the pager's
            // first page; the enabled state marks the selected dot.
            dotViews[i].setEnabled(false);
            dotViews[i].setOnClickListener(new IntroductionTagClickListener());
            dotViews[i].setTag(i);
        }
        currentPosition = 0;
        dotViews[currentPosition].setEnabled(true);
    }

    /**
     * 设置小圆点选中状态
     *
     * @param position 选中的页面位置
     */
    void setDotSelected(int position) {
        // Returning when the position is unchanged keeps the pair below from disabling the dot it
        // has just enabled.
        if (position < 0 || position > layoutIds.length || currentPosition == position) {
            return;
        }
        // Example: moving from page 0 to page 2 enables dot 2, disables dot 0 and stores 2.
        dotViews[position].setEnabled(true);
        dotViews[currentPosition].setEnabled(false);
        currentPosition = position;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here means the intro never stays in the back stack once the user leaves it,
        // including after goToLogin starts the login screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        pagerAdapter = null;
        pageViews.clear();
        appComponent = null;
        // The field was overwritten on each loop pass, so only the last page's image view is
        // passed here.
        imageLoader.clear(this, ImageConfig.builder().into(imageView).animate(true).build());
        imageLoader = null;
        super.onDestroy();
    }
}
