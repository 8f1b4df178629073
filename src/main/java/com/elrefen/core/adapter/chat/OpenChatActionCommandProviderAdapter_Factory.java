/*
 * Builds OpenChatActionCommandProviderAdapter from an Android Context and an
 * OpenChatActionProvider, each pulled from its own provider field.
 */
package com.elrefen.core.adapter.chat;

import android.content.Context;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenChatActionCommandProviderAdapter_Factory
    implements Factory<OpenChatActionCommandProviderAdapter> {
  public Provider<Context> contextProvider;

  public Provider<OpenChatActionProvider> openChatActionProviderProvider;

  @Override
  public OpenChatActionCommandProviderAdapter get() {
    // The Context is resolved before the action provider. Both fields must be set beforehand, or
    // dereferencing them throws NullPointerException.
    return new OpenChatActionCommandProviderAdapter(
        contextProvider.get(), openChatActionProviderProvider.get());
  }
}
