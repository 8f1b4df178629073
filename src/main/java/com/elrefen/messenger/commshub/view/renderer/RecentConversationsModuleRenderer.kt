/*
 * Renders the recent-conversations module by inflating conversations_module_view and delegating to
 * ConversationsModuleRenderer. It differs from the pinned renderer only in the model type it
 * accepts.
 */
package com.elrefen.messenger.commshub.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.commshub.view.RecentConversationsModulePresentationModel
import javax.inject.Inject

class RecentConversationsModuleRenderer @Inject constructor(
    private val conversationsModuleRenderer: ConversationsModuleRenderer
) : Renderer<RecentConversationsModulePresentationModel>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(R.layout.conversations_module_view, parent, false)

    /**
     * The helper is given the root view here, before render passes it the module's title and
     * conversations.
     */
    override fun setUpView(rootView: View) {
        conversationsModuleRenderer.setUpView(rootView)
    }

    override fun hookListeners(rootView: View) = Unit

    override fun render() {
        conversationsModuleRenderer.render(
            title = content.title,
            conversations = content.conversations
        )
    }
}
