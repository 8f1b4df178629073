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

  static class RowRenderer extends Renderer<String> {
    int renders;
    @Override protected void setUpView(View rootView) { }
    @Override protected void hookListeners(View rootView) { }
    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
      return new TextView(parent.getContext());
    }
    @Override public void render() {
      renders++;
      getRootView().setSelected(i());
    }
  }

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

    row.k();
    assertFalse(row.i());

    row.c.a(true);
    int renders = row.renders;
    row.k();
    assertTrue(row.i());
    assertTrue(row.getRootView().isSelected());
    assertEquals(renders + 1, row.renders);
    assertEquals("hello", row.c.a().get(row.f()));

    row.c.a(false);
    assertFalse(row.i());
    assertTrue(row.c.a().isEmpty());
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
    String firstId = row.f();
    adapter.onBindViewHolder(holder, 1);
    row.c.a(true);
    int renders = row.renders;

    row.c.a(true, firstId, "hello");

    assertEquals(renders, row.renders);
    assertTrue(row.c.a(firstId));
    assertFalse(row.i());
  }

  @Test
  public void withoutSelectionModeRowsHaveNoSelector() {
    RVRendererAdapter<String> adapter = new RVRendererAdapter<>(new RendererBuilder<String>(new RowRenderer()),
        new ListAdapteeCollection<>(Arrays.asList("hello")));
    RowRenderer row = bind(adapter, 0);
    row.a(true);
    assertFalse(row.h());
    assertFalse(row.i());
  }
}
