/*
 * Like the SMS mode but with the send icon: every update hides the SMS button and the recording
 * bar and shows the icon, and enabling touches only the icon.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;

import javax.inject.Inject;

/**
 * Support chats without push-to-talk: the send icon only, whatever the text length.
 */
public class SendButtonSupportMode implements SendButtonMode {

  @Inject
  public SendButtonSupportMode() {
  }

  @Override
  public void updateForLength(int length, TextView sendSmsButton, ImageView sendButton,
      View recordingBar) {
    sendSmsButton.setVisibility(View.GONE);
    recordingBar.setVisibility(View.GONE);
    // The icon shows even at length 0, so on an empty input only setEnabled decides whether it can
    // be tapped.
    sendButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void setEnabled(boolean enabled, TextView sendSmsButton, ImageView sendButton,
      View recordingBar) {
    sendButton.setEnabled(enabled);
  }
}
