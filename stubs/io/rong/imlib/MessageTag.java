// Stand-in for the IM SDK's MessageTag: names a content class's object name (e.g. "RC:TxtMsg")
// and whether the client stores it in its conversation (ISPERSISTED) and counts it as unread (ISCOUNTED).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Delivered to the receive listener only, neither stored nor counted. */
    int NONE = 0;
    int ISPERSISTED = 1;
    /** Counted messages are stored as well. */
    int ISCOUNTED = 2;

    String value();

    int flag() default ISPERSISTED | ISCOUNTED;
}
