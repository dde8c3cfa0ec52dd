// Stand-in for the push SDK's PushConfig: which vendor push channels the app asks for. Vendor
// channels are device services that are not rebuilt; the settings are only kept.
package io.rong.push.pushconfig;

public class PushConfig {
    private final String miAppId;
    private final String miAppKey;
    private final boolean hwPushEnabled;

    private PushConfig(Builder builder) {
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        hwPushEnabled = builder.hwPushEnabled;
    }

    public static class Builder {
        private String miAppId;
        private String miAppKey;
        private boolean hwPushEnabled;

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            hwPushEnabled = enable;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
