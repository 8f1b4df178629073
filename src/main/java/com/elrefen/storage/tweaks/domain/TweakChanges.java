/*
 * An empty marker interface that declares no methods or constants.
 */
package com.elrefen.storage.tweaks.domain;

public interface TweakChanges {
}
