/*
 * Dagger factory that builds a new executor on each get call. It pulls the JobDispatcher from its
 * provider at that moment, so the dispatcher's own scoping decides whether executors share one
 * dispatcher.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecutorForConnectionListenerBasedOnJobDispatcher_Factory implements Factory<ExecutorForConnectionListenerBasedOnJobDispatcher> {

  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public ExecutorForConnectionListenerBasedOnJobDispatcher get() {
    return new ExecutorForConnectionListenerBasedOnJobDispatcher(jobDispatcherProvider.get());
  }
}
