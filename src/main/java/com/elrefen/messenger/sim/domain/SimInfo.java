package com.elrefen.messenger.sim.domain;

/**
 * Information about the device's SIM card. Nothing in the app reads it yet.
 */
public class SimInfo {
}
