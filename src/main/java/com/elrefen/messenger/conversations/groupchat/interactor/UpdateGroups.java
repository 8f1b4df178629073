/*
 * Declares an empty contract for updating groups, with no methods.
 */
package com.elrefen.messenger.conversations.groupchat.interactor;

public interface UpdateGroups {

}
