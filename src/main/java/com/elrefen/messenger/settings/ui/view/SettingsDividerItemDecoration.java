/*
 * Draws thin dividers between settings rows in a RecyclerView. The nested adapter answers the base
 * decoration's per-position questions by looking up view-model types in the ItemRendererAdapter. A
 * row gets a divider only when it is a simple option and the next row is neither a footer nor a
 * section. Both indents shrink to zero when a section follows.
 */
package com.elrefen.messenger.settings.ui.view;

import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.ui.renderer.ItemRendererAdapter;
import com.elrefen.messenger.settings.ui.viewmodel.FooterItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration;

public class SettingsDividerItemDecoration extends DividerItemDecoration {

  public SettingsDividerItemDecoration(Context context, ItemRendererAdapter adapter) {
    super(context, new SettingsDividerItemAdapter(context, adapter));
  }

  public static class SettingsDividerItemAdapter implements DividerItemAdapter {

    public final Context context;
    public final ItemRendererAdapter adapter;

    public SettingsDividerItemAdapter(Context context, ItemRendererAdapter adapter) {
      this.context = context;
      this.adapter = adapter;
    }

    /**
     * Shared by the left and right indent: 16dp in pixels, or 0 when the next row is a section.
     */
    public final int getOffset(int adapterPosition) {
      return isNextItemOfType(adapterPosition, SectionItemViewModel.class) ? 0 :
          context.getResources().getDimensionPixelSize(R.dimen.space_16dp);
    }

    @Override
    public int getDividerRightIndent(int adapterPosition) {
      return getOffset(adapterPosition);
    }

    @Override
    public boolean hasDivider(int position) {
      // For items [option, option, section], position 0 gets a divider because the next row is an
      // option. Position 1 gets none because a section follows; the section decoration covers that
      // gap. The last row gets a divider, since no footer or section follows it.
      return (adapter.getItem(position) instanceof SimpleOptionItemViewModel) &&
          !isNextItemOfType(position, FooterItemViewModel.class) &&
          !isNextItemOfType(position, SectionItemViewModel.class);
    }

    @Override
    public int getDividerIndent(int adapterPosition) {
      return getOffset(adapterPosition);
    }

    public final boolean isNextItemOfType(int currentPosition, Class<? extends SettingsItemViewModel> type) {
      int nextItemPosition = currentPosition + 1;
      // The bounds check makes the last position answer false rather than read past the list.
      return nextItemPosition < adapter.getItems().size() &&
          type.isInstance(adapter.getItem(nextItemPosition));
    }
  }
}
