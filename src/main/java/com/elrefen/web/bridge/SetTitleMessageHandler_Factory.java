/*
 * Builds a SetTitleMessageHandler from a WebBL provider and a message sender provider, both of
 * which must be set before get().
 */
package com.elrefen.web.bridge;

import com.elrefen.web.WebBL;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTitleMessageHandler_Factory implements Factory<SetTitleMessageHandler> {
  public Provider<WebBL> webBl;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public SetTitleMessageHandler get() {
    return new SetTitleMessageHandler(webBl.get(), webMessageSender.get());
  }
}
