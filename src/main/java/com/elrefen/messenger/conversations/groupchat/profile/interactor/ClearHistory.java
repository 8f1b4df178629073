/*
 * Declares an interface with no methods, so a class implements it without writing any code.
 */
package com.elrefen.messenger.conversations.groupchat.profile.interactor;

public interface ClearHistory {
}
