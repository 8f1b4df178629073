package com.elrefen.messenger.multiplan.view;

/**
 * The loading, error and empty states the multiplan screen can show.
 */
public interface MultiplanView {
  void showLoading();

  void showError();

  void hideLoading();

  void showEmptyCase();
}
