/*
 * Clears every cookie held by the process-wide web view CookieManager, then writes that state to
 * disk.
 */
package com.elrefen.messenger.global.novum.storage;

import android.content.Context;
import android.webkit.CookieManager;

import javax.inject.Inject;

/** The app's web view cookies (android.webkit.CookieManager). */
public class AndroidCookiesStorage implements CookiesStorage {

  public final Context context;

  @Inject
  public AndroidCookiesStorage(Context context) {
    this.context = context;
  }

  @Override
  public void clear() {
    CookieManager cookieManager = CookieManager.getInstance();
    // With a null callback nothing is notified. Removal is asynchronous, so this returns without
    // waiting for it.
    cookieManager.removeAllCookies(null);
    // Persists the cookie store so the removal survives a process restart.
    cookieManager.flush();
  }
}
