// Stand-in for the push SDK's PushType: the channel a notification came through. Only the IM
// client's own channel delivers here.
package io.rong.push;

public enum PushType {
    RONG
}
