package com.elrefen.messenger.global.novum.storage;

import android.content.Context;
import android.webkit.CookieManager;

import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;

/**
 * The web views' cookies, held by the system CookieManager.
 */
public class AndroidCookiesStorage implements CookiesStorage {

  public final Context context;

  @Inject
  public AndroidCookiesStorage(@ForApplication Context context) {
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
