/*
 * Creates an SmsDispatcher on each get call from a job dispatcher, a login session and the bus
 * queue.
 */
package com.elrefen.messenger.verifyphone.receiver;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.global.novum.ioc.LoginSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsDispatcher_Factory implements Factory<SmsDispatcher> {
  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<LoginSession> loginSessionProvider;

  public Provider<BusQueue> busQueueProvider;

  @Override
  public SmsDispatcher get() {
    // All three provider fields must be set first; the arguments go in the order jobDispatcher,
    // loginSession, busQueue.
    return new SmsDispatcher(
        jobDispatcherProvider.get(), loginSessionProvider.get(), busQueueProvider.get());
  }
}
