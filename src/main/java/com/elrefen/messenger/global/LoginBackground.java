package com.elrefen.messenger.global;

/** What the start screen shows behind its content: a still image or a looping video. */
public enum LoginBackground {
  IMAGE,
  VIDEO
}
