/*
 * Feeds phone book items to a RecyclerView through the renderer builder and supplies divider
 * rules. updateItems replaces the whole collection and uses DiffUtil so that only changed rows are
 * notified. The divider methods put a divider under every row except the last, indented by the
 * 16dp dimension.
 */
package com.elrefen.messenger.phonebooks.renderer;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.elrefen.commons.ui.binding.BindableRVRendererAdapter;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.viewmodel.ItemViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter;

import javax.inject.Inject;

public class PhoneBookRendererAdapter
    extends BindableRVRendererAdapter<ItemViewModel, PhoneBookListViewModel>
    implements DividerItemAdapter {

  public final ResourceProvider resourceProvider;

  @Inject
  public PhoneBookRendererAdapter(
      ResourceProvider resourceProvider,
      PhoneBookRendererBuilder phoneBookRendererBuilder) {
    super(phoneBookRendererBuilder, new ListAdapteeCollection<ItemViewModel>());
    this.resourceProvider = resourceProvider;
  }

  public void updateItems(final ObservableList<ItemViewModel> items) {
    // The diff has to be computed before clear(), because its callbacks read the old rows through
    // getItem and getItemCount. After clear() and addAll(), those calls would already see the new
    // list.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override public int getNewListSize() {
        return items.size();
      }

      @Override public int getOldListSize() {
        return getItemCount();
      }

      @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return items.get(newItemPosition).equals(getItem(oldItemPosition));
      }

      @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two rows count as the same item when their phone book ids match. equals then decides
        // whether that item's content changed.
        return items.get(newItemPosition).getPhoneBookId() == getItem(oldItemPosition).getPhoneBookId();
      }
    });

    clear();
    addAll(items);

    diffResult.dispatchUpdatesTo(this);
  }

  @Override public int getDividerRightIndent(int position) {
    return resourceProvider.getDimensionPixelMargin(R.dimen.space_16dp);
  }

  @Override public boolean hasDivider(int position) {
    // With 5 items, positions 0 to 3 get a divider and position 4, the last one, does not.
    return position != (getItemCount() - 1);
  }

  @Override public int getDividerIndent(int position) {
    return resourceProvider.getDimensionPixelMargin(R.dimen.space_16dp);
  }
}
