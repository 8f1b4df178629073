/*
 * Creates a new ShareInvite on each get() from a context and a GetShareConfig; both public
 * provider fields must be assigned before calling.
 */
package com.elrefen.messenger.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInvite_Factory implements Factory<ShareInvite> {
  public Provider<Context> contextProvider;

  public Provider<GetShareConfig> getShareConfigProvider;

  @Override
  public ShareInvite get() {
    return new ShareInvite(contextProvider.get(), getShareConfigProvider.get());
  }
}
