/*
 * Copies the "extra_email" extra that the Dart finder locates in source into
 * ForgotPasswordActivity.emailExtra.
 */
package com.elrefen.messenger.global.login.view;

import com.f2prateek.dart.Dart;

@SuppressWarnings("ResourceType")
public class ForgotPasswordActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final ForgotPasswordActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "extra_email");
    // An absent extra leaves the field unchanged, and a value that is not a String fails the cast.
    if (object != null) {
      target.emailExtra = (java.lang.String) object;
    }
  }
}
