package com.elrefen.commons.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A list kept sorted by a comparator, with one element per key (the key indexer names it): adding
 * an element whose key is already there replaces that element. Keys are read from the elements
 * when looked up, as an element's key may change in place (a chat message sent is stamped anew).
 */
public class SortedCollection<K, V> extends AbstractList<V> implements Serializable {

  /** The order of the elements; serializable so the collection is. */
  public interface SerializableComparator<T> extends Comparator<T>, Serializable {
  }

  /** The key of an element. */
  public interface KeyIndexer<K, V> extends Serializable {
    K getKey(V item);
  }

  public final SerializableComparator<V> comparator;
  public final KeyIndexer<K, V> keyIndexer;
  public final List<V> items = new ArrayList<>();

  public SortedCollection(SerializableComparator<V> comparator, KeyIndexer<K, V> keyIndexer) {
    this.comparator = comparator;
    this.keyIndexer = keyIndexer;
  }

  @Override public synchronized boolean add(V item) {
    V existing = getByKey(keyIndexer.getKey(item));
    if (existing != null) {
      items.remove(existing);
    }
    int index = items.size();
    while (index > 0 && comparator.compare(items.get(index - 1), item) > 0) {
      index--;
    }
    items.add(index, item);
    return true;
  }

  @Override public synchronized V get(int index) {
    return items.get(index);
  }

  @Override public synchronized V remove(int index) {
    return items.remove(index);
  }

  @Override public synchronized int size() {
    return items.size();
  }

  @Override public synchronized void clear() {
    items.clear();
  }

  public synchronized V getByKey(K key) {
    for (V item : items) {
      if (Objects.equals(key, keyIndexer.getKey(item))) {
        return item;
      }
    }
    return null;
  }

  public synchronized boolean containsKey(K key) {
    return getByKey(key) != null;
  }

  /** The element, or an element with this key (Conversation.containsMessage asks by key). */
  @Override public synchronized boolean contains(Object o) {
    return super.contains(o) || containsKey((K) o);
  }

  public synchronized boolean removeByKey(K key) {
    V item = getByKey(key);
    return item != null && remove(item);
  }

  /** The element with the key, or null. */
  public V getMessage(K key) {
    return getByKey(key);
  }

  /** Puts the element in place of the one with its key. */
  public void replaceMessage(V item) {
    add(item);
  }

  public boolean removeById(K key) {
    return removeByKey(key);
  }

  public synchronized V first() {
    if (items.isEmpty()) {
      throw new NoSuchElementException();
    }
    return items.get(0);
  }

  public synchronized V last() {
    if (items.isEmpty()) {
      throw new NoSuchElementException();
    }
    return items.get(items.size() - 1);
  }

  public V getLast() {
    return last();
  }

  /** From the last element to the first. */
  public Iterator<V> descendingIterator() {
    final ListIterator<V> iterator = listIterator(size());
    return new Iterator<V>() {
      @Override public boolean hasNext() {
        return iterator.hasPrevious();
      }

      @Override public V next() {
        return iterator.previous();
      }

      @Override public void remove() {
        iterator.remove();
      }
    };
  }
}
