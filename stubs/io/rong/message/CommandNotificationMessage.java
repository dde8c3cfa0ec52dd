// Stand-in for the IM SDK's CommandNotificationMessage ("RC:CmdNtf"): a named notice with a data
// string, {"name": ..., "data": ...}; the backend sends these (recharge, withdrawal).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CommandNotificationMessage extends MessageContent {
    private String name;
    private String data;

    /**
     * Unlike the SDK class, which also offers obtain(name, data), this stub can only be built from
     * encoded bytes.
     */
    public CommandNotificationMessage(byte[] bytes) {
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            name = json.optString("name");
            data = json.optString("data");
        } catch (JSONException e) {
            name = "";
            data = "";
        }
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
}
