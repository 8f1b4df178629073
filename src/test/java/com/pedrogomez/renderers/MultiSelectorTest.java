/*
 * Checks row selection in RVRendererAdapter's MULTI mode through a RowRenderer that counts its
 * renders and copies its selected state onto its root view. The selector keys selected items by
 * renderer id, and that id changes when a holder is bound to another position. A stale id can
 * therefore be selected without touching the row that now shows other data. Selection works only
 * while the selector is enabled, and disabling it clears the selection and redraws the row.
 */
package com.pedrogomez.renderers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Selection of list rows (chat messages are selected this way before deletion). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiSelectorTest {

  /**
   * render() copies isSelected() onto the root view, so the view's flag shows whether a selection
   * change led to a redraw; renders counts those redraws.
   */
  static class RowRenderer extends Renderer<String> {
    int renders;
    @Override protected void setUpView(View rootView) { }
    @Override protected void hookListeners(View rootView) { }
    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      return new TextView(parent.getContext());
    }
    @Override public void render() {
      renders++;
      getRootView().setSelected(isSelected());
    }
  }

  /**
   * Creates a holder of view type 0 in a fresh parent, binds it to the given position and returns
   * its renderer.
   */
  private RowRenderer bind(RVRendererAdapter<String> adapter, int position) {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    RendererViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(holder, position);
    return (RowRenderer) holder.getRenderer();
  }

  @Test
  public void aRowIsSelectedOnlyWhileSelectionIsOnAndRedrawsOnChange() {
    RVRendererAdapter<String> adapter = new RVRendererAdapter<>(new RendererBuilder<String>(new RowRenderer()),
        new ListAdapteeCollection<>(Arrays.asList("hello", "bye")), RVRendererAdapter.SelectionMode.MULTI);
    RowRenderer row = bind(adapter, 0);

    // Selection is still disabled, so this toggle is ignored.
    row.toggleSelection();
    assertFalse(row.isSelected());

    row.selector.setSelectionEnabled(true);
    int renders = row.renders;
    row.toggleSelection();
    assertTrue(row.isSelected());
    assertTrue(row.getRootView().isSelected());
    // Exactly one extra render for the one selection change.
    assertEquals(renders + 1, row.renders);
    // The selected items map each renderer id to that row's item, here "hello" from position 0.
    assertEquals("hello", row.selector.getSelectedItems().get(row.getRendererId()));

    // Disabling selection deselects the row, empties the map and redraws the row, as the cleared
    // root-view flag shows.
    row.selector.setSelectionEnabled(false);
    assertFalse(row.isSelected());
    assertTrue(row.selector.getSelectedItems().isEmpty());
    assertFalse(row.getRootView().isSelected());
  }

  @Test
  public void aRecycledRowIsNotRedrawnForTheItemItShowedBefore() {
    RVRendererAdapter<String> adapter = new RVRendererAdapter<>(new RendererBuilder<String>(new RowRenderer()),
        new ListAdapteeCollection<>(Arrays.asList("hello", "bye")), RVRendererAdapter.SelectionMode.MULTI);
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    RendererViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(holder, 0);
    RowRenderer row = (RowRenderer) holder.getRenderer();
    // Id taken from the binding to position 0; rebinding the holder to position 1 gives the
    // renderer a different id.
    String firstId = row.getRendererId();
    adapter.onBindViewHolder(holder, 1);
    row.selector.setSelectionEnabled(true);
    int renders = row.renders;

    // Selecting by the old id records it in the selector, yet the row is neither redrawn nor
    // selected, because it now shows "bye" under its new id.
    row.selector.setSelected(true, firstId, "hello");

    assertEquals(renders, row.renders);
    assertTrue(row.selector.isSelected(firstId));
    assertFalse(row.isSelected());
  }

  @Test
  public void withoutSelectionModeRowsHaveNoSelector() {
    // Built without a SelectionMode, so the rows have no selector and setSelected has no effect.
    RVRendererAdapter<String> adapter = new RVRendererAdapter<>(new RendererBuilder<String>(new RowRenderer()),
        new ListAdapteeCollection<>(Arrays.asList("hello")));
    RowRenderer row = bind(adapter, 0);
    row.setSelected(true);
    assertFalse(row.isSelectionEnabled());
    assertFalse(row.isSelected());
  }
}
