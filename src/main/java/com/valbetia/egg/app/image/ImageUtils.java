/*
 * Declares an empty package-private class with no members.
 */
package com.valbetia.egg.app.image;

class ImageUtils {
}
