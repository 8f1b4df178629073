package com.elrefen.messenger.ui.activity;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.web.SecureUriValidator;
import com.elrefen.web.WebBrowser;
import com.elrefen.web.bridge.WebMessageReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ElrefenWebViewJavascriptInterface. All four provider fields are assigned
 * from outside and must be non-null before the first call.
 */
public final class ElrefenWebViewJavascriptInterface_Factory implements Factory<ElrefenWebViewJavascriptInterface> {
  public Provider<WebMessageReceiver> webMessageReceiverProvider;

  public Provider<WebBrowser> webBrowserProvider;

  public Provider<SecureUriValidator> secureUriValidatorProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public ElrefenWebViewJavascriptInterface get() {
    return new ElrefenWebViewJavascriptInterface(webMessageReceiverProvider.get(), webBrowserProvider.get(), secureUriValidatorProvider.get(), jobDispatcherProvider.get());
  }
}
