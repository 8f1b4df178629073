/*
 * Builds a ShareMessageHandler from a share action provider and a message sender provider; both
 * must be assigned before get() is called.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.adapter.ShareAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMessageHandler_Factory implements Factory<ShareMessageHandler> {
  public Provider<ShareAction> shareAction;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public ShareMessageHandler get() {
    return new ShareMessageHandler(shareAction.get(), webMessageSender.get());
  }
}
