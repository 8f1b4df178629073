/*
 * Dagger module that builds the PushToTalkTutor from an audio player, user storage, the enabled
 * check and a feedback provider.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.commons.util.persistence.uservariablestorage.UserStorage;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.messenger.push2talk.config.usecase.IsPushToTalkEnabled;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.Provides;

@dagger.Module
public class PushToTalkModule {

  @ActivitySingleton
  @Provides
  public PushToTalkTutor providePushToTalkTutor(AudioPlayer player,
      UserStorage userStorage,
      IsPushToTalkEnabled isPushToTalkEnabled,
      FeedbackProvider feedbackProvider) {
    return new PushToTalkTutor(player, userStorage, isPushToTalkEnabled, feedbackProvider);
  }
}
