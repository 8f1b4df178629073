/*
 * A Dagger factory that builds a new CopyToClipboardAction on every get call, using a context
 * pulled from the provider given to its constructor.
 */
package com.elrefen.messenger.ui.component.view.actions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToClipboardAction_Factory implements Factory<CopyToClipboardAction> {
  public final Provider<Context> contextProvider;

  public CopyToClipboardAction_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyToClipboardAction get() {
    return new CopyToClipboardAction(
        contextProvider.get());
  }
}
