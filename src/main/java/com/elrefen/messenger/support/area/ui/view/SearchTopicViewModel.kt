/*
 * Search result row wrapping one support topic; equality and hashing compare that topic.
 */
package com.elrefen.messenger.support.area.ui.view

import com.elrefen.support.area.domain.SupportTopic

data class SearchTopicViewModel(val supportTopic: SupportTopic) : SearchTopicRowViewModel()
