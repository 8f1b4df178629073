/*
 * Builds a new NotificationStateAnimator on each get() call, passing it the Context that
 * contextProvider returns at that moment.
 */
package com.elrefen.messenger.assistant.ui.view.notification.animation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStateAnimator_Factory implements Factory<NotificationStateAnimator> {
  public Provider<Context> contextProvider;

  @Override
  public NotificationStateAnimator get() {
    return new NotificationStateAnimator(contextProvider.get());
  }
}
