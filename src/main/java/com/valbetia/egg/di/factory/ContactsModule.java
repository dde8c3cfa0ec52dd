/*
 * Derives the contacts list screen's pieces from a FriendsView: the view, an empty FriendsBean
 * list, an AdapterContacts built on a list and the contacts row layout, a LinearLayoutManager, and
 * FragmentContactsModel bound as FriendsModel. The adapter and the layout manager both take their
 * context from component.getContext().
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.contract.FriendsView;
import com.valbetia.egg.mvp.model.FragmentContactsModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.adapter.AdapterContacts;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsModule {
    private FriendsView component;

    public ContactsModule(FriendsView component) {
        this.component = component;
    }

    @Provides
    FriendsView getComponent() {
        return component;
    }


    @Provides
    AdapterContacts provideContactsAdapter(List<FriendsBean> friendsBeans) {
        // Looks up the layout id by the name string through ArmsUtils rather than an R constant,
        // so the name must match an existing layout resource.
        return new AdapterContacts(component.getContext(), ArmsUtils.getLayoutId(component.getContext(), "item_recycler_contacts"), friendsBeans);
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(component.getContext());
    }

    @Provides
    List<FriendsBean> provideFriendsList() {
        // A new empty list per call.
        return new ArrayList<>();
    }

    @Provides
    FriendsModel bindContactsModel(FragmentContactsModel activityModel) {
        return activityModel;
    }
}
