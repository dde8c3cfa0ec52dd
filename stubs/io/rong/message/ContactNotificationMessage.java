// Stand-in for the IM SDK's ContactNotificationMessage ("RC:ContactNtf"): a friend request or
// answer, {"operation", "sourceUserId", "targetUserId", "message", "extra"}; the backend sends these.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ContactNotificationMessage extends MessageContent {
    private String operation;
    /**
     * Unlike the SDK class, which has getSourceUserId and getTargetUserId, this stub exposes
     * neither id and only writes them back in encode.
     */
    private String sourceUserId;
    private String targetUserId;
    private String message;
    private String extra;

    public ContactNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operation = json.optString("operation");
            sourceUserId = json.optString("sourceUserId");
            targetUserId = json.optString("targetUserId");
            message = json.optString("message");
            extra = json.has("extra") && !json.isNull("extra") ? json.optString("extra") : null;
        } catch (JSONException e) {
            operation = "";
        }
    }

    public String getOperation() {
        return operation;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("operation", operation);
            json.put("sourceUserId", sourceUserId);
            json.put("targetUserId", targetUserId);
            json.put("message", message);
            if (extra != null) json.put("extra", extra);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
