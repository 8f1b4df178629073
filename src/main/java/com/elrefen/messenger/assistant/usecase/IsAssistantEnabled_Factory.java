/*
 * Dagger factory for IsAssistantEnabled, which needs three collaborators: the assistant feature
 * flags, the config lookup and the tweak repository. The providers are stored at construction and
 * only read when get() runs.
 */
package com.elrefen.messenger.assistant.usecase;

import com.elrefen.assistant.config.AssistantFlags;
import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAssistantEnabled_Factory implements Factory<IsAssistantEnabled> {
  public final Provider<AssistantFlags> flagsProvider;

  public final Provider<GetAssistantConfig> getAssistantConfigProvider;

  public final Provider<TweakRepository> tweakRepositoryProvider;

  public IsAssistantEnabled_Factory(
      Provider<AssistantFlags> flagsProvider,
      Provider<GetAssistantConfig> getAssistantConfigProvider,
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.flagsProvider = flagsProvider;
    this.getAssistantConfigProvider = getAssistantConfigProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public IsAssistantEnabled get() {
    // Each call asks all three providers once and passes their results in flags, config,
    // tweak-repository order, matching the IsAssistantEnabled constructor.
    return new IsAssistantEnabled(flagsProvider.get(), getAssistantConfigProvider.get(), tweakRepositoryProvider.get());
  }
}
