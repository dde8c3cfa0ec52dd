/*
 * Static setters that assign a loading dialog and a Gson instance directly into a
 * FragmentLoginSignIn's fields, with no null checks.
 */
package com.valbetia.egg.mvp.ui.fragment;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public final class FragmentLoginSignInMembersInjector {
    public static void injectLoadingDialog(FragmentLoginSignIn instance, LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectGson(FragmentLoginSignIn instance, Gson gson) {
        instance.gson = gson;
    }
}
