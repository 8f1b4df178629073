package com.elrefen.support.chat.domain

import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

open class SetSupportChatCategorySelected @Inject constructor(private val repository: SupportChatRepository) {

    /**
     * Sets the category selected to use in the next chat conversation
     */
    open fun set(selectedCategoryKey: String) {
        // The key is stored as given, with no check against loaded categories.
        repository.setSelectedCategory(selectedCategoryKey)
    }

}
