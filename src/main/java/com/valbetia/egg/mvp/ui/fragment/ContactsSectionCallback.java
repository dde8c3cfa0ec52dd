package com.valbetia.egg.mvp.ui.fragment;

import com.valbetia.egg.app.util.PinyinInitialHelper;
import com.valbetia.egg.group.GroupLookup;

class ContactsSectionCallback implements GroupLookup {
    final FragmentContacts contacts;

    ContactsSectionCallback(FragmentContacts fragmentContacts) {
        this.contacts = fragmentContacts;
    }

    /**
     * The label is the initial of the nickname at this position, turned into a String by "" +.
     * Unlike getGroupId, the nickname is not lower-cased first.
     */
    @Override
    public String getGroupName(int position) {
        return "" + PinyinInitialHelper.getInitial(contacts.friendsList.get(position).getmNickName());
    }

    /**
     * Returns the index in indexLetters that matches the lower-cased nickname's initial, for example 2
     * if the third entry matches. Returns -1 when friendsList is empty or no entry matches.
     */
    @Override
    public long getGroupId(int position) {
        if (contacts.friendsList.size() != 0) {
            for (int index = 0; index < contacts.indexLetters.length; index++) {
                if (contacts.indexLetters[index] == PinyinInitialHelper.getInitial(contacts.friendsList.get(position).getmNickName().toLowerCase())) {
                    return index;
                }
            }
            return -1;
        }
        return -1;
    }

}
