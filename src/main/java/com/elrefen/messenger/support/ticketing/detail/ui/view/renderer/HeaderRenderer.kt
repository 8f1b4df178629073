/*
 * Fills the ticket detail header from a model with an optional line and an optional ticket code,
 * using resourceProvider for the fixed height and the formatted line label. render first sizes the
 * header, then shows each text only when its value is non-empty.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.HeaderViewModel
import javax.inject.Inject

/***
 * [Renderer] extension to render a [HeaderViewModel] into the [RecyclerView].
 */
class HeaderRenderer @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Renderer<HeaderViewModel>() {

    lateinit var lineNumber: TextView
    lateinit var ticketCode: TextView
    lateinit var ticketCodeDescriptionText: TextView
    lateinit var headerLayout: FrameLayout

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.ticket_detail_header_row, parent, false)
    }

    /**
     * This runs before render, so these lateinit views are set when render reads them.
     */
    override fun setUpView(view: View) {
        this.ticketCode = view.findViewById(R.id.ticket_code_value_tv)
        this.ticketCodeDescriptionText = view.findViewById(R.id.ticket_code_text_tv)
        this.lineNumber = view.findViewById(R.id.line_number_tv)
        this.headerLayout = view.findViewById(R.id.ticket_detail_header_layout)
    }

    override fun hookListeners(view: View) {}

    override fun render() {
        // The header gets a fixed 72dp height only when the code is missing but a line is present.
        // For example, a null code with line "3" gives 72dp, while code "AB1" gives WRAP_CONTENT
        // whatever the line holds.
        headerLayout.layoutParams.height = if (content.code.isNullOrEmpty() && !content.line.isNullOrEmpty()) {
            resourceProvider.getDimensionAsInt(R.dimen.space_72dp)
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        lineNumber.visibility = if (content.line.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The line value is passed as the format argument of the ticketing_detail_line_info
        // string.
        lineNumber.text = resourceProvider.getString(R.string.ticketing_detail_line_info, content.line)

        // The description label and the code value use the same condition, so they always appear
        // or disappear together.
        ticketCodeDescriptionText.visibility = if (content.code.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ticketCode.visibility = if (content.code.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ticketCode.text = content.code
    }
}
