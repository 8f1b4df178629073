package com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Decides which of the input bar's three send views (SMS button, send icon, push-to-talk
 * recording bar) shows and which the enabled state applies to.
 */
public interface SendButtonMode {

  void updateForLength(int length, TextView sendSmsButton, ImageView sendButton, View recordingBar);

  void setEnabled(boolean enabled, TextView sendSmsButton, ImageView sendButton, View recordingBar);
}
