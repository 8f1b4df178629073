/*
 * Dagger factory that builds a new PushToTalkTutor on each get call, taking one value from each of
 * its four providers and passing them in constructor order: audio player, user storage,
 * push-to-talk switch and feedback provider.
 */
package com.elrefen.messenger.push2talk.ui;

import com.elrefen.commons.util.persistence.uservariablestorage.UserStorage;
import com.elrefen.messenger.push2talk.config.usecase.IsPushToTalkEnabled;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToTalkTutor_Factory implements Factory<PushToTalkTutor> {
  public Provider<AudioPlayer> audioPlayerProvider;
  public Provider<UserStorage> userStorageProvider;
  public Provider<IsPushToTalkEnabled> pushToTalkEnabledProvider;
  public Provider<FeedbackProvider> feedbackProviderProvider;

  @Override
  public PushToTalkTutor get() {
    return new PushToTalkTutor(
        audioPlayerProvider.get(),
        userStorageProvider.get(),
        pushToTalkEnabledProvider.get(),
        feedbackProviderProvider.get());
  }
}
