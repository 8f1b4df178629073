/*
 * Dagger factory that wraps a MicrophonePermissionsManager provider, fixed in the constructor,
 * into a new AssistantMicrophoneHandlerProvider on each request.
 */
package com.elrefen.messenger.assistant.permissions;

import com.elrefen.messenger.permissions.MicrophonePermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantMicrophoneHandlerProvider_Factory implements Factory<AssistantMicrophoneHandlerProvider> {
  public final Provider<MicrophonePermissionsManager> microphonePermissionsManagerProvider;

  public AssistantMicrophoneHandlerProvider_Factory(
      Provider<MicrophonePermissionsManager> microphonePermissionsManagerProvider) {
    this.microphonePermissionsManagerProvider = microphonePermissionsManagerProvider;
  }

  @Override
  public AssistantMicrophoneHandlerProvider get() {
    // The manager is resolved here at each get(), not when the factory is built.
    return new AssistantMicrophoneHandlerProvider(microphonePermissionsManagerProvider.get());
  }
}
