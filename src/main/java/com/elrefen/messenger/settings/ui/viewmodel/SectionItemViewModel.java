/*
 * View model for a section title row in the settings list. It exposes an observable title, an
 * observable expanded flag and the tooltip listener that the view attaches when the row is
 * expanded.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.ui.feedback.tooltip.TooltipView;

public class SectionItemViewModel extends SettingsItemViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean expanded = new ObservableBoolean();
    public TooltipView.ToolTipClickListener tooltipClickListener;

    public SectionItemViewModel(String name) {
        this.title.set(name);
    }

    /**
     * Sets the expanded state and the tooltip listener in one call, so that an expanded row always
     * has the listener attached.
     */
    public void setExpandedWithListener(boolean expanded, TooltipView.ToolTipClickListener listener) {
        this.expanded.set(expanded);
        this.tooltipClickListener = listener;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public TooltipView.ToolTipClickListener getTooltipClickListener() {
        return tooltipClickListener;
    }

    /**
     * Changes only the flag and keeps whatever tooltip listener was set before.
     */
    public void setExpanded(boolean expanded) {
        this.expanded.set(expanded);
    }
}
