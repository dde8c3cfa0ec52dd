/*
 * Declares an empty package-private class with no fields or behavior.
 */
package com.valbetia.egg.mvp.ui.activity;

class EmptyPlaceholder {
}
