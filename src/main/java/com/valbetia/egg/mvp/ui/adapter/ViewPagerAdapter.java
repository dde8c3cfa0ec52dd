/*
 * Pages over a fixed list of prebuilt views. Each page object is the view itself, which is added
 * to the pager container when the page is created and removed when it is destroyed.
 */
package com.valbetia.egg.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        if (views != null) return views.size();
        else return 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // An identity check is enough because instantiateItem returns the view itself as the page
        // key.
        return arg0 == (arg1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the view at child index 0 and returns that same view as the key that
        // isViewFromObject compares against.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

}
