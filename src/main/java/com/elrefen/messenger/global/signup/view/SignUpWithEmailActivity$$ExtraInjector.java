/*
 * Copies the email, password and sign_up_session_token extras, in that order, into
 * SignUpWithEmailActivity. All three are required, so the first missing one throws
 * IllegalStateException naming its key. Any fields assigned before that point remain set.
 */
package com.elrefen.messenger.global.signup.view;

import com.f2prateek.dart.Dart;

public class SignUpWithEmailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "email");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'email' for field 'email' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra is not a String.
    target.email = (java.lang.String) object;

    object = finder.getExtra(source, "password");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'password' for field 'password' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.password = (java.lang.String) object;

    object = finder.getExtra(source, "sign_up_session_token");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'sign_up_session_token' for field 'signUpSessionToken' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.signUpSessionToken = (java.lang.String) object;
  }
}
