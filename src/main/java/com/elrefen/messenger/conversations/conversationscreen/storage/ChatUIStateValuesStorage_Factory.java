/*
 * Dagger factory that, on every get(), fetches SharedPreferences from its provider and builds a
 * new ChatUIStateValuesStorage around it.
 */
package com.elrefen.messenger.conversations.conversationscreen.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUIStateValuesStorage_Factory
    implements Factory<ChatUIStateValuesStorage> {
  public Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public ChatUIStateValuesStorage get() {
    return new ChatUIStateValuesStorage(sharedPreferencesProvider.get());
  }
}
