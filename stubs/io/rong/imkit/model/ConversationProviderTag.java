// Stand-in for the IM kit's ConversationProviderTag: put on a conversation provider; names the
// conversation type (lower-case, e.g. "system") whose list rows it draws.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {
    String conversationType();

    /** 1: portrait on the left of the row. */
    int portraitPosition() default 1;
}
