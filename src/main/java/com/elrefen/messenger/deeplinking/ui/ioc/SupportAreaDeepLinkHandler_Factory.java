/*
 * Builds a SupportAreaDeepLinkHandler from a context, the support-area-enabled check and the
 * command that opens the support area.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportAreaActionCommand;
import com.elrefen.support.area.domain.IsSupportAreaEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaDeepLinkHandler_Factory implements Factory<SupportAreaDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<IsSupportAreaEnabled> isSupportAreaEnabledProvider;

  /**
   * The open command comes from a provider, so this factory never constructs the command itself
   * and uses whatever instance that binding yields.
   */
  public final Provider<OpenSupportAreaActionCommand> openSupportAreaActionCommandProvider;

  public SupportAreaDeepLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<IsSupportAreaEnabled> isSupportAreaEnabledProvider,
      Provider<OpenSupportAreaActionCommand> openSupportAreaActionCommandProvider) {
    this.contextProvider = contextProvider;
    this.isSupportAreaEnabledProvider = isSupportAreaEnabledProvider;
    this.openSupportAreaActionCommandProvider = openSupportAreaActionCommandProvider;
  }

  /**
   * Resolves the three providers in constructor order on each call, so every call returns a
   * distinct handler.
   */
  @Override public SupportAreaDeepLinkHandler get() {
    return new SupportAreaDeepLinkHandler(
        contextProvider.get(),
        isSupportAreaEnabledProvider.get(),
        openSupportAreaActionCommandProvider.get());
  }
}
