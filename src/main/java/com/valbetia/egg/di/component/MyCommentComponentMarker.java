/*
 * Empty package-private class with no fields, methods or declared constructors.
 */
package com.valbetia.egg.di.component;

class MyCommentComponentMarker {
}
