package com.elrefen.support.chat.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Promise
import com.elrefen.support.R
import com.elrefen.support.chat.data.ChatCategoryData
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.SupportChatRepository
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowOption
import javax.inject.Inject

open class GetSupportChatCategoriesStep @Inject constructor(
    private val repository: SupportChatRepository,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Retrieves the categories step for the support chat flow
     *
     * Result:
     * - Resolved -> [SimpleOptionsSupportFlowStep] containing the options the user can tap to start a support chat
     * - Rejected -> [SupportChatError] error loading support chat categories
     */
    open fun getCategoriesStep(): Promise<SimpleOptionsSupportFlowStep, SupportChatError, Unit> {
        // This runs before the fetch and whatever its outcome, so a rejected categories request
        // still leaves no category selected.
        repository.removeSelectedCategory() // Clear selected category before showing the categories list
        return repository.getCategories()
            .then { categories ->
                SimpleOptionsSupportFlowStep(categories.mapToSupportOptions(), resourceProvider.getString(R.string.support_chat_open_legacy_ticket_question), false)
            }
    }

    /**
     * Each category becomes one option, in the same order, with its key carried in the option's
     * PairContext. An empty category list yields a step with no options.
     */
    private fun List<ChatCategoryData>.mapToSupportOptions(): List<SupportFlowOption.SimpleSupportFlowOption> =
        map { category ->
            SupportFlowOption.SimpleSupportFlowOption(
                category.icon.toDrawableRes(),
                category.text,
                SupportFlowContext.PairContext("" to category.key), null, null
            )
        }

    /** The app's drawable of the name the backend gives as the category's icon, if it has one. */
    private fun String?.toDrawableRes(): Int? = this?.let { name ->
        try {
            R.drawable::class.java.getField(name).getInt(null)
        } catch (e: NoSuchFieldException) {
            null
        }
    }
}
