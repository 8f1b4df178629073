/*
 * Injected factory that holds the microphone permission manager and the feedback-dialog action
 * provider, so callers supply only their listener.
 */
package com.elrefen.messenger.push2talk.permissions;

import com.elrefen.messenger.permissions.MicrophonePermissionsManager;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;

import javax.inject.Inject;

/**
 * Creates the MicrophoneHandler of one listener (the chat bar of a screen).
 */
public class MicrophoneHandlerProvider {

  public final MicrophonePermissionsManager permissionsManager;
  public final ShowPermissionsFeedbackDialogActionProvider feedbackActionProvider;

  @Inject
  public MicrophoneHandlerProvider(MicrophonePermissionsManager permissionsManager,
      ShowPermissionsFeedbackDialogActionProvider feedbackActionProvider) {
    this.permissionsManager = permissionsManager;
    this.feedbackActionProvider = feedbackActionProvider;
  }

  /**
   * Nothing is cached. Two calls with the same listener give two separate handlers, both sharing
   * the injected dependencies.
   */
  public MicrophoneHandler create(MicrophoneHandlerListener listener) {
    return new MicrophoneHandler(permissionsManager, listener, feedbackActionProvider);
  }
}
