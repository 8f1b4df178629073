/*
 * Turns the repository's legacy ticket categories into a single options step for the ticket
 * creation flow. Each category becomes a simple option that carries its key as text, and the
 * question title comes from string resources.
 */
package com.elrefen.support.legacyticketing.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.deferred.then
import com.elrefen.support.R
import com.elrefen.support.legacyticketing.data.LegacyTicketCategoryData
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep
import com.elrefen.support.ticketing.domain.TicketCreationSimpleOption
import javax.inject.Inject

class GetLegacyTicketingCategoriesStep @Inject constructor(private val repository: LegacyTicketingRepository,
                                                           private val resourceProvider: ResourceProvider) {

    /**
     * The mapping runs on the category list that the repository promise delivers. An empty list
     * yields a step with no options.
     */
    fun loadCategoryOptions(): Promise<TicketCreationOptionsStep, LegacyTicketingError, Unit> =
            repository.getLegacyTicketCategories()
                    .map { categories: List<LegacyTicketCategoryData> ->
                        val option = categories.map {
                            // The context pair has an empty first element and the key as a string,
                            // so key 7 gives ("", "7"). There is no next step id and no tracking.
                            TicketCreationSimpleOption(icon = it.icon, title = it.text, context = Pair("", it.key.toString()), nextStepId = null, eventTracking = null)
                        }

                        // maxSteps is 2 here, while GetLegacyTicketingDescriptionStep builds its
                        // step with maxSteps 1.
                        TicketCreationOptionsStep(title = resourceProvider.getString(R.string.support_chat_open_legacy_ticket_question),
                                maxSteps = 2,
                                options = option)
                    }
}
