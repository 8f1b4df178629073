/*
 * Namespace for the conversations table; its nested Column object declares no members.
 */
package com.elrefen.chat.data.database.model

object ConversationsTable {

    internal object Column

}
