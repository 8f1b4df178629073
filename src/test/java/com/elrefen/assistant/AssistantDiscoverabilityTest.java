/*
 * Renders discoverability items with real layouts inflated into a detached FrameLayout. A text
 * renderer shows an example question in quotes, and a suggestion renderer reports a tapped
 * suggestion's id to a callback. The test checks the quoting and the label, that one click is
 * reported and then turns clicking off, and that rendering again turns it back on.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrefen.assistant.domain.model.discoverability.SuggestionAction;
import com.elrefen.assistant.domain.model.discoverability.SuggestionButton;
import com.elrefen.assistant.domain.model.discoverability.SuggestionText;
import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.discoverability.renderer.DiscoverabilitySuggestionRenderer;
import com.elrefen.messenger.assistant.ui.view.discoverability.renderer.DiscoverabilityTextRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The assistant's discoverability area: example questions are shown quoted, and a tapped
 * suggestion is reported once until it is shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantDiscoverabilityTest {

  /**
   * The parent is only used for inflation; it is never attached to an activity.
   */
  private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void suggestionsAreShownAndATapIsReportedOnce() {
    DiscoverabilityTextRenderer text = new DiscoverabilityTextRenderer();
    // onCreate takes the model, inflater and parent, and render then fills in the inflated view.
    text.onCreate(new SuggestionText("How much data is left?"), inflater, parent);
    text.render();
    assertEquals("\"How much data is left?\"",
        ((TextView) text.getRootView().findViewById(R.id.discoverability_suggestion_text)).getText().toString());

    List<String> tapped = new ArrayList<>();
    // The method reference appends each reported id, so the list shows how many taps got through.
    DiscoverabilitySuggestionRenderer suggestion = new DiscoverabilitySuggestionRenderer(tapped::add);
    suggestion.onCreate(new SuggestionButton("s1", "My bill",
        new SuggestionAction("bill", Collections.emptyList())), inflater, parent);
    suggestion.render();
    assertEquals("My bill",
        ((TextView) suggestion.getRootView().findViewById(R.id.discoverability_suggestion_text)).getText().toString());

    suggestion.getRootView().performClick();
    // What is reported is the id "s1", not the label "My bill" or the action value "bill".
    assertEquals(Collections.singletonList("s1"), tapped);
    // no longer takes taps until it is shown again
    assertFalse(suggestion.getRootView().isClickable());

    // Rendering the same renderer again makes its root clickable once more.
    suggestion.render();
    assertTrue(suggestion.getRootView().isClickable());
  }
}
