/*
 * Checks that SpanFormatter.format fills a format string with positional arguments and an escaped
 * percent while keeping a spanned argument's span on its substituted text.
 */
package com.elrefen.android;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import com.elrefen.android.utils.SpanFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpanFormatterTest {

    @Test
    public void spannedArgumentsKeepTheirSpans() {
        SpannableString name = new SpannableString("Ana");
        name.setSpan(new StyleSpan(1), 0, 3, 0);

        // Arguments are used out of order. "Bob wrote to " is 13 characters, so the span over
        // "Ana" must move to 13..16.
        SpannedString text = SpanFormatter.format("%2$s wrote to %1$s: 100%% %3$d", name, "Bob", 7);

        assertEquals("Bob wrote to Ana: 100% 7", text.toString());
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(13, text.getSpanStart(spans[0]));
        assertEquals(16, text.getSpanEnd(spans[0]));
    }
}
