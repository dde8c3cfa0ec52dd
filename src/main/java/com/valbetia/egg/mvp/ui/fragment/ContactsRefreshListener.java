package com.valbetia.egg.mvp.ui.fragment;

class ContactsRefreshListener implements com.scwang.smartrefresh.layout.d.c_2 {
    final FragmentContacts contacts;

    ContactsRefreshListener(FragmentContacts fragmentContacts) {
        this.contacts = fragmentContacts;
    }

    /**
     * Every pull-to-refresh reloads the whole contact list. There is no paging here.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        contacts.loadContacts();
    }
}
