/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.valbetia.egg.di.component;

class WXEntryComponentMarker {
}
