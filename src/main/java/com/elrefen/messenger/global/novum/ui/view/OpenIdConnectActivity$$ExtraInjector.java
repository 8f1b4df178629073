/*
 * Copies intent extras into an OpenIdConnectActivity, using finder to look up each key in source.
 * Every extra is optional: a missing key leaves the target field untouched, so it keeps its
 * default of null.
 */
package com.elrefen.messenger.global.novum.ui.view;

import com.f2prateek.dart.Dart;
import com.elrefen.messenger.global.novum.domain.LoginMode;

/**
 * Top-level class used by Dart to inject extras (bundled with the intent) into {@code target}.
 */
public class OpenIdConnectActivity$$ExtraInjector {
  /**
   * Each value is cast to the field's declared type, so an extra stored under the right key but
   * with another type throws ClassCastException here rather than being skipped.
   */
  public static void inject(Dart.Finder finder, OpenIdConnectActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "authorizeUrl");
    if (temp != null) {
      target.authorizeUrl = (java.lang.String) temp;
    }
    temp = finder.getExtra(source, "returnUrlRegEx");
    if (temp != null) {
      target.returnUrlRegEx = (java.lang.String) temp;
    }
    temp = finder.getExtra(source, "smsFillerJs");
    if (temp != null) {
      target.smsFillerJs = (java.lang.String) temp;
    }
    temp = finder.getExtra(source, "smsCaptureRegEx");
    if (temp != null) {
      target.smsCaptureRegEx = (java.lang.String) temp;
    }
    // The field is a boxed Boolean, so an absent flag stays null instead of becoming false.
    temp = finder.getExtra(source, "showExitConfirmation");
    if (temp != null) {
      target.showExitConfirmation = (java.lang.Boolean) temp;
    }
    temp = finder.getExtra(source, "loginMode");
    if (temp != null) {
      target.loginMode = (LoginMode) temp;
    }
    temp = finder.getExtra(source, "userContext");
    if (temp != null) {
      java.lang.String nonnullTmp0;
      nonnullTmp0 = (java.lang.String) temp;
    }
    temp = finder.getExtra(source, "afterLoginUrl");
    if (temp != null) {
      java.lang.String nonnullTmp0;
      nonnullTmp0 = (java.lang.String) temp;
    }
  }
}
