/*
 * Shows a list of photo URIs in a pager opened at a given index, and blocks screenshots of the
 * window. initData reads the URI list, a pattern flag and the start index from the intent extras.
 * Pattern 1 lets the user swipe; any other value locks swiping and sets a load listener on the
 * adapter. startAutoPlay drives a clip drawable from a timer and a handler, and onDestroy cancels
 * that timer.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.adapter.PhotoPagerAdapter;
import com.valbetia.egg.mvp.ui.weight.HackyProblematicViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityPhoto extends BaseActivity {

    private ArrayList<String> uriList;
    private List<String> photoUris;
    private int clearPattern;
    private int code;
    boolean scrollable = true;
    @BindView(R.id.mImageView)
    ImageView mImageView;
    @BindView(R.id.mViewPage)
    HackyProblematicViewGroup mViewPage;

    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_photo_image;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 启动定时器，周期更新裁剪图片
     */
    @SuppressLint("HandlerLeak")
    final void startAutoPlay() {
        // The image view's drawable must be a ClipDrawable, or this cast throws.
        ClipDrawable drawable = (ClipDrawable) mImageView.getDrawable();
        timer = new Timer();
        PhotoProgressHandler handler = new PhotoProgressHandler(this, drawable);
        timerTask = new PhotoProgressTimerTask(this, handler, drawable);
        // The first run is immediate, then the task repeats every 500 ms; the task and the handler
        // both hold the drawable and this activity.
        timer.schedule(timerTask, 0L, (long) (0.5 * 1000));
    }

    @Override
    protected void onDestroy() {
        // Cancelling both the task and the timer stops further ticks once the activity is gone.
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }

        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //禁止截屏
        this.getWindow().setFlags(8192, 8192);

        // Without extras, the pattern and the index keep their default of 0; the URI list must be
        // present for the addAll below.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            uriList = bundle.getStringArrayList("mUriList");
            clearPattern = bundle.getInt("ClearPattern");
            code = bundle.getInt("Code");
        }

        photoUris = new ArrayList<>();
        photoUris.addAll(uriList);

        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(this, photoUris);

        if (clearPattern == 1) {
            mViewPage.setmScroll(true);
        } else {
            mViewPage.setmScroll(false);
            pagerAdapter.setLoadListener(new PhotoPlayListener(this));
        }

        pagerAdapter.setTapListener(new PhotoFinishListener(this));

        mViewPage.setAdapter(pagerAdapter);
        // code is the zero-based index of the page shown first.
        mViewPage.setCurrentItem(code);
        mViewPage.setEnabled(true);
    }
}
