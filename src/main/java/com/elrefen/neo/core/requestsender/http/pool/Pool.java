package com.elrefen.neo.core.requestsender.http.pool;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the one shared item; acquire and release are paired and the count of users is kept.
 */
public class Pool<T> {

    public final T item;
    public final AtomicInteger inUse = new AtomicInteger();

    public Pool(T item) {
        this.item = item;
    }

    public T acquire() {
        inUse.incrementAndGet();
        return item;
    }

    public void release() {
        inUse.decrementAndGet();
    }
}
