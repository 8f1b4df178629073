/*
 * Supplies PushToTalkUploader instances to Dagger, building a new one on every get call from the
 * five injected providers.
 */
package com.elrefen.messenger.conversations.network;

import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.push2talk.domain.PttRichMediaSender;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToTalkUploader_Factory implements Factory<PushToTalkUploader> {
  /**
   * Each provider backs one constructor argument. Values are fetched only when get runs, not when
   * the factory is built.
   */
  public final Provider<Neo> neoProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public final Provider<PttRichMediaSender> pttRichMediaSenderProvider;

  public final Provider<GetChatSessionConfig> chatSessionConfigProvider;

  public PushToTalkUploader_Factory(Provider<Neo> neoProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<PttRichMediaSender> pttRichMediaSenderProvider,
      Provider<GetChatSessionConfig> chatSessionConfigProvider) {
    this.neoProvider = neoProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.pttRichMediaSenderProvider = pttRichMediaSenderProvider;
    this.chatSessionConfigProvider = chatSessionConfigProvider;
  }

  /**
   * The arguments follow the constructor's order: Neo, TimeProvider, DateTimeUtils,
   * PttRichMediaSender, then GetChatSessionConfig. All five types differ, so a mismatched order
   * fails to compile.
   */
  @Override
  public PushToTalkUploader get() {
    return new PushToTalkUploader(neoProvider.get(),
        timeProviderProvider.get(),
        dateTimeUtilsProvider.get(),
        pttRichMediaSenderProvider.get(),
        chatSessionConfigProvider.get());
  }
}
