/*
 * Holds a PostListView2 and builds a LinearLayoutManager, a LoadingDialog and an AdapterHollow
 * from view.getContext2(), plus an empty post list. Every create method returns a new object per
 * call. The view must be non-null before the context-based methods run; createPostList does not
 * touch it.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.R;
import com.valbetia.egg.mvp.model.FragmentHollowModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.PostListView2;
import com.valbetia.egg.contract.PostModel2;

import java.util.ArrayList;
import java.util.List;

public class FragmentHollowModule {
    private PostListView2 view;

    public FragmentHollowModule(PostListView2 view) {

        this.view = view;
    }

    PostListView2 getView(){
        return view;
    }

    RecyclerView.LayoutManager createLayoutManager(){
        return new LinearLayoutManager(view.getContext2());
    }

    LoadingDialog createLoadingDialog(){
        return new LoadingDialog(view.getContext2());
    }

    List<Post> createPostList(){
        return new ArrayList<>();
    }

    AdapterHollow createAdapter(List<Post> posts){
        // Each row uses R.layout.recycler_old_version_item, and the list passed in is handed to
        // AdapterHollow as given.
        return new AdapterHollow(view.getContext2(), R.layout.recycler_old_version_item ,posts);
    }

    PostModel2 asFragmentHollowModel(FragmentHollowModel model){
        return model;
    }

}
