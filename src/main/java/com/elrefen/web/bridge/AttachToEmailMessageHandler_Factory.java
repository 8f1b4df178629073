/*
 * Builds an AttachToEmailMessageHandler by resolving the share action provider and the message
 * sender provider on each get() call, so both fields must be set first.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.adapter.ShareAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachToEmailMessageHandler_Factory implements Factory<AttachToEmailMessageHandler> {
  public Provider<ShareAction> shareAction;

  public Provider<WebMessageSender> webMessageSender;

  @Override
  public AttachToEmailMessageHandler get() {
    return new AttachToEmailMessageHandler(shareAction.get(), webMessageSender.get());
  }
}
