package com.elrefen.chat.data.domain

import com.elrefen.chat.helper.ChatConfigurationProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * An author is the logged user when its id is the chat user name, as MessageReceivedHandler
 * decides for incoming messages.
 */
class ChatUserInfoProvider @Inject constructor(
    private val chatConfigurationProvider: Provider<ChatConfigurationProvider>
) : UserInfoProvider {

    override fun getUserInfo(authorId: String?): Boolean =
        authorId != null && authorId == chatConfigurationProvider.get().userName
}
