package com.elrefen.core.util.screen;

/**
 * Told the height and width of the screen's visible area whenever they change (e.g. when the soft
 * keyboard opens or closes).
 */
public interface ScreenSizeListener {

  void onScreenSizeChanged(int height, int width);
}
