/*
 * Static setters that write a LoadingDialog and a Gson straight into FragmentLoginSignUp's
 * package-visible fields, with no null check, so whatever is passed is stored as is.
 */
package com.valbetia.egg.mvp.ui.fragment;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

/**
 * 为 {@link FragmentLoginSignUp} 注入加载框和 Gson 实例
 */
public final class FragmentLoginSignUpInjector {

    public static void injectLoadingDialog(
            FragmentLoginSignUp instance,
            LoadingDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static void injectGson(
            FragmentLoginSignUp instance,
            Gson gson) {
        instance.gson = gson;
    }

}
