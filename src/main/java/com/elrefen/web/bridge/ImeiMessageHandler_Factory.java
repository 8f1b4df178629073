/*
 * Creates an ImeiMessageHandler from a TelephonyManager, a message sender and an Android Context,
 * querying each provider whenever get() runs; all three fields must be set first.
 */
package com.elrefen.web.bridge;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImeiMessageHandler_Factory implements Factory<ImeiMessageHandler> {
  public Provider<TelephonyManager> telephonyManager;

  public Provider<WebMessageSender> webMessageSender;

  public Provider<Context> context;

  @Override
  public ImeiMessageHandler get() {
    return new ImeiMessageHandler(telephonyManager.get(), webMessageSender.get(), context.get());
  }
}
