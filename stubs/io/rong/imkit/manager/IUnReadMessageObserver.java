// Stand-in for the IM kit's IUnReadMessageObserver: told the unread total of the conversation
// types it was registered for, on registration and whenever it changes.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
