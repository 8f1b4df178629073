/*
 * Dagger factory for MicrophoneHandlerProvider that holds providers for the microphone permissions
 * manager and the permissions feedback dialog action provider.
 */
package com.elrefen.messenger.push2talk.permissions;

import com.elrefen.messenger.permissions.MicrophonePermissionsManager;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicrophoneHandlerProvider_Factory implements Factory<MicrophoneHandlerProvider> {
  public final Provider<MicrophonePermissionsManager> permissionsManagerProvider;
  public final Provider<ShowPermissionsFeedbackDialogActionProvider>
      feedbackActionProviderProvider;

  /**
   * Providers are only stored here; none is called until get.
   */
  public MicrophoneHandlerProvider_Factory(
      Provider<MicrophonePermissionsManager> permissionsManagerProvider,
      Provider<ShowPermissionsFeedbackDialogActionProvider> feedbackActionProviderProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.feedbackActionProviderProvider = feedbackActionProviderProvider;
  }

  @Override
  public MicrophoneHandlerProvider get() {
    // Every get builds a new instance, taking a fresh value from each provider in constructor
    // argument order.
    return new MicrophoneHandlerProvider(
        permissionsManagerProvider.get(), feedbackActionProviderProvider.get());
  }
}
