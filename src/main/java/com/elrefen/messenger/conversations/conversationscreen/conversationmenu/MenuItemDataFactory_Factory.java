/*
 * Dagger factory that builds a new MenuItemDataFactory on each get() call; actionFactoryProvider
 * must be set first, or get() throws NullPointerException.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.MenuItemActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemDataFactory_Factory implements Factory<MenuItemDataFactory> {
  public Provider<MenuItemActionFactory> actionFactoryProvider;

  @Override
  public MenuItemDataFactory get() {
    return new MenuItemDataFactory(actionFactoryProvider.get());
  }
}
