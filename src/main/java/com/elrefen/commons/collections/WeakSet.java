package com.elrefen.commons.collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A set that holds its elements weakly: an element nobody else references drops out of it, so
 * listeners kept here never leak their owners.
 */
public class WeakSet<E> extends AbstractSet<E> {

  private final Set<E> elements = Collections.newSetFromMap(new WeakHashMap<E, Boolean>());

  @Override public boolean add(E element) {
    return elements.add(element);
  }

  @Override public boolean remove(Object element) {
    return elements.remove(element);
  }

  @Override public boolean contains(Object element) {
    return elements.contains(element);
  }

  @Override public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override public int size() {
    return elements.size();
  }
}
