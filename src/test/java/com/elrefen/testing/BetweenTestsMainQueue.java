package com.elrefen.testing;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * Robolectric's paused message queue, except that what a finished test's app still posts to the
 * main thread from its background threads while the next test's environment is set up (no
 * activity thread yet) is dropped: Robolectric runs the main looper's messages there before the
 * next application exists, and the framework code they reach (ActivityThread.currentApplication)
 * then fails that next test. Registered in robolectric.properties.
 */
@Implements(value = MessageQueue.class, isInAndroidSdk = false)
public class BetweenTestsMainQueue extends ShadowPausedMessageQueue {

  @Implementation
  @Override
  protected boolean enqueueMessage(Message message, long when) {
    Looper main = Looper.getMainLooper();
    if (RuntimeEnvironment.getActivityThread() == null && main != null && message.getTarget() != null
        && message.getTarget().getLooper() == main && Thread.currentThread() != main.getThread()) {
      return false;
    }
    return super.enqueueMessage(message, when);
  }
}
