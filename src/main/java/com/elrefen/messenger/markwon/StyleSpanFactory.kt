/*
 * Returns a new StyleSpan with the given Typeface style on each call, so no two nodes share a span
 * instance.
 */
package com.elrefen.messenger.markwon

import android.text.style.StyleSpan
import ru.noties.markwon.MarkwonConfiguration
import ru.noties.markwon.RenderProps
import ru.noties.markwon.SpanFactory

class StyleSpanFactory(private val style: Int) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return StyleSpan(style)
    }
}
