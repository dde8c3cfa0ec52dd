/*
 * Package-private class that declares no fields, methods or constructors.
 */
package com.valbetia.egg.di.component;

class PlaceholderModule {
}
