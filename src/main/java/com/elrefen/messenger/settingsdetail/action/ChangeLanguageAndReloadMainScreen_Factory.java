/*
 * Dagger factory that creates a ChangeLanguageAndReloadMainScreen on each get() from its context
 * and session providers. Both provider fields must be assigned before get() runs.
 */
package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;

import com.elrefen.messenger.session.MessengerSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageAndReloadMainScreen_Factory implements Factory<ChangeLanguageAndReloadMainScreen> {
  public Provider<Context> contextProvider;

  public Provider<MessengerSession> sessionProvider;

  @Override
  public ChangeLanguageAndReloadMainScreen get() {
    return new ChangeLanguageAndReloadMainScreen(contextProvider.get(), sessionProvider.get());
  }
}
