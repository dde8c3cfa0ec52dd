/*
 * Stand-in for Matisse's MimeType (com.zhihu.matisse.MimeType): the media types a pick may return.
 */
package com.zhihu.matisse;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Only JPEG and PNG here; Matisse's MimeType also has GIF, WEBP and video types.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        EnumSet<MimeType> set = EnumSet.of(type);
        Collections.addAll(set, rest);
        return set;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
