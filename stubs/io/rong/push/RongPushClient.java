// Stand-in for the push SDK's RongPushClient: keeps the app's push configuration. Notifications
// come from the IM kit itself (RongIM) through PushMessageReceiver; no vendor channel is started.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public final class RongPushClient {
    private static PushConfig pushConfig;

    private RongPushClient() {
    }

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
