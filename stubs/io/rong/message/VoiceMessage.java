// Stand-in for the IM SDK's VoiceMessage ("RC:VcMsg"): {"uri": url of the clip, "duration": seconds}.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private String uri;
    private int duration;

    /**
     * The SDK's VoiceMessage carries the audio itself, base64 under "content"; this stub reads a
     * "uri" key instead.
     */
    public VoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            uri = json.optString("uri");
            duration = json.optInt("duration");
        } catch (JSONException e) {
            uri = "";
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("uri", uri).put("duration", duration).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
