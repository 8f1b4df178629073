/*
 * Shows a tweak group's state on the debug page as a plain TextView, for example "Title: ON".
 */
package com.elrefen.messenger.tweaks.view;

import android.content.Context;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.PageEntry;

/** The debug page row of a tweak group's state. */
public class GroupStatusEntry implements PageEntry<TextView> {

  public final GroupStatusView groupStatusView;

  public GroupStatusEntry(GroupStatusView groupStatusView) {
    this.groupStatusView = groupStatusView;
  }

  /**
   * A new TextView on each call; its text is fixed when it is created.
   */
  @Override public TextView createView(Context context) {
    TextView view = new TextView(context);
    view.setText(groupStatusView.getText());
    return view;
  }
}
