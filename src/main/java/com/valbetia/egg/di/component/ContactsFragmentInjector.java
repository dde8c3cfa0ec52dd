/*
 * Declares one method that injects dependencies into a FragmentContacts instance.
 */
package com.valbetia.egg.di.component;

import com.valbetia.egg.mvp.ui.fragment.FragmentContacts;

public interface ContactsFragmentInjector {
    void inject(FragmentContacts fragment);
}
