/*
 * Renders a settings section row and shows or hides a tooltip according to the view model's
 * expanded flag. When the section is expanded, bindData builds a tooltip anchored on
 * tooltipBaseView with fixed text and the view model's click listener, and shows it in rootLayout.
 * When it is not, bindData strips every TooltipRelativeLayout child from rootLayout, which also
 * clears any left from an earlier bind of the same recycled view.
 */
package com.elrefen.messenger.settings.ui.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.SettingsFragmentItemSectionBinding;
import com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.TooltipRelativeLayout;

import javax.inject.Inject;

public class SectionItemRenderer extends ItemRenderer<SectionItemViewModel, Void, SettingsFragmentItemSectionBinding> {

  public final FeedbackProvider feedbackProvider;

  @Inject
  public SectionItemRenderer(FeedbackProvider feedbackProvider) {
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public void bindData() {
    binding.setViewModel(getContent());
    if (getContent().getExpanded().get()) {
      feedbackProvider
          .tooltipFor(binding.tooltipBaseView)
          .withText(R.string.settings_avatar_tooltip)
          .withClickListener(getContent().getTooltipClickListener())
          .build()
          .showIn(binding.rootLayout);
    } else {
      // Remove every tooltip attached to the section, walking backwards so removals don't skip children.
      for (int i = binding.rootLayout.getChildCount() - 1; i >= 0; i--) {
        View child = binding.rootLayout.getChildAt(i);
        if (child instanceof TooltipRelativeLayout) {
          // Only tooltip containers are removed; all other children of rootLayout stay.
          binding.rootLayout.removeView(child);
        }
      }
    }
  }

  @Override
  public SettingsFragmentItemSectionBinding createBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    return SettingsFragmentItemSectionBinding.inflate(layoutInflater, viewGroup, false);
  }
}
