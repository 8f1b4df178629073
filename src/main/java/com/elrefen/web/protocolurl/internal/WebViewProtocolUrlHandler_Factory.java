/*
 * Builds a new WebViewProtocolUrlHandler on each get() from the WebBL that webBLProvider returns;
 * that field must be set before get() runs.
 */
package com.elrefen.web.protocolurl.internal;

import com.elrefen.web.WebBL;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewProtocolUrlHandler_Factory 
      implements Factory<WebViewProtocolUrlHandler>
{
  public Provider<WebBL> webBLProvider;
  
  
  @Override()
  public WebViewProtocolUrlHandler get() {
    final Provider<WebBL> provider = this.webBLProvider;
    final WebBL webBL = provider.get();
    return new WebViewProtocolUrlHandler(webBL);
  }
}
