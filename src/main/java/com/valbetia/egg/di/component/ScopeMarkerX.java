/*
 * Declares an empty class, visible only inside this package, with no members.
 */
package com.valbetia.egg.di.component;

class ScopeMarkerX
{
}
