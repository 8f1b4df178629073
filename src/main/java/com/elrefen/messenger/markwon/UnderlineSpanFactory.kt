/*
 * Gives each underlined node its own new UnderlineSpan and ignores configuration and render props;
 * CustomPlugin registers it for CustomUnderline.
 */
package com.elrefen.messenger.markwon

import android.text.style.UnderlineSpan
import ru.noties.markwon.MarkwonConfiguration
import ru.noties.markwon.RenderProps
import ru.noties.markwon.SpanFactory

class UnderlineSpanFactory : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return UnderlineSpan()
    }
}
