// Stand-in for the IM SDK's ImageMessage ("RC:ImgMsg"): {"imageUri": url of the picture}.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private String imageUri;

    /**
     * The SDK class also decodes a base64 thumbnail under "content"; this stub keeps only
     * "imageUri".
     */
    public ImageMessage(byte[] data) {
        try {
            imageUri = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("imageUri");
        } catch (JSONException e) {
            imageUri = "";
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("imageUri", imageUri).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
