/*
 * Binds a date row of the ticket detail list: setUpView looks up the row's views once, and each
 * render writes the date text and shows or hides the two connecting lines from the model's
 * withLine flag.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.DateViewModel
import javax.inject.Inject

/***
 * [Renderer] extension to render a [DateViewModel] into the [RecyclerView].
 */
class DateRenderer @Inject constructor() : Renderer<DateViewModel>() {

    /**
     * These are lateinit, so render may run only after setUpView has assigned them.
     */
    lateinit var date: TextView
    lateinit var topLine: View
    lateinit var bottomLine: View

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.ticket_detail_date_row, parent, false)
    }

    override fun setUpView(view: View) {
        date = view.findViewById(R.id.date_tv)
        topLine = view.findViewById(R.id.top_line)
        bottomLine = view.findViewById(R.id.bottom_line)
    }

    override fun hookListeners(view: View) {}

    override fun render() {
        date.text = content.date
        if (content.withLine) {
            topLine.visibility = View.VISIBLE
            bottomLine.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the lines' space, so the row height is the same
            // with or without them.
            topLine.visibility = View.INVISIBLE
            bottomLine.visibility = View.INVISIBLE
        }
    }
}
