/*
 * Callback through which search topic rows report the topic the user tapped.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import com.elrefen.support.area.domain.SupportTopic

interface Listener {
    fun onTopicSelected(supportTopic: SupportTopic)
}
