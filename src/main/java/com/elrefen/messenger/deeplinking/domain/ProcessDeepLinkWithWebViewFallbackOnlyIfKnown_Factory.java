/*
 * Dagger factory for ProcessDeepLinkWithWebViewFallbackOnlyIfKnown, which combines
 * DeepLinkBusinessLogic with the command that opens a web view. Both provider fields lack a
 * constructor, so each must be assigned before get().
 */
package com.elrefen.messenger.deeplinking.domain;

import com.elrefen.messenger.deeplinking.ui.action.OpenAsWebViewActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessDeepLinkWithWebViewFallbackOnlyIfKnown_Factory implements Factory<ProcessDeepLinkWithWebViewFallbackOnlyIfKnown> {
  public Provider<DeepLinkBusinessLogic> deepLinkBusinessLogicProvider;

  public Provider<OpenAsWebViewActionCommand> openAsWebViewActionCommandProvider;

  @Override
  public ProcessDeepLinkWithWebViewFallbackOnlyIfKnown get() {
    // Resolves both providers on every call and returns a new use case each time.
    return new ProcessDeepLinkWithWebViewFallbackOnlyIfKnown(deepLinkBusinessLogicProvider.get(), openAsWebViewActionCommandProvider.get());
  }
}
