package com.elrefen.commons.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * A map where each value belongs to one key only: putting a value already held under another key
 * moves it to the new key, and keys can be looked up by value.
 */
public class OneToOneMap<K, V> {
  private final Map<K, V> values = new HashMap<>();
  private final Map<V, K> keys = new HashMap<>();

  public V put(K key, V value) {
    K oldKey = keys.remove(value);
    if (oldKey != null) {
      values.remove(oldKey);
    }
    V oldValue = values.put(key, value);
    if (oldValue != null) {
      keys.remove(oldValue);
    }
    keys.put(value, key);
    return oldValue;
  }

  public V get(K key) {
    return values.get(key);
  }

  public K getKey(V value) {
    return keys.get(value);
  }

  public void clear() {
    values.clear();
    keys.clear();
  }
}
