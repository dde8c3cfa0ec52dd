/*
 * Declares an empty package-private class; it defines nothing beyond its name.
 */
package com.valbetia.egg.di.component;

class EmptyComponentStubC {
}
