/*
 * Records toolbar settings for each menu item id, creating a default state on first use, then
 * copies them onto an Android Menu and dispatches clicks to stored actions. Setters may run before
 * the menu exists; applyToMenu must be called afterwards for changes to show.
 */
package com.elrefen.core.navigation.helper;

import android.view.Menu;
import android.view.MenuItem;

import com.elrefen.core.navigation.model.ToolbarItemState;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class ToolbarItemsHelper {
  /**
   * LinkedHashMap keeps ids in the order they were first set, which is the order applyToMenu walks
   * them.
   */
  public Map<Integer, ToolbarItemState> itemStates = new LinkedHashMap<>();

  @Inject
  public ToolbarItemsHelper() {
  }

  public void setEnabled(int menuItemId, boolean enabled) {
    getOrCreateState(menuItemId).setEnabled(enabled);
  }

  public void setVisible(int menuItemId, boolean visible) {
    getOrCreateState(menuItemId).setVisible(visible);
  }

  public void setAction(int menuItemId, ActionCommand action) {
    getOrCreateState(menuItemId).setAction(action);
  }

  public void applyToMenu(Menu menu) {
    for (ToolbarItemState state : itemStates.values()) {
      MenuItem menuItem = menu.findItem(state.getItemId());
      // Ids with no matching item in this menu are skipped, and an absent title or icon leaves the
      // menu's own value in place.
      if (menuItem != null) {
        menuItem.setVisible(state.isVisible());
        menuItem.setEnabled(state.isEnabled());
        if (state.getTitle().isPresent()) {
          menuItem.setTitle(state.getTitle().get());
        }
        if (state.getIcon().isPresent()) {
          menuItem.setIcon(state.getIcon().get());
        }
      }
    }
  }

  public boolean handleMenuItem(MenuItem menuItem) {
    ToolbarItemState state = itemStates.get(menuItem.getItemId());
    // Returns false when the id was never configured or has no action, which leaves the click for
    // the caller to handle.
    if (state != null && state.getAction().isPresent()) {
      state.getAction().get().execute();
      return true;
    }
    return false;
  }

  public ToolbarItemState getOrCreateState(int menuItemId) {
    ToolbarItemState state = itemStates.get(menuItemId);
    if (state == null) {
      state = new ToolbarItemState(menuItemId);
      itemStates.put(menuItemId, state);
    }
    return state;
  }
}
