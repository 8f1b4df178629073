/*
 * Dagger factory for PushToTalkTutor that reads four providers and the module from public fields,
 * and calls the module on each get().
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.commons.util.persistence.uservariablestorage.UserStorage;
import com.elrefen.messenger.push2talk.config.usecase.IsPushToTalkEnabled;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushToTalkModule_ProvidePushToTalkTutorFactory
    implements Factory<PushToTalkTutor> {
  public PushToTalkModule module;
  public Provider<AudioPlayer> audioPlayerProvider;
  public Provider<UserStorage> storageProvider;
  public Provider<IsPushToTalkEnabled> enabledProvider;
  public Provider<FeedbackProvider> feedbackProvider;

  @Override
  public PushToTalkTutor get() {
    // The four dependencies are fetched in constructor order and passed to the module method. A
    // null tutor fails the check with an exception. Scoping to one instance is left to the
    // component, not to this factory.
    return Preconditions.checkNotNull(
        module.providePushToTalkTutor(
            audioPlayerProvider.get(),
            storageProvider.get(),
            enabledProvider.get(),
            feedbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
