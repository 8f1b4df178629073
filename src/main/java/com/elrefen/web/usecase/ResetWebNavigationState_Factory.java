/*
 * Builds a ResetWebNavigationState from a CookieProcessor and an Android Context, both taken from
 * providers stored at construction. Each get() resolves the cookie processor first and the context
 * second. It passes them to the constructor in that same order and returns a new use case per
 * call.
 */
package com.elrefen.web.usecase;

import android.content.Context;

import com.elrefen.web.CookieProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetWebNavigationState_Factory 
      implements Factory<ResetWebNavigationState>
{
  public final Provider<CookieProcessor> cookieProcessorProvider;
  public final Provider<Context> contextProvider;
  
  
  public ResetWebNavigationState_Factory(final Provider<CookieProcessor> cookieProcessorProvider, final Provider<Context> contextProvider){
    super();
    this.cookieProcessorProvider = cookieProcessorProvider;
    this.contextProvider = contextProvider;
  }
  
  
  @Override()
  public ResetWebNavigationState get() {
    final CookieProcessor cookieProcessor = this.cookieProcessorProvider.get();
    final Context context = this.contextProvider.get();
    return new ResetWebNavigationState(cookieProcessor, context);
  }
}
