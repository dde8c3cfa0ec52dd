/*
 * Opens the data-card screen for a tapped contact. The row's FriendsBean is read from the
 * adapter's data at the clicked position, and its user id is passed as the "userid" extra to an
 * intent that the owning FragmentContacts starts.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;

class ContactsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FragmentContacts contacts;

    ContactsItemClickListener(FragmentContacts fragmentContacts) {
        this.contacts = fragmentContacts;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FriendsBean friendsBean = (FriendsBean) adapter.getData().get(position);

        Intent intent = new Intent(contacts.getHostContext(), ActivityDataCard.class);
        intent.putExtra("userid", friendsBean.getmUserId());
        contacts.startActivity(intent);
    }
}
