/*
 * Builds MUCAvatarUploadInteractor for dependency injection, reading one value from each of its
 * four providers per get call and passing them to the constructor in declaration order. Every get
 * reads all four provider fields, so each must be set beforehand.
 */
package com.elrefen.messenger.chat.muc.ioc;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.chat.muc.network.ChatInfoApiClient;
import com.elrefen.messenger.util.gfx.ImageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MUCAvatarUploadInteractor_Factory implements Factory<MUCAvatarUploadInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<MainThread> mainThreadProvider;

  public Provider<ChatInfoApiClient> chatInfoApiClientProvider;

  public Provider<ImageUtils> imageUtilsProvider;

  @Override
  public MUCAvatarUploadInteractor get() {
    return new MUCAvatarUploadInteractor(
        executorProvider.get(),
        mainThreadProvider.get(),
        chatInfoApiClientProvider.get(),
        imageUtilsProvider.get());
  }
}
