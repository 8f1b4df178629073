/*
 * Wraps a ConcurrentMap so that key-taking operations given a null key never reach it and return a
 * neutral answer: lookups give false or null, and put, putIfAbsent, remove and replace change
 * nothing. containsValue, putAll and the collection views go straight to the delegate, so nulls in
 * putAll's map or passed as values still reach it. The returned key, value and entry views come
 * from the delegate itself.
 */
package com.elrefen.xmpp.util;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public class NullSafeConcurrentMap<K, V> implements ConcurrentMap<K, V> {
    /**
     * Read on every call, so reassigning this public field redirects all later operations to the
     * new map.
     */
    public ConcurrentMap<K, V> delegate;

    public NullSafeConcurrentMap(ConcurrentMap<K, V> delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return (key != null) ? delegate.containsKey(key) : false;
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate.containsValue(value);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }

    @Override
    public V get(Object key) {
        return (key != null) ? delegate.get(key) : null;
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return delegate.keySet();
    }

    @Override
    public V put(K key, V value) {
        // A null key is dropped and reports null, the same answer as a put under a new key, so
        // callers cannot tell the two apart.
        return (key != null) ? delegate.put(key, value) : null;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        delegate.putAll(map);
    }

    @Override
    public V remove(Object key) {
        return (key != null) ? delegate.remove(key) : null;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Collection<V> values() {
        return delegate.values();
    }

    @Override
    public V putIfAbsent(K key, V value) {
        return (key != null) ? delegate.putIfAbsent(key, value) : null;
    }

    @Override
    public boolean remove(Object key, Object value) {
        return (key != null)?delegate.remove(key, value):false;
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return (key != null)?delegate.replace(key, oldValue, newValue):false;
    }

    @Override
    public V replace(K key, V value) {
        return (key != null)?delegate.replace(key, value):null;
    }

}
