/*
 * Builds a CookieProcessor for Dagger from a WebCookiesRepository and an Android Context, pulling
 * both from their providers only when get() runs.
 */
package com.elrefen.web;

import android.content.Context;

import com.elrefen.web.domain.WebCookiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieProcessor_Factory implements Factory<CookieProcessor> {
  public final Provider<WebCookiesRepository> webCookiesRepositoryProvider;

  public final Provider<Context> contextProvider;

  public CookieProcessor_Factory(
      Provider<WebCookiesRepository> webCookiesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.webCookiesRepositoryProvider = webCookiesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieProcessor get() {
    // Arguments follow the CookieProcessor constructor, repository first and context second; a
    // fresh processor is made on every call.
    return new CookieProcessor(webCookiesRepositoryProvider.get(), contextProvider.get());
  }
}
