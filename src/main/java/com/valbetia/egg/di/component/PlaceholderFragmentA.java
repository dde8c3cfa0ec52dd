/*
 * Declares a package-private class whose body is empty, holding no members.
 */
package com.valbetia.egg.di.component;

class PlaceholderFragmentA {}
