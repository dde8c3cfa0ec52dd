/*
 * A pull-to-refresh handler that reloads the owning FragmentContacts' friend list by calling
 * loadFriendsList() each time the layout fires onRefresh.
 */
package com.valbetia.egg.mvp.ui.fragment;

class ContactsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final FragmentContacts contacts;

    ContactsRefreshListener(FragmentContacts fragmentContacts) {
        this.contacts = fragmentContacts;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        contacts.loadFriendsList();
    }
}
