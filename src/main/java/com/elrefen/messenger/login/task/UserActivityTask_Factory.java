/*
 * Builds a new UserActivityTask on each get(), resolving the SendUserEvent provider at that moment
 * rather than when the factory is created.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.userevents.domain.usecases.SendUserEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserActivityTask_Factory implements Factory<UserActivityTask> {
  public final Provider<SendUserEvent> sendUserEventProvider;

  public UserActivityTask_Factory(Provider<SendUserEvent> sendUserEventProvider) {
    this.sendUserEventProvider = sendUserEventProvider;
  }

  @Override
  public UserActivityTask get() {
    return new UserActivityTask(sendUserEventProvider.get());
  }
}
