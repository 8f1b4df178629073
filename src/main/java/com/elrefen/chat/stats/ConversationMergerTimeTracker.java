/*
 * Declares an interface with no members, so implementers owe no methods.
 */
package com.elrefen.chat.stats;

public interface ConversationMergerTimeTracker {
}
