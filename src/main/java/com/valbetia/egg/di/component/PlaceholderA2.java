/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valbetia.egg.di.component;

class PlaceholderA2 {
}
