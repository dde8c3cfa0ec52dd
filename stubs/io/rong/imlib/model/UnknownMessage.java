// Stand-in for the IM SDK's UnknownMessage: the body of a message whose object name has no
// registered content class; it keeps the object name and the raw JSON.
package io.rong.imlib.model;

import java.nio.charset.StandardCharsets;

public class UnknownMessage extends MessageContent {
    private final String objectName;
    private final String json;

    public UnknownMessage(String objectName, String json) {
        this.objectName = objectName;
        this.json = json == null ? "" : json;
    }

    public String getObjectName() {
        return objectName;
    }

    @Override
    public byte[] encode() {
        return json.getBytes(StandardCharsets.UTF_8);
    }
}
