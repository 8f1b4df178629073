/*
 * Builds AssistantCardGraphCardRenderer with one renderer for each graph kind: allowance,
 * remaining, unknown, circular and circular with image. Each renderer except the unknown one is
 * backed by its data provider and one shared AssistantDateTimeUtils. The test renders a
 * RemainingBar and reads the amounts and progress from the resulting RemainingBarGraph view. It
 * also checks that an UnknownGraph gives a plain View.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrefen.assistant.data.model.cards.Data;
import com.elrefen.assistant.data.model.cards.RemainingBar;
import com.elrefen.assistant.data.model.cards.UnknownGraph;
import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.AssistantCardGraphCardRenderer;
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.RemainingBarGraph;
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer.*;
import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils;
import com.elrefen.messenger.util.TimeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A card's usage graph as the answer shows it: the bar drawn for the bot's remaining-data graph.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantGraphsTest {

    @Test
    public void aRemainingDataGraphIsDrawnWithItsAmountsAndProgress() {
        Context context = RuntimeEnvironment.getApplication();
        // All the data providers format through this one date utility.
        AssistantDateTimeUtils dates = new AssistantDateTimeUtils(context, new TimeProvider());
        AssistantCardGraphCardRenderer renderer = new AssistantCardGraphCardRenderer(
                new AllowanceBarGraphRenderer(context, new AllowanceBarGraphDataProvider(context, dates)),
                new RemainingBarGraphRenderer(context, new RemainingGraphDataProvider(dates, context)),
                new UnknownBarGraphRenderer(context),
                new CircularBarGraphRenderer(context, new CircularBarGraphDataProvider(context, dates)),
                new CircularWithImageBarGraphRenderer(context, new CircularWithImageBarGraphDataProvider(context, dates)));

        // The view shows "0.5" and "GB" from the last Data and "2 GB" from the first, with the
        // limit as "0 GB". The 0.25f progress appears as 25 on the ProgressBar, so the fraction is
        // scaled by 100.
        View view = renderer.render(new RemainingBar(new Data("GB", 2f), new Data("", 1.5f), new Data("GB", 0.5f),
                0.25f, null, null));

        // The cast confirms that a RemainingBar is routed to the RemainingBarGraph view.
        RemainingBarGraph graph = (RemainingBarGraph) view;
        assertEquals("0.5", ((TextView) graph.findViewById(R.id.tvRemainingValue)).getText().toString());
        assertEquals("GB", ((TextView) graph.findViewById(R.id.tvRemainingUnit)).getText().toString());
        assertEquals("2 GB", ((TextView) graph.findViewById(R.id.tvBundleInit)).getText().toString());
        assertEquals("0 GB", ((TextView) graph.findViewById(R.id.tvBundleLimit)).getText().toString());
        assertEquals(25, ((ProgressBar) graph.findViewById(R.id.progressBar)).getProgress());
        // The check is on the exact class, so an unknown graph must give a bare View, not a
        // subclass.
        assertEquals(View.class, renderer.render(new UnknownGraph()).getClass());
    }
}
