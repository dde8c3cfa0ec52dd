/*
 * Carries a name string and a data string in two forms: JSON bytes for the messaging SDK and
 * Android Parcels. The byte constructor and encode() convert to and from JSON, while the Parcel
 * constructor and writeToParcel keep the two strings in the same order.
 */
package com.valbetia.egg.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A system notice that is handled in code and never shown or counted: its name says what happened
 * (Reply, PostVerified, Delete) and its data what it concerns.
 */
@MessageTag(value = "App:DisShowSysNtf", flag = MessageTag.NONE)
public class DisShowSystemNotificationMessage extends MessageContent {
    public static final DisShowSystemNotificationMessageCreator CREATOR = new DisShowSystemNotificationMessageCreator();

    private String name;
    private String data;

    /**
     * Malformed bytes do not throw; both fields fall back to empty strings. A missing key does not
     * throw either.
     */
    public DisShowSystemNotificationMessage(byte[] bytes) {
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            name = json.optString("name");
            data = json.optString("data");
        } catch (JSONException e) {
            name = "";
            data = "";
        }
    }

    /**
     * Reads name, then data, matching the order writeToParcel writes them; swapping either side
     * would mix up the fields.
     */
    DisShowSystemNotificationMessage(Parcel source) {
        name = source.readString();
        data = source.readString();
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(data);
    }
}
