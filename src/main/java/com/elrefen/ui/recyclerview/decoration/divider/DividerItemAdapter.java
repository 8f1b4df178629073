package com.elrefen.ui.recyclerview.decoration.divider;

/**
 * An interface that adds a divider after a specific view position.
 */
public interface DividerItemAdapter {

  /**
   * Each value is keyed by the view position the divider follows.
   */
  int getDividerRightIndent(int viewPosition);

  int getDividerIndent(int viewPosition);

  boolean hasDivider(int viewPosition);
}
