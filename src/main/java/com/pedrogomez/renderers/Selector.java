package com.pedrogomez.renderers;

import java.util.Map;

/**
 * Selection of the elements a list of renderers shows, keyed by renderer id (the Renderers fork's
 * selection support, which renderers 3.3.3 lacks).
 */
public interface Selector<T> {

  /** Turns selection mode on or off. */
  void setSelectionEnabled(boolean enabled);

  /** Whether selection mode is on. */
  boolean isSelectionEnabled();

  /** Marks the element shown by the renderer with this id as selected or not. */
  void setSelected(boolean selected, String rendererId, T element);

  /** Registers a renderer to refresh when its selection changes. */
  void registerRenderer(Renderer<T> renderer);

  /** Whether the element of this renderer id is selected. */
  boolean isSelected(String id);

  /** The selected elements by renderer id. */
  Map<String, T> getSelectedItems();
}
