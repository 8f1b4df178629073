/*
 * Marker interface for the NFE API client that declares no methods.
 */
package com.elrefen.messenger.nfe.network;

public interface NfeApiClient {}
