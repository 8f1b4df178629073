package com.elrefen.web.usecase;

import android.content.Context;

import com.elrefen.web.CookieProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ResetWebNavigationState on every get(). Both dependencies are resolved at call
 * time, so cookie processing and context scoping are decided by their providers.
 */
public final class ResetWebNavigationState_Factory 
      implements Factory<ResetWebNavigationState>
{
  public final Provider<CookieProcessor> cookieProcessorProvider2;
  public final Provider<Context> contextProvider2;
  
  
  public ResetWebNavigationState_Factory(final Provider<CookieProcessor> cookieProcessorProvider2, final Provider<Context> contextProvider2){
    super();
    this.cookieProcessorProvider2 = cookieProcessorProvider2;
    this.contextProvider2 = contextProvider2;
  }
  
  
  @Override()
  public ResetWebNavigationState get() {
    // Dependencies are fetched in the constructor's parameter order: the cookie processor first,
    // then the context.
    final CookieProcessor cookieProcessor = this.cookieProcessorProvider2.get();
    final Context context = this.contextProvider2.get();
    final ResetWebNavigationState resetWebNavigationState = new ResetWebNavigationState(cookieProcessor, context);
    return resetWebNavigationState;
  }
}
