/*
 * Builds a new AndroidHandlerJavascriptInterface on every get(), pulling one instance from each of
 * its three providers in constructor order. The provider fields are public and unset here, so they
 * must be assigned before the first get().
 */
package com.elrefen.messenger.ui.activity;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.web.WebBL;
import com.elrefen.web.domain.VivoEndLoadingEventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidHandlerJavascriptInterface_Factory implements Factory<AndroidHandlerJavascriptInterface> {
  public Provider<WebBL> webBLProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<VivoEndLoadingEventDispatcher> vivoEndLoadingEventDispatcherProvider;

  @Override
  public AndroidHandlerJavascriptInterface get() {
    // Any unassigned provider makes this line throw a NullPointerException.
    return new AndroidHandlerJavascriptInterface(webBLProvider.get(), jobDispatcherProvider.get(), vivoEndLoadingEventDispatcherProvider.get());
  }
}
