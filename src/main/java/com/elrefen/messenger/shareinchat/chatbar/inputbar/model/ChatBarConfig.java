package com.elrefen.messenger.shareinchat.chatbar.inputbar.model;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

/**
 * How a conversation's chat bar is set up: its data, the send-button mode the data had when the
 * config was built, and whether attachments and stickers are offered.
 */
public class ChatBarConfig {

  public final ChatBarData chatBarData;
  public final SendButtonMode sendButtonMode;
  public final boolean attachmentsEnabled;
  public final boolean stickersEnabled;
  public final boolean enabled;

  public ChatBarConfig(Builder builder) {
    this.chatBarData = builder.chatBarData;
    this.sendButtonMode = builder.sendButtonMode;
    this.attachmentsEnabled = builder.attachmentsEnabled;
    this.stickersEnabled = builder.stickersEnabled;
    this.enabled = builder.enabled;
  }

  public ChatBarData getChatBarData() {
    return chatBarData;
  }

  public SendButtonMode getSendButtonMode() {
    return sendButtonMode;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public static class Builder {

    public final ChatBarData chatBarData;
    public final SendButtonMode sendButtonMode;
    public boolean attachmentsEnabled;
    public boolean stickersEnabled;
    /** Every config built is enabled: no caller turns a chat bar off through its config. */
    public boolean enabled = true;

    public Builder(ChatBarData chatBarData) {
      this.chatBarData = chatBarData;
      this.sendButtonMode = chatBarData.getSendButtonModeOptional().orElse(null);
    }

    public Builder enableAttachments() {
      attachmentsEnabled = true;
      return this;
    }

    public Builder enableStickers() {
      stickersEnabled = true;
      return this;
    }

    public ChatBarConfig build() {
      return new ChatBarConfig(this);
    }
  }
}
