/*
 * Tracks which items are selected, keyed by renderer id, and asks the affected renderers to
 * redraw. Renderers are held weakly. Turning selection off clears it and re-renders every renderer
 * still alive, while setSelected redraws only the renderer still bound to that id and does nothing
 * while selection is disabled.
 */
package com.pedrogomez.renderers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MultiSelector<T> implements Selector<T> {

  public final Map<String, T> selectedItems = new HashMap<>();
  /**
   * Entries whose renderer has been collected stay in the map until the same id is registered
   * again.
   */
  public final Map<String, WeakReference<Renderer<T>>> renderers = new HashMap<>();
  public boolean selectionEnabled = false;

  @Override
  public void setSelectionEnabled(boolean enabled) {
    this.selectionEnabled = enabled;
    if (!enabled) {
      selectedItems.clear();
      for (WeakReference<Renderer<T>> renderer : renderers.values()) {
        Renderer<T> r = renderer.get();
        if (r != null) {
          r.render();
        }
      }
    }
  }

  @Override
  public boolean isSelectionEnabled() {
    return selectionEnabled;
  }

  @Override
  public void setSelected(boolean selected, String rendererId, T element) {
    if (!selectionEnabled) {
      return;
    }
    if (selected) {
      selectedItems.put(rendererId, element);
    } else {
      selectedItems.remove(rendererId);
    }

    Renderer<T> r = null;
    WeakReference<Renderer<T>> renderer = renderers.get(rendererId);
    if (renderer != null) {
      r = renderer.get();
      if (r != null) {
        String rendererTag = r.getRendererId();
        // the renderer was recycled for another item
        if (!rendererId.equals(rendererTag)) {
          // Once the stale entry is dropped, changes to this id redraw nothing until the item's
          // new renderer registers.
          renderers.remove(rendererId);
          r = null;
        }
      }
    }

    if (r != null) {
      r.render();
    }
  }

  @Override
  public void registerRenderer(Renderer<T> renderer) {
    renderers.put(renderer.getRendererId(), new WeakReference<>(renderer));
  }

  @Override
  public boolean isSelected(String id) {
    return selectedItems.containsKey(id);
  }

  @Override
  public Map<String, T> getSelectedItems() {
    // The live map is returned, so callers see later changes and can alter the selection directly.
    return selectedItems;
  }
}
