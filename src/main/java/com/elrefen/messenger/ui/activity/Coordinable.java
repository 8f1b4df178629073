package com.elrefen.messenger.ui.activity;

/**
 * Marker interface.
 */
public interface Coordinable {

}
