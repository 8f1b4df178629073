/*
 * RecyclerView adapter for account selector rows. updateItems replaces the whole list and lets
 * DiffUtil work out the smallest set of change notifications. Rows are drawn by renderers from the
 * injected builder over a list-backed collection.
 */
package com.elrefen.messenger.multiaccount.ui.adapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.elrefen.commons.ui.binding.BindableRVRendererAdapter;
import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSelectorDialogRendererBuilder;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorItemViewModel;

import javax.inject.Inject;

public class UserAccountSelectorDialogAdapter
    extends BindableRVRendererAdapter<UserAccountSelectorItemViewModel, Void> {

  @Inject
  public UserAccountSelectorDialogAdapter(
      UserAccountSelectorDialogRendererBuilder rendererBuilder) {
    super(rendererBuilder, new ListAdapteeCollection<>());
  }

  public void updateItems(ObservableList<UserAccountSelectorItemViewModel> items) {
    // The diff has to be computed before clear(), because the old-list callbacks read the
    // adapter's current items through getItemCount and getItem.
    DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(
            new DiffUtil.Callback() {
              @Override
              public int getOldListSize() {
                return getItemCount();
              }

              @Override
              public int getNewListSize() {
                return items.size();
              }

              @Override
              public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity uses the view model's equals, so an equal account that moves from
                // position 0 to 2 is reported as a move rather than a removal and an insertion.
                return items.get(newItemPosition).equals(getItem(oldItemPosition));
              }

              @Override
              public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                UserAccountSelectorItemViewModel newItem = items.get(newItemPosition);
                UserAccountSelectorItemViewModel oldItem = getItem(oldItemPosition);
                return newItem.getContents().equals(oldItem.getContents());
              }
            });
    // The contents are swapped before dispatch so that the adapter already holds the new items
    // when the notifications arrive.
    clear();
    addAll(items);
    diffResult.dispatchUpdatesTo(this);
  }
}
