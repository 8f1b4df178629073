/*
 * Creates a new ShareActionAdapter around the share-command factory on each get() call; the
 * provider field must be assigned first.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.messenger.util.web.invoice.ShareActionCommandFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareActionAdapter_Factory implements Factory<ShareActionAdapter> {
  public Provider<ShareActionCommandFactory> shareActionCommandFactoryProvider;

  @Override
  public ShareActionAdapter get() {
    return new ShareActionAdapter(shareActionCommandFactoryProvider.get());
  }
}
