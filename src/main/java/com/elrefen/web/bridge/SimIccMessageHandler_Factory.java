/*
 * Creates a SimIccMessageHandler from a TelephonyManager, a message sender and an Android Context;
 * get() queries all three providers and returns a new handler on each call.
 */
package com.elrefen.web.bridge;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimIccMessageHandler_Factory implements Factory<SimIccMessageHandler> {
  public Provider<TelephonyManager> telephonyManager;

  public Provider<WebMessageSender> webMessageSender;

  public Provider<Context> context;

  @Override
  public SimIccMessageHandler get() {
    return new SimIccMessageHandler(telephonyManager.get(), webMessageSender.get(), context.get());
  }
}
