package com.elrefen.messenger.shareinchat.chatbar.inputbar.view;

/**
 * Told by the input bar (through InputBarPresenter) of what the user does with it.
 */
public interface InputBarListener {

  void onTextSent(String message);

  void onInputFocusChanged(boolean hasFocus);

  /** The input was tapped. */
  void onActionClick();

  /** The keyboard could not give the GIF or sticker picked. */
  void onGifsError();
}
