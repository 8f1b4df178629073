/*
 * RecyclerView adapter for the settings list that picks each row's renderer through
 * ItemRendererBuilder. updateItems diffs the stored items against a new list, replaces the stored
 * collection, and then dispatches the diff so RecyclerView updates only the rows that changed.
 */
package com.elrefen.messenger.settings.ui.renderer;

import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsItemViewModel;

import java.util.List;

import javax.inject.Inject;

public class ItemRendererAdapter extends RVRendererAdapter<SettingsItemViewModel> {

  @Inject
  public ItemRendererAdapter(ItemRendererBuilder itemRendererBuilder) {
    // Starts with an empty list-backed collection and no item selection.
    super(itemRendererBuilder, new ListAdapteeCollection(), SelectionMode.NONE);
  }

  public void updateItems(final List<SettingsItemViewModel> items) {
    // The diff must be computed before clear, because its callbacks read the old items through
    // getItem and getItemCount.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public int getNewListSize() {
        return items.size();
      }

      @Override
      public int getOldListSize() {
        return ItemRendererAdapter.this.getItemCount();
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SettingsItemViewModel oldItem = ItemRendererAdapter.this.getItem(oldItemPosition);
        SettingsItemViewModel newItem = items.get(newItemPosition);
        // A row counts as unchanged only when the items are equal and the new item is not visible,
        // so any visible item is reported as changed and rebound.
        return oldItem.equals(newItem) && !newItem.isVisible();
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return ItemRendererAdapter.this.getItem(oldItemPosition).equals(items.get(newItemPosition));
      }
    });

    // Replace the contents before dispatching, so the notifications describe the collection that
    // is already in place.
    clear();
    addAll(items);
    diffResult.dispatchUpdatesTo(this);
  }

  public AdapteeCollection<SettingsItemViewModel> getItems() {
    return getCollection();
  }
}
