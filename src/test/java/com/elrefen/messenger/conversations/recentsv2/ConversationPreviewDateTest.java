/*
 * Checks how ConversationPreviewDateFormatter turns a timestamp in milliseconds into the label a
 * conversation preview shows, in four bands: today, yesterday, within the week, and older. The
 * formatter is built once per test. Its ResourceProvider reads strings and the context from the
 * Robolectric application, and it is given a RelativeDateUtils. The weekday and day-month labels
 * are expected values printed with Joda-Time patterns from the same DateTime that is passed to the
 * formatter.
 */
package com.elrefen.messenger.conversations.recentsv2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.elrefen.commons.util.RelativeDateUtils;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.conversations.recentsv2.mapper.ConversationPreviewDateFormatter;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The date a conversation preview shows in the recents list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConversationPreviewDateTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The anonymous ResourceProvider hands every string lookup and the context straight to the
     * application, so the formatter's labels come from the app's own resources.
     */
    private final ConversationPreviewDateFormatter formatter = new ConversationPreviewDateFormatter(
            new ResourceProvider() {
                @Override public String getString(int resId, Object... formatArgs) {
                    return context.getString(resId, formatArgs);
                }

                @Override public Context getContext() {
                    return context;
                }
            }, new RelativeDateUtils());

    @Test
    public void todayShowsTheHourYesterdayTheWordAndThisWeekTheWeekday() {
        // Anchoring at 9:05 after the start of today fixes the hour label: it must print as a
        // two-digit hour and minute, 09:05.
        DateTime today = DateTime.now().withTimeAtStartOfDay().plusHours(9).plusMinutes(5);
        assertEquals("09:05", formatter.format(today.getMillis()));

        // One day before the same anchor falls in the yesterday band, which shows a word and not a
        // time.
        assertEquals("Yesterday", formatter.format(today.minusDays(1).getMillis()));

        // Four days back is inside the week band, so the expected label is the full weekday name,
        // printed with Joda's EEEE pattern in the default locale.
        DateTime fourDaysAgo = today.minusDays(4);
        assertEquals(DateTimeFormat.forPattern("EEEE").print(fourDaysAgo), formatter.format(fourDaysAgo.getMillis()));
    }

    @Test
    public void aDayOlderThanAWeekShowsTheDayAndMonth() {
        // Eight days back is past the weekday band, so the label is a two-digit day plus the short
        // month, as dd MMM prints it; for example, the 3rd of March gives 03 Mar.
        DateTime eightDaysAgo = DateTime.now().withTimeAtStartOfDay().plusHours(9).minusDays(8);
        assertEquals(DateTimeFormat.forPattern("dd MMM").print(eightDaysAgo), formatter.format(eightDaysAgo.getMillis()));
    }
}
