/*
 * Holds a DataCardView and builds, on request, the view, an empty FriendsBean list, a
 * LoadingDialog on the view's activity, and the model as UserRelationModel. Each builder method
 * except getView creates its object, or returns the argument, at call time.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.DataCardView;
import com.valbetia.egg.contract.UserRelationModel;
import com.valbetia.egg.mvp.model.ActivityDataCardModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DataCardModule {

    private DataCardView view;

    public DataCardModule(DataCardView view) {
        this.view = view;
    }

    DataCardView getView() {
        return view;
    }

    /**
     * Returns a new, empty, mutable ArrayList on each call, so two requests get separate lists
     * unless the injector scopes them.
     */
    List<FriendsBean> provideFriendsList() {
        return new ArrayList<FriendsBean>();
    }

    LoadingDialog provideLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    /**
     * Only widens ActivityDataCardModel to UserRelationModel; the same instance passes through.
     */
    UserRelationModel provideModel(ActivityDataCardModel model) {
        return model;
    }
}
