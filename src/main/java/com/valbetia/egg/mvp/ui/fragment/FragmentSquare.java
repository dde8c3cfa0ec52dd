/*
 * Abstract base for the square list screens: it holds a refresh layout and a RecyclerView bound by
 * id, and a FragmentSquarePresenter through BaseMyFragment.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.valbetia.egg.R;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.contract.EmptyView;
import com.valbetia.egg.mvp.presenter.FragmentSquarePresenter;

public abstract class FragmentSquare extends BaseMyFragment
        <FragmentSquarePresenter>
        implements EmptyView{

    @BindView(R.id.fragment_square_refreshlayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_square_recyclerview)
    RecyclerView mRecyclerView;

}
