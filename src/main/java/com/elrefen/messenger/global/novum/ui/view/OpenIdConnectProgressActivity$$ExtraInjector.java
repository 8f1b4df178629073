/*
 * Copies intent extras into an OpenIdConnectProgressActivity. returnUrl and returnToStart are
 * required and throw when missing, while isEscalationMode is optional.
 */
package com.elrefen.messenger.global.novum.ui.view;

import com.f2prateek.dart.Dart;

/**
 * Top-level class used by Dart to inject extras (bundled with the intent) into {@code target}.
 */
public class OpenIdConnectProgressActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OpenIdConnectProgressActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "returnUrl");
    if (temp == null) {
      // A missing required extra stops injection at once, so fields after it are not set.
      throw new IllegalStateException("Required extra with key 'returnUrl' for field 'returnUrl' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.returnUrl = (java.lang.String) temp;
    // The extra's key, extra_return_to_start, differs from the field name returnToStart.
    temp = finder.getExtra(source, "extra_return_to_start");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'extra_return_to_start' for field 'returnToStart' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.returnToStart = (java.lang.Boolean) temp;
    // When this extra is absent, the field keeps its null default, which onCreate treats as false.
    temp = finder.getExtra(source, "isEscalationMode");
    if (temp != null) {
      target.isEscalationMode = (java.lang.Boolean) temp;
    }
  }
}
