/*
 * Builds ConversationsMessagePreprocessor for dependency injection by reading the image utils,
 * deferred factory and deferred manager providers once per get call and passing their values to
 * the constructor in that order. All three provider fields must be set before get.
 */
package com.elrefen.messenger.chat.sendmessage;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.util.gfx.ImageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsMessagePreprocessor_Factory implements Factory<ConversationsMessagePreprocessor> {
  public Provider<ImageUtils> imageUtilsProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<DeferredManager> deferredManagerProvider;

  @Override
  public ConversationsMessagePreprocessor get() {
    return new ConversationsMessagePreprocessor(
        imageUtilsProvider.get(),
        deferredFactoryProvider.get(),
        deferredManagerProvider.get());
  }
}
