/*
 * Binds NfeActivity's four view fields to views found by id under a source view, and clears them
 * again on unbind.
 */
package com.elrefen.messenger.nfe.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;

import me.relex.circleindicator.CircleIndicator;

public class NfeActivity_ViewBinding implements Unbinder {
  public NfeActivity target;

  @UiThread
  public NfeActivity_ViewBinding(NfeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout without these ids fails here.
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.nfe_btn_close, "field 'btn_close'", ImageButton.class);
    target.bt_continue = Utils.findRequiredViewAsType(source, R.id.nfe_bt_continue, "field 'bt_continue'", Button.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.nfe_pager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.nfe_pager_indicator, "field 'pagerIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NfeActivity target = this.target;
    // Throws on a second unbind; target is nulled first, so this check catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity stops holding its views.
    target.btn_close = null;
    target.bt_continue = null;
    target.viewPager = null;
    target.pagerIndicator = null;
  }
}
