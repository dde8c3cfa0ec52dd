/*
 * Pauses Glide image requests while the contacts list is being dragged or is settling after a
 * fling, and resumes them once scrolling goes idle. It uses the owning FragmentContacts' host
 * context for Glide.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class ContactsScrollListener extends RecyclerView.OnScrollListener {
    final FragmentContacts contacts;

    ContactsScrollListener(FragmentContacts fragmentContacts) {
        this.contacts = fragmentContacts;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling share the pause branch; any other state value falls to the default
        // case and leaves requests as they are.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                Glide.with(contacts.getHostContext()).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                Glide.with(contacts.getHostContext()).resumeRequests();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
