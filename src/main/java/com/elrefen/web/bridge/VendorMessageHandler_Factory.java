/*
 * Builds a VendorMessageHandler from a SystemUtils provider and a message sender provider; both
 * must be assigned before get() is called.
 */
package com.elrefen.web.bridge;

import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VendorMessageHandler_Factory implements Factory<VendorMessageHandler> {
  public Provider<SystemUtils> systemUtils;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public VendorMessageHandler get() {
    return new VendorMessageHandler(systemUtils.get(), webMessageSender.get());
  }
}
