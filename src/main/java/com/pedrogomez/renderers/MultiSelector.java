package com.pedrogomez.renderers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks selected elements by renderer id and holds renderers weakly so they can be refreshed when
 * their selection changes.
 */
public class MultiSelector<T> implements Selector<T> {

  public final Map<String, T> a = new HashMap<>();
  /**
   * Weak references keep this map from holding renderers in memory after the list drops them.
   */
  public final Map<String, WeakReference<Renderer<T>>> b = new HashMap<>();
  public boolean c = false;

  @Override
  public void a(boolean enabled) {
    this.c = enabled;
    // Disabling clears every selection and refreshes each renderer that is still alive.
    if (!enabled) {
      a.clear();
      for (WeakReference<Renderer<T>> renderer : b.values()) {
        Renderer<T> r = renderer.get();
        if (r != null) {
          r.render();
        }
      }
    }
  }

  @Override
  public boolean b() {
    return c;
  }

  @Override
  public void a(boolean selected, String rendererId, T element) {
    // While selection is disabled, changes are ignored entirely and no renderer is refreshed.
    if (!c) {
      return;
    }
    if (selected) {
      a.put(rendererId, element);
    } else {
      a.remove(rendererId);
    }

    // A renderer is refreshed only if it is registered and still tagged with this id.
    Renderer<T> r = null;
    WeakReference<Renderer<T>> renderer = b.get(rendererId);
    if (renderer != null) {
      r = renderer.get();
      if (r != null) {
        String rendererTag = r.f();
        // the renderer was recycled for another item
        if (!rendererId.equals(rendererTag)) {
          b.remove(rendererId);
          r = null;
        }
      }
    }

    if (r != null) {
      r.render();
    }
  }

  @Override
  public void a(Renderer<T> renderer) {
    // Registering again under the same id replaces the earlier renderer.
    b.put(renderer.f(), new WeakReference<>(renderer));
  }

  @Override
  public boolean a(String id) {
    return a.containsKey(id);
  }

  @Override
  public Map<String, T> a() {
    // Returns the live map rather than a copy, so caller changes alter the selection.
    return a;
  }
}
