/*
 * Fixed set of singleton module kinds, with Unknown covering unrecognised stored ids.
 */
package com.elrefen.commshub.domain

sealed class CommsModule {
    object PinnedConversations : CommsModule()
    object RecentConversations : CommsModule()
    object Channels : CommsModule()
    object Unknown : CommsModule()
}
