/*
 * Builds a ModelMessageHandler from a SystemUtils provider and a message sender provider; both
 * must be assigned before get() is called.
 */
package com.elrefen.web.bridge;

import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelMessageHandler_Factory implements Factory<ModelMessageHandler> {
  public Provider<SystemUtils> systemUtils;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public ModelMessageHandler get() {
    return new ModelMessageHandler(systemUtils.get(), webMessageSender.get());
  }
}
