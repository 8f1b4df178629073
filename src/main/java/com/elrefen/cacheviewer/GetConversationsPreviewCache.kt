/*
 * Injectable class built from a ConversationsCache; it declares no members.
 */
package com.elrefen.cacheviewer

import com.elrefen.chat.data.ConversationsCache

import javax.inject.Inject

class GetConversationsPreviewCache @Inject constructor(conversationsCache: ConversationsCache) {
}
