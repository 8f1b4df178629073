/*
 * Namespace for the messages table; its nested Column object declares no members.
 */
package com.elrefen.chat.data.database.model

object MessagesTable {

    internal object Column

}
