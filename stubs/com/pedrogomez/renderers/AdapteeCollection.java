/*
 * Stand-in for the app's fork of pedrogomez renderers (com.github.pedrovgs:renderers 3.3.3 plus
 * selection support; the fork is not served by any registry). Same API as 3.3.3, built on androidx.
 */
package com.pedrogomez.renderers;

import java.util.Collection;

/** The elements an adapter shows. */
public interface AdapteeCollection<T> {
  int size();
  T get(int index);
  boolean add(T element);
  boolean remove(Object element);
  boolean addAll(Collection<? extends T> elements);
  boolean removeAll(Collection<?> elements);
  void clear();
}
