/*
 * Declares no methods, so it serves purely as a type.
 */
package com.elrefen.messenger.config.usecase;

public interface IncreaseMvnoNotificationCount {

}
