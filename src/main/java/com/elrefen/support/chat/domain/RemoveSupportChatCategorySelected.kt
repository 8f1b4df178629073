package com.elrefen.support.chat.domain

import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

open class RemoveSupportChatCategorySelected @Inject constructor(private val repository: SupportChatRepository) {

    /**
     * Clears any category selected previously to use in the next chat conversation
     */
    open fun remove() {
        // Same reset that getCategoriesStep performs before loading the category list.
        repository.removeSelectedCategory()
    }

}
