/*
 * Checks what the card action views built by CardActionRenderer show, and what a click on an
 * open-URL action sets off. The tracker, job dispatcher, deep-link handler and tap callback are
 * all stubs that append to the one `heard` list, so a single equality assertion checks both what
 * happened and in what order. The job stub runs its job at once, which lets the whole click chain
 * finish inside `performClick`.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.elrefen.assistant.adapter.ProcessDeepLinkFromACard;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardActionSubmit;
import com.elrefen.assistant.ui.cards.renderers.CardActionOpenUrlRenderer;
import com.elrefen.assistant.ui.cards.renderers.CardActionRenderer;
import com.elrefen.assistant.ui.cards.renderers.CardActionSubmitRenderer;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;
import com.elrefen.statistics.analytics.domain.AnalyticsEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Acting on a card: tapping an "open URL" action of the bot's card is tracked and, once the tap
 * animation has run, its deep link is opened by the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantCardActionTest {

    /**
     * Filled by every stub in call order; it holds Strings, a Long delay and a Uri, hence the
     * Object element type.
     */
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void tappingAnOpenUrlActionOpensItsDeepLinkAfterTheTapAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsTracker analytics = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsTracker.class}, (proxy, method, args) -> {
                    // Only `track` calls are recorded, and only the event label; every other
                    // tracker method answers null.
                    if (method.getName().equals("track")) heard.add(((AnalyticsEvent) args[0]).getLabel().get());
                    return null;
                });
        JobDispatcher jobs = (JobDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{JobDispatcher.class}, (proxy, method, args) -> {
                    // Every dispatcher call is taken to carry (Runnable, JobConfig): the delay is
                    // recorded first, then the job runs on the clicking thread, so its effects are
                    // in `heard` before the assertion.
                    heard.add(((JobConfig) args[1]).getDelayMillis());
                    ((Runnable) args[0]).run();
                    return null;
                });
        ProcessDeepLinkFromACard deepLinks = uri -> heard.add(uri);
        // The submit renderer is real but this action never reaches it; the last lambda adds
        // "tapped", which marks where the callback runs relative to tracking and the delayed job.
        CardActionRenderer renderer = new CardActionRenderer(activity, new CardActionSubmitRenderer(activity),
                new CardActionOpenUrlRenderer(activity, deepLinks, new AssistantAnalyticsTracker(analytics), jobs,
                        () -> heard.add("tapped")));

        View view = renderer.createView(new CardActionOpenUrl("My bill", "elrefen://bills/last"), new FrameLayout(activity));
        TextView action = view.findViewById(com.elrefen.assistant.R.id.action_text);
        assertEquals("My bill", action.getText().toString());
        action.performClick();

        // Trace of one click: the label is tracked, the callback runs, the job is scheduled with a
        // 300 ms delay, and the job then passes the parsed URI to the deep-link handler.
        assertEquals(Arrays.asList("My bill", "tapped", 300L, Uri.parse("elrefen://bills/last")), heard);
    }

    @Test
    public void aSubmitActionShowsItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The open-URL renderer is null, so this test relies on a submit action being rendered
        // without touching it.
        CardActionRenderer renderer = new CardActionRenderer(activity, new CardActionSubmitRenderer(activity), null);

        View view = renderer.createView(new CardActionSubmit("Renew my bundle"), new FrameLayout(activity));
        TextView action = view.findViewById(com.elrefen.assistant.R.id.action_text);
        assertEquals("Renew my bundle", action.getText().toString());
    }
}
