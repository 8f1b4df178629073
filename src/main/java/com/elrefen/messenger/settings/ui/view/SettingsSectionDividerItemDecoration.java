/*
 * Draws the large divider drawable under the last option before a section. The nested adapter says
 * yes only for a simple option directly followed by a section, with zero indents on both sides.
 */
package com.elrefen.messenger.settings.ui.view;

import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.messenger.settings.ui.renderer.ItemRendererAdapter;
import com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration;

public class SettingsSectionDividerItemDecoration extends DividerItemDecoration {

  public SettingsSectionDividerItemDecoration(Context context, ItemRendererAdapter adapter) {
    // The remaining parameter keeps its default value
    super(context, new SettingsSectionDividerItemAdapter(adapter), R.drawable.generic_divider_big);
  }

  public static class SettingsSectionDividerItemAdapter implements DividerItemAdapter {

    public final ItemRendererAdapter adapter;

    public SettingsSectionDividerItemAdapter(ItemRendererAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public int getDividerRightIndent(int adapterPosition) {
      // Zero right and left indent for every position. Only the drawable passed to the decoration
      // differs.
      return 0;
    }

    @Override
    public boolean hasDivider(int position) {
      // For [option, section], position 0 gets this big divider, while
      // SettingsDividerItemDecoration declines the same position. The two decorations never draw
      // at one spot. At the last position the size check fails before getItem is called on the
      // next index.
      int nextItemPosition = position + 1;
      return (adapter.getItem(position) instanceof SimpleOptionItemViewModel) &&
          nextItemPosition < adapter.getItems().size() &&
          adapter.getItem(nextItemPosition) instanceof SectionItemViewModel;
    }

    @Override
    public int getDividerIndent(int adapterPosition) {
      return 0;
    }
  }
}
