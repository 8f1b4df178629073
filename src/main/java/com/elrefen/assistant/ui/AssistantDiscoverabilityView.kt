package com.elrefen.assistant.ui

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.domain.model.discoverability.DiscoverabilityElement

/**
 * Lists what a discoverability screen must support: switching among content, empty, spinner and
 * error states, showing a request, setting a title, and replacing, appending to or updating its
 * discoverability element list.
 */
interface AssistantDiscoverabilityView {

    fun showContent()

    fun showEmptyView()

    fun hideEmptyView()

    fun showRequest(request: AssistantRequest)

    fun showError(error: AssistantError)

    fun showSpinner()

    fun showElements(discoverabilityElements: List<DiscoverabilityElement>)

    fun addElements(discoverabilityElements: List<DiscoverabilityElement>)

    fun updateElements(discoverabilityElements: List<DiscoverabilityElement>)

    fun setTitle(title: String)
}
