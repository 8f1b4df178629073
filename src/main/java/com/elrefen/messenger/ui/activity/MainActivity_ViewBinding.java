/*
 * Butter Knife binding for MainActivity. The constructor looks up the bottom navigation bar, the
 * fragment container, the account wizard views and the tooltip overlay views in the source view
 * and stores them in the activity's fields. unbind() clears those same fields and may be called
 * only once per binding.
 */
package com.elrefen.messenger.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;
import com.elrefen.messenger.onboardingwizard.ui.BubblePointerImageView;
import com.elrefen.ui.feedback.tooltip.OverlayWithHoleImageView;
import com.elrefen.ui.navigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * The lookups must run on the UI thread and after the source layout is inflated. If a required
   * id is missing, or its view is not of the requested type, findRequiredViewAsType throws, and
   * the quoted field name appears in the message.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_main_activity, "field 'fragmentContainer'", CoordinatorLayout.class);
    // accountWizardLayout and bubbleView are bound as plain Views, so they get no type check.
    target.accountWizardLayout = Utils.findRequiredView(source, R.id.account_wizard, "field 'accountWizardLayout'");
    target.accountWizardTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'accountWizardTitleText'", TextView.class);
    target.accountWizardDescriptionText = Utils.findRequiredViewAsType(source, R.id.description, "field 'accountWizardDescriptionText'", TextView.class);
    target.accountWizardIndexText = Utils.findRequiredViewAsType(source, R.id.index, "field 'accountWizardIndexText'", TextView.class);
    target.accountWizardPreviousAction = Utils.findRequiredViewAsType(source, R.id.action_left, "field 'accountWizardPreviousAction'", TextView.class);
    target.accountWizardNextAction = Utils.findRequiredViewAsType(source, R.id.action_right, "field 'accountWizardNextAction'", TextView.class);
    target.overlayWithHoleImageView = Utils.findRequiredViewAsType(source, R.id.hole_view, "field 'overlayWithHoleImageView'", OverlayWithHoleImageView.class);
    target.bubblePointerImageView = Utils.findRequiredViewAsType(source, R.id.bubble_pointer, "field 'bubblePointerImageView'", BubblePointerImageView.class);
    target.bubbleView = Utils.findRequiredView(source, R.id.bubble_view, "field 'bubbleView'");
  }

  /**
   * Subclasses that override this must call super so the activity's fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here because the target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, and any later use of them
    // in the activity fails fast with a NullPointerException.
    target.bottomNavigationBar = null;
    target.fragmentContainer = null;
    target.accountWizardLayout = null;
    target.accountWizardTitleText = null;
    target.accountWizardDescriptionText = null;
    target.accountWizardIndexText = null;
    target.accountWizardPreviousAction = null;
    target.accountWizardNextAction = null;
    target.overlayWithHoleImageView = null;
    target.bubblePointerImageView = null;
    target.bubbleView = null;
  }
}
