/*
 * Copies extras into SignUpWithOAuthActivity. email, oauth_token and sign_up_session_token are
 * required and throw IllegalStateException when missing, while nickname_proposal is optional.
 * Extras are read in that order, so a missing required extra stops the later ones from being read.
 */
package com.elrefen.messenger.global.signup.view;

import com.f2prateek.dart.Dart;

public class SignUpWithOAuthActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "email");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'email' for field 'email' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.email = (java.lang.String) object;

    object = finder.getExtra(source, "oauth_token");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'oauth_token' for field 'oAuthToken' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.oAuthToken = (java.lang.String) object;

    object = finder.getExtra(source, "nickname_proposal");
    // An absent proposal leaves the field untouched, so it keeps its previous value, which is null
    // for a new activity.
    if (object != null) {
      target.nicknameProposal = (java.lang.String) object;
    }

    object = finder.getExtra(source, "sign_up_session_token");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'sign_up_session_token' for field 'signUpSessionToken' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // A non-String value here throws ClassCastException at the cast.
    target.signUpSessionToken = (java.lang.String) object;
  }
}
