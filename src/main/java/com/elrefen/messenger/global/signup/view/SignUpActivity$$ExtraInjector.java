/*
 * Copies the optional sign_up_session_token extra into SignUpActivity. When the extra is absent,
 * the field keeps its current value and no error is raised.
 */
package com.elrefen.messenger.global.signup.view;

import com.f2prateek.dart.Dart;

public class SignUpActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.elrefen.messenger.global.signup.view.SignUpActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "sign_up_session_token");
    if (object != null) {
      target.signUpSessionToken = (java.lang.String) object;
    }
  }
}
