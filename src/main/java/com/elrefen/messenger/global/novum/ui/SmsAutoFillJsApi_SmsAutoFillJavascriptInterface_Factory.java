package com.elrefen.messenger.global.novum.ui;

import dagger.internal.Factory;

public final class SmsAutoFillJsApi_SmsAutoFillJavascriptInterface_Factory implements Factory<SmsAutoFillJsApi.SmsAutoFillJavascriptInterface> {
  // An instance is created when the class loads but is not kept.
  static {
    new SmsAutoFillJsApi_SmsAutoFillJavascriptInterface_Factory();
  }

  @Override
  public SmsAutoFillJsApi.SmsAutoFillJavascriptInterface get() {
    return newInstance();
  }

  /**
   * Lets callers build the interface without a factory instance; get() delegates here.
   */
  public static SmsAutoFillJsApi.SmsAutoFillJavascriptInterface newInstance() {
    return new SmsAutoFillJsApi.SmsAutoFillJavascriptInterface();
  }
}
