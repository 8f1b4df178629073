/*
 * Builds a SearchNavigator from an Android Activity and a chat activity builder provider, pulling
 * both from the provider fields on each get(), so every call returns a separate navigator.
 */
package com.elrefen.messenger.conversations.recentsv2.search.navigation;

import android.app.Activity;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityBuilderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNavigator_Factory implements Factory<SearchNavigator> {
  public Provider<Activity> activityProvider;

  public Provider<ChatActivityBuilderProvider>
      chatActivityBuilderProvider;

  @Override
  public SearchNavigator get() {
    return new SearchNavigator(activityProvider.get(), chatActivityBuilderProvider.get());
  }
}
