/*
 * Renders chat text with the notification Markwon and with a Markwon built from
 * StrikethroughPlugin plus the app's CustomPlugin. It then checks the rendered text and which
 * spans cover each word.
 */
package com.elrefen.messenger.markwon;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.noties.markwon.Markwon;
import ru.noties.markwon.ext.strikethrough.StrikethroughPlugin;

/** Markdown in messages: the app's own markers on top of Markwon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkdownTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void notificationTextIsStyledByTheChatMarkers() {
        // These markers differ from plain Markdown: a single asterisk gives bold and a double
        // underscore gives underline, as the asserts below show.
        Spanned text = new MarkwonForNotificationsProvider().get(context)
                .toMarkdown("*bold* and _it_ and __under__");

        assertEquals("bold and it and under", text.toString());
        assertEquals(Typeface.BOLD, spanOver(text, "bold", StyleSpan.class).getStyle());
        assertEquals(Typeface.ITALIC, spanOver(text, "it", StyleSpan.class).getStyle());
        spanOver(text, "under", UnderlineSpan.class);
    }

    @Test
    public void singleAndDoubleTildesStrikeThroughAndListsStayPlainWhenDisabled() {
        Markwon markwon = Markwon.builder(context)
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(CustomPlugin.Companion.create(null, false, false, (view, link) -> Unit.INSTANCE))
                .build();

        Spanned text = markwon.toMarkdown("~one~ ~~two~~");
        spanOver(text, "one", StrikethroughSpan.class);
        spanOver(text, "two", StrikethroughSpan.class);

        // The list line keeps its dash, so with these CustomPlugin arguments no list formatting is
        // applied.
        assertEquals("- item", markwon.toMarkdown("- item").toString().trim());
    }

    /**
     * Finds the first occurrence of the word in the rendered text and requires exactly one span of
     * the given type over it, starting and ending at the word's bounds. It returns that span for
     * further checks.
     */
    private static <T> T spanOver(Spanned text, String word, Class<T> type) {
        int start = text.toString().indexOf(word);
        T[] spans = text.getSpans(start, start + word.length(), type);
        assertEquals(word, 1, spans.length);
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(start + word.length(), text.getSpanEnd(spans[0]));
        return spans[0];
    }
}
