package com.elrefen.messenger.config.usecase;

/** Marker interface. */
public interface GetNFEConfig {
}
