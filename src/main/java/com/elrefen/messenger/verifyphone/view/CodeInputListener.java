/*
 * Host callbacks for a typed code or a resend request.
 */
package com.elrefen.messenger.verifyphone.view;

public interface CodeInputListener {
    void onCodeEntered(String code);

    void onResendRequested();
}
