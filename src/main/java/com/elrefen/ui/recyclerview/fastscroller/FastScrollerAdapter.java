/*
 * Lets the fast scroller ask, for each adapter position, whether a bubble shows and what it says.
 */
package com.elrefen.ui.recyclerview.fastscroller;

public interface FastScrollerAdapter {

  boolean isBubbleVisible(int position);

  CharSequence getBubbleText(int position);
}
