/*
 * Builds a ChatPhotoUploader for Dagger, taking one instance of each of its eight dependencies
 * from the injected providers every time get is called. Each provider field feeds exactly one
 * constructor parameter. The argument order in get has to match the ChatPhotoUploader constructor:
 * Neo, ImageUtils and ChatCore first, then the batch factory, session config, time provider, date
 * utilities and file helper.
 */
package com.elrefen.messenger.conversations.network;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.ChatPhotosToUploadFactory;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPhotoUploader_Factory implements Factory<ChatPhotoUploader> {
  /**
   * Providers are held rather than values, so each get call receives whatever instance the
   * provider supplies at that moment.
   */
  public final Provider<Neo> neoProvider;

  public final Provider<ImageUtils> imageUtilsProvider;

  public final Provider<ChatCore> chatCoreProvider;

  public final Provider<ChatPhotosToUploadFactory> photosToUploadFactoryProvider;

  public final Provider<GetChatSessionConfig> chatSessionConfigProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public ChatPhotoUploader_Factory(Provider<Neo> neoProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ChatCore> chatCoreProvider,
      Provider<ChatPhotosToUploadFactory> photosToUploadFactoryProvider,
      Provider<GetChatSessionConfig> chatSessionConfigProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.neoProvider = neoProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.chatCoreProvider = chatCoreProvider;
    this.photosToUploadFactoryProvider = photosToUploadFactoryProvider;
    this.chatSessionConfigProvider = chatSessionConfigProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  /**
   * A new ChatPhotoUploader is made on every call and this factory keeps no reference to it, so
   * each caller gets its own queues, flags and current uri.
   */
  @Override
  public ChatPhotoUploader get() {
    return new ChatPhotoUploader(
        neoProvider.get(),
        imageUtilsProvider.get(),
        chatCoreProvider.get(),
        photosToUploadFactoryProvider.get(),
        chatSessionConfigProvider.get(),
        timeProviderProvider.get(),
        dateTimeUtilsProvider.get(),
        fileHelperProvider.get());
  }
}
