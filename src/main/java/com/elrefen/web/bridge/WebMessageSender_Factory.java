/*
 * Builds a WebMessageSender from a WebBrowser provider and a Json provider; both must be set
 * before get() is called.
 */
package com.elrefen.web.bridge;

import com.elrefen.json.Json;
import com.elrefen.web.WebBrowser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebMessageSender_Factory implements Factory<WebMessageSender> {
  public Provider<WebBrowser> webBrowser;

  public Provider<Json> json;

  @Override
  public WebMessageSender get() {
    return new WebMessageSender(webBrowser.get(), json.get());
  }
}
