/*
 * Draws a spacer row with no text: setUpView finds its single line view, and render toggles that
 * line from withLine.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.EmptyViewModel
import javax.inject.Inject

/***
 * [Renderer] extension to render a [EmptyViewModel] into the [RecyclerView].
 */
class EmptyRenderer @Inject constructor() : Renderer<EmptyViewModel>() {

    /**
     * Assigned in setUpView; reading it before that throws.
     */
    lateinit var line: View

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.ticket_detail_empty_row, parent, false)
    }

    override fun setUpView(view: View) {
        line = view.findViewById(R.id.line)
    }

    override fun hookListeners(view: View) {}

    override fun render() {
        if (content.withLine) {
            line.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the line's space, so the spacer row has one height whether withLine
            // is true or false.
            line.visibility = View.INVISIBLE
        }
    }
}
