// Stand-in for the IM SDK's MessageContent: a message body that encodes itself to the JSON
// "content" string of the IM protocol. Subclasses carry @MessageTag and a constructor taking the
// encoded bytes, which the client uses to decode what it polls.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new String(encode(), StandardCharsets.UTF_8));
    }
}
