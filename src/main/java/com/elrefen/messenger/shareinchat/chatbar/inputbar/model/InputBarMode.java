package com.elrefen.messenger.shareinchat.chatbar.inputbar.model;

/**
 * INITIAL: shown but not editable (the default); ACTIVE: editable with a send button; DISABLED:
 * read only, without buttons.
 */
public enum InputBarMode {
  INITIAL,
  ACTIVE,
  DISABLED
}
