/*
 * Maps the typed length onto visibility: the SMS button stays hidden and exactly one of the send
 * icon or the recording bar shows. Enabling affects the send icon alone.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;

import javax.inject.Inject;

/**
 * Chat default: the push-to-talk button while nothing is typed, the send icon once there is text.
 */
public class SendButtonDefaultMode implements SendButtonMode {

  @Inject
  public SendButtonDefaultMode() {
  }

  @Override
  public void updateForLength(int length, TextView sendSmsButton, ImageView sendButton,
      View recordingBar) {
    sendSmsButton.setVisibility(View.GONE);
    // At length 0 the icon is INVISIBLE, not GONE, so it still takes up its space in the layout.
    sendButton.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
    recordingBar.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void setEnabled(boolean enabled, TextView sendSmsButton, ImageView sendButton,
      View recordingBar) {
    sendButton.setEnabled(enabled);
  }
}
