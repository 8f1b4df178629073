package com.elrefen.neo.core.requestsender;

/**
 * Result of a request that returns nothing on success.
 */
public class EmptyApiResult {
}
