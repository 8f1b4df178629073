package com.elrefen.explore.content.usecase

import javax.inject.Inject

/**
 * Drops the explore content shown to the user (the stored content is left as it is).
 */
class ClearContent @Inject constructor(private val contentBusinessLogic: ContentBusinessLogic) {

    operator fun invoke() {
        contentBusinessLogic.clearContent()
    }
}
