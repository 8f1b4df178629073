/*
 * Dagger factory that builds a new ElrefenSchedulers on each get call, passing it whatever
 * ExecutorProvider the stored provider returns at that moment.
 */
package com.elrefen.commons.rx;

import com.elrefen.deferred.ExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElrefenSchedulers_Factory implements Factory<ElrefenSchedulers> {
  public final Provider<ExecutorProvider> executorProvider;

  public ElrefenSchedulers_Factory(Provider<ExecutorProvider> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ElrefenSchedulers get() {
    return new ElrefenSchedulers(executorProvider.get());  }
}
