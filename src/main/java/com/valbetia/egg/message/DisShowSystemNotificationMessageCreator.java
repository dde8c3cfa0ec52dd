/*
 * Parcelable creator for DisShowSystemNotificationMessage: createFromParcel builds one through its
 * Parcel constructor, and newArray returns an array of the requested size with every slot null.
 */
package com.valbetia.egg.message;

import android.os.Parcel;
import android.os.Parcelable;

final class DisShowSystemNotificationMessageCreator implements Parcelable.Creator<DisShowSystemNotificationMessage> {
    DisShowSystemNotificationMessageCreator() {
    }

    @Override
    public DisShowSystemNotificationMessage createFromParcel(Parcel source) {
        return new DisShowSystemNotificationMessage(source);
    }

    @Override
    public DisShowSystemNotificationMessage[] newArray(int size) {
        return new DisShowSystemNotificationMessage[size];
    }
}
