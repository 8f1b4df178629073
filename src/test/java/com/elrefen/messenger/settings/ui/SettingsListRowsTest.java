/*
 * Settings list rows are rendered on Robolectric views. The first test inflates the section row
 * layout, binds it by hand to a SectionItemRenderer, and passes the view model through onRecycle
 * before rendering. Expanded with a tooltip listener, the row gains a TooltipRelativeLayout as the
 * root layout's last child, and that child's first child forwards clicks to the listener; after
 * collapsing and rendering again, no such child remains. The second test checks
 * SettingIconProvider's name lookup.
 */
package com.elrefen.messenger.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.SettingsFragmentItemSectionBindingImpl;
import com.elrefen.messenger.settings.ui.renderer.SectionItemRenderer;
import com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SettingIconProvider;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.TooltipRelativeLayout;
import com.elrefen.ui.feedback.tooltip.TooltipView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsListRowsTest {

  /** The expanded section row (the avatar tooltip) shows the tooltip; collapsing removes it. */
  @Test
  public void expandedSectionShowsTheAvatarTooltipAndCollapsedRemovesIt() {
    Application context = RuntimeEnvironment.getApplication();
    // The app theme is set before inflating, so the inflated views take it.
    context.setTheme(R.style.AppTheme);
    View view = LayoutInflater.from(context).inflate(R.layout.settings_fragment_item_section, null);
    // The binding is built directly over the inflated view, with no data binding component.
    SettingsFragmentItemSectionBindingImpl binding = new SettingsFragmentItemSectionBindingImpl(null, view);
    SectionItemRenderer renderer = new SectionItemRenderer(new FeedbackProvider(context));
    // Assigned by hand, since no adapter creates this renderer here.
    renderer.binding = binding;
    SectionItemViewModel section = new SectionItemViewModel("Account");
    // A one-element array lets the anonymous listener count clicks.
    final int[] clicks = {0};
    section.setExpandedWithListener(true, new TooltipView.ToolTipClickListener() {
      @Override public void onToolTipClicked(TooltipView toolTip) {
        clicks[0]++;
      }

      @Override public void onToolTipClosed(TooltipView toolTip) {
      }
    });
    // onRecycle hands the view model to the renderer; each render call reads its current state.
    renderer.onRecycle(section);

    renderer.render();

    assertEquals("Account", binding.titleText.getText().toString());
    // The tooltip is taken as the root layout's last child, where the expanded render put it.
    TooltipRelativeLayout tooltip = (TooltipRelativeLayout) binding.rootLayout.getChildAt(binding.rootLayout.getChildCount() - 1);
    // Clicking its first child reaches onToolTipClicked exactly once.
    tooltip.getChildAt(0).performClick();
    assertEquals(1, clicks[0]);

    section.setExpanded(false);
    renderer.render();
    // Every child is checked, so the tooltip must be gone from any position, not only the last.
    for (int i = 0; i < binding.rootLayout.getChildCount(); i++) {
      assertFalse(binding.rootLayout.getChildAt(i) instanceof TooltipRelativeLayout);
    }
  }

  /** Icon names from the settings config resolve case-insensitively; unknown or absent ones give no icon. */
  @Test
  public void iconNamesResolveToDrawablesAndUnknownOnesToNone() {
    SettingIconProvider provider = new SettingIconProvider();
    assertEquals(R.drawable.icn_settings_help, (int) provider.resolveIconResId(Optional.of("icn_settings_help")).get());
    // The mixed-case "ICN_Settings_Pin" still resolves, showing the lookup ignores case.
    assertEquals(R.drawable.icn_settings_pin, (int) provider.resolveIconResId(Optional.of("ICN_Settings_Pin")).get());
    assertTrue(!provider.resolveIconResId(Optional.of("icn_settings_unknown")).isPresent());
    assertTrue(!provider.resolveIconResId(Optional.<String>empty()).isPresent());
  }
}
