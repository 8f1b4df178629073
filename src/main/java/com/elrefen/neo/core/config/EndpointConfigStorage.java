/*
 * Marker interface that declares no methods.
 */
package com.elrefen.neo.core.config;

public interface EndpointConfigStorage {
}
