/*
 * Creates a new MucDescriptionRenderer on each get() call, passing in the Context its provider
 * returns at that moment.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MucDescriptionRenderer_Factory implements Factory<MucDescriptionRenderer> {
  public final Provider<Context> contextProvider;

  public MucDescriptionRenderer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MucDescriptionRenderer get() {
    return new MucDescriptionRenderer(contextProvider.get());
  }
}
