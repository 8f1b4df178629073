package com.elrefen.messenger.multiplan.view;

/**
 * The multiplan screens (empty cases) a view can show, one for each multiplan state.
 */
public interface MultiplanView {
  void showNoIpCommsLinesEmptyCase();

  void showError();

  void showUnknownStateEmptyCase();

  void showEmptyCase();
}
