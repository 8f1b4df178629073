/*
 * Supplies ConversationEditMode instances to Dagger by reading an Activity, a
 * ConversationRendererAdapter and a MenuItemDataFactory from three providers and passing them to
 * its constructor.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode;

import android.app.Activity;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationRendererAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEditMode_Factory implements Factory<ConversationEditMode> {
  /**
   * No constructor assigns these public fields, so all three must be set before get() runs or it
   * fails on a null provider.
   */
  public Provider<Activity> activityProvider;
  
  public Provider<ConversationRendererAdapter> rendererAdapterProvider;
  
  public Provider<MenuItemDataFactory> menuItemDataFactoryProvider;

  
  @Override
  public ConversationEditMode get() {
    return new ConversationEditMode(activityProvider.get(), rendererAdapterProvider.get(), menuItemDataFactoryProvider.get());
  }
  
}
