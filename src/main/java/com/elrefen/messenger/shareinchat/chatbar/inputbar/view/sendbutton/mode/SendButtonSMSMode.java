/*
 * Ignores the length entirely. Each update hides the send icon and the recording bar and shows the
 * SMS button, and enabling touches only that button.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;

import javax.inject.Inject;

/**
 * Sending as SMS: the SMS button (its label counts the messages) instead of the send icon.
 */
public class SendButtonSMSMode implements SendButtonMode {

  @Inject
  public SendButtonSMSMode() {
  }

  @Override
  public void updateForLength(int length, TextView sendSmsButton, ImageView sendButton,
      View recordingBar) {
    sendButton.setVisibility(View.GONE);
    recordingBar.setVisibility(View.GONE);
    sendSmsButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void setEnabled(boolean enabled, TextView sendSmsButton, ImageView sendButton,
      View recordingBar) {
    // The hidden send icon and recording bar keep whatever enabled state they had.
    sendSmsButton.setEnabled(enabled);
  }
}
