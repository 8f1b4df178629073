package com.elrefen.neo.core.requestsender.http;

import java.util.concurrent.atomic.AtomicLong;
import javax.inject.Inject;

/**
 * Ids for the JSON-RPC requests, increasing within the process.
 */
public class RequestIdProvider {
  @Inject public RequestIdProvider() { }

    public final AtomicLong lastId = new AtomicLong();

    public long nextId() {
        return lastId.incrementAndGet();
    }
}
