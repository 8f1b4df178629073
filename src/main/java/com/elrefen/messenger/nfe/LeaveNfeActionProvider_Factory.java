/*
 * Dagger factory that builds a new LeaveNfeActionProvider on every get(), taking the context and
 * deep link processor from its two providers; both provider fields must be assigned before get()
 * runs.
 */
package com.elrefen.messenger.nfe;

import android.content.Context;

import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveNfeActionProvider_Factory implements Factory<LeaveNfeActionProvider> {
  public Provider<Context> contextProvider;
  public Provider<ProcessDeepLinkWithWebViewFallback> deepLinkProcessorProvider;


  @Override
  public LeaveNfeActionProvider get() {
    return new LeaveNfeActionProvider(
        contextProvider.get(), deepLinkProcessorProvider.get());
  }
}
