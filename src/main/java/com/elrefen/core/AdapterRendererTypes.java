package com.elrefen.core;

import androidx.collection.SparseArrayCompat;

public class AdapterRendererTypes extends SparseArrayCompat<Class<?>> {

  public AdapterRendererTypes() {
    // Initial capacity only; more than ten renderer types can still be registered.
    super(10);
  }

  public void addRendererType(Class<?> rendererType) {
    // The next item type is the current number of registered types.
    final int itemType = size();
    put(itemType, rendererType);
  }

  public int getRendererTypeCount() {
    return size();
  }

  public int indexOfRendererType(Class<?> rendererType) {
    // Returns -1 when the type was never registered.
    return indexOfValue(rendererType);
  }
}
