package com.elrefen.messenger.global.novum.storage;

import android.content.Context;
import android.webkit.CookieManager;

import javax.inject.Inject;

/** The cookies of the app's web views, held by Android's CookieManager. */
public class AndroidCookiesStorage implements CookiesStorage {

  public final Context context;

  @Inject
  public AndroidCookiesStorage(Context context) {
    this.context = context;
  }

  @Override public void clearCookies(Runnable onCleared) {
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.removeAllCookies(removed -> {
      cookieManager.flush();
      onCleared.run();
    });
  }
}
