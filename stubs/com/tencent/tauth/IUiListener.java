/*
 * Stand-in for the QQ SDK's IUiListener (com.tencent.tauth.IUiListener): the answer to a QQ
 * sign-in, share or user-info request.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
