/*
 * Dagger factory that builds a new InitDroidAgent on each get(), passing it whatever DroidAgent
 * the injected provider returns at that moment.
 */
package com.elrefen.droidagent;

import com.elrefen.messenger.DroidAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitDroidAgent_Factory implements Factory<InitDroidAgent> {
  public Provider<DroidAgent> droidAgentProvider;

  public InitDroidAgent_Factory(Provider<DroidAgent> droidAgentProvider) {
    this.droidAgentProvider = droidAgentProvider;
  }

  @Override
  public InitDroidAgent get() {
    return new InitDroidAgent(droidAgentProvider.get());
  }
}
