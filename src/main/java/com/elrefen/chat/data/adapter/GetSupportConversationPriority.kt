/*
 * Declares an empty marker interface with no members to implement.
 */
package com.elrefen.chat.data.adapter

interface GetSupportConversationPriority
