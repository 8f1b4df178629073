/*
 * Declares an empty contract for group creation, with no methods.
 */
package com.elrefen.messenger.conversations.groupchat.interactor;

public interface CreateGroup {

}
