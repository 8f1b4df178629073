/*
 * Declares no members, so it serves only as a type.
 */
package com.elrefen.chat.interactor;

public interface GetPresenceByJid {
}
