/*
 * Creates a UserEventLifecycleObserver bound to a SendUserEvent. The public provider field has no
 * constructor to set it and must be assigned before get().
 */
package com.elrefen.userevents.domain;

import com.elrefen.userevents.domain.usecases.SendUserEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventLifecycleObserver_Factory implements Factory<UserEventLifecycleObserver> {
  public Provider<SendUserEvent> sendUserEventProvider;

  @Override
  public UserEventLifecycleObserver get() {
    return new UserEventLifecycleObserver(sendUserEventProvider.get());
  }
}
