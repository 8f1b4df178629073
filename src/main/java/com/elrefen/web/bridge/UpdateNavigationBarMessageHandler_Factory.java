/*
 * Builds an UpdateNavigationBarMessageHandler from a message sender provider and a WebBL provider;
 * get() resolves both, in that order, on every call.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.WebBL;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNavigationBarMessageHandler_Factory implements Factory<UpdateNavigationBarMessageHandler> {
  public Provider<WebMessageSender> webMessageSender;

  public Provider<WebBL> webBl;

  @Override
  public UpdateNavigationBarMessageHandler get() {
    return new UpdateNavigationBarMessageHandler(webMessageSender.get(), webBl.get());
  }
}
