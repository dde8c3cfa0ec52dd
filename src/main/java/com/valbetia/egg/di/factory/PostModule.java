/*
 * Holds a PostDetailView and derives objects from view.getActivity(): a LinearLayoutManager, a
 * LoadingDialog and an AdapterComment over a given comment list. Each create method returns a new
 * object on every call, and the activity-based ones need a non-null view.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valbetia.egg.mvp.model.ActivityPostModel;
import com.valbetia.egg.mvp.ui.adapter.AdapterComment;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.contract.ReplyPostModel;

import java.util.ArrayList;

public class PostModule {

    private PostDetailView view;

    public PostModule(PostDetailView view) {
        this.view = view;
    }

    PostDetailView getView() {
        return view;
    }

    RecyclerView.LayoutManager createLayoutManager(){
        return new LinearLayoutManager(view.getActivity());
    }

    LoadingDialog createLoadingDialog(){
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Returns an empty mutable list; it uses no view, so it works even when view is null.
     */
    ArrayList<MultiItemEntity> createCommentList(){
        return new ArrayList<>();
    }

    AdapterComment createAdapter(ArrayList<MultiItemEntity> comments){
        return new AdapterComment(view.getActivity(), comments);
    }

    ReplyPostModel asPostModel(ActivityPostModel model){
        return model;
    }
}
