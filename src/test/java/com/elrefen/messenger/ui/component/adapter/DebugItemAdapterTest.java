/*
 * Tests DebugItemAdapter with a chat connection item, which is given the bus and the adapter, and
 * a plain string item. The test reads both rows through their text1 view. Posting a ChatLogged
 * event on the bus changes the connection item's state. Binding the same row view again then shows
 * the new status, and the same row can later serve the string item.
 */
package com.elrefen.messenger.ui.component.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.messenger.datamodel.debug.DebugItemRealTimeChatConnection;
import com.elrefen.messenger.datamodel.debug.DebugItemString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DebugItemAdapterTest {

  /**
   * Both item kinds put their text in android.R.id.text1, so one reader serves every row.
   */
  private static String text(View row) {
    return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
  }

  @Test public void listsDebugRowsAndFollowsTheChatConnection() {
    // The test reads the row right after postImmediately, so the event reaches the item before
    // that call returns.
    MessengerBusQueue bus = new MessengerBusQueue(null, null);
    DebugItemAdapter adapter = new DebugItemAdapter(RuntimeEnvironment.getApplication());
    adapter.addItem(new DebugItemRealTimeChatConnection("NOT CONNECTED", bus, adapter));
    adapter.addItem(new DebugItemString("Sent messages: 3"));
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    // Both rows are text rows: one view type, shared by the two items.
    assertEquals(1, adapter.getViewTypeCount());
    assertEquals(0, adapter.getItemViewType(1));
    // A null convertView makes the adapter create a new row.
    View row = adapter.getView(0, null, parent);
    assertEquals("Real time chat connection: NOT CONNECTED", text(row));

    bus.postImmediately(new ChatEvent.ChatLogged());
    // A recycled row is bound again with the item's new state.
    assertSame(row, adapter.getView(0, row, parent));
    // The expected text keeps the trailing space after LOGGED exactly as the item writes it.
    assertEquals("Real time chat connection: LOGGED ", text(row));
    // The same row reused for the string item shows only that item's text.
    assertEquals("Sent messages: 3", text(adapter.getView(1, row, parent)));
  }
}
