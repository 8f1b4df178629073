/*
 * Checks that the phone book selector's generated bindings wire their views and view models. A
 * selectable row shows the book's title, checks its radio and reports the click, and three other
 * layouts expose their views by id. Each binding is built directly from its Impl constructor with
 * a null component and an inflated root, not through DataBindingUtil. The inflate helper applies
 * AppTheme before every inflation.
 */
package com.elrefen.messenger.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.phonebooks.renderer.DateRenderer;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectableViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;
import com.elrefen.phonebooks.domain.PhoneBook;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone book selector's data-bound rows and dialog, inflated from their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneBookBindingsTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * The theme is set on each call, so every layout in this class inflates under AppTheme.
   */
  private View inflate(int layout) {
    activity.setTheme(R.style.AppTheme);
    return LayoutInflater.from(activity).inflate(layout, null);
  }

  @Test public void selectorRowShowsTheBookAndSelectsItOnClick() {
    ResourceProviderImpl resources = new ResourceProviderImpl(activity);
    List<PhoneBookViewModel> clicked = new ArrayList<>();
    // The view model wraps a PhoneBook fixture titled Office, and clicked::add records each view
    // model the selection callback receives.
    PhoneBookSelectableViewModel office = new PhoneBookSelectableViewModel(resources,
        new DateRenderer(resources, new com.elrefen.messenger.util.TimeProvider()),
        new PhoneBook(2, false, "abc", "Office", "", 0L, true), clicked::add);
    // The Impl constructor takes a binding component, null here, and the inflated root, and finds
    // its child views from that root.
    DialogChoosePhonebookItemBindingImpl binding = new DialogChoosePhonebookItemBindingImpl(null,
        inflate(R.layout.dialog_choose_phonebook_item));

    binding.setPhoneBookSelectableViewModel(office);
    // Bindings run before the click, so the click listener is attached when the root is clicked.
    binding.executePendingBindings();
    binding.getRoot().performClick();

    assertEquals("Office", binding.titleText.getText().toString());
    // The radio reads checked after binding and the click, and the callback fires once, as the
    // size assert shows.
    assertTrue(binding.selectedRadio.isChecked());
    // a remote book shows its subtitle ("gone" binds true to VISIBLE)
    assertEquals(View.VISIBLE, binding.subtitleText.getVisibility());
    assertEquals(1, clicked.size());
  }

  @Test public void dialogAndErrorBodiesFindTheirViews() {
    DialogChoosePhonebookBindingImpl dialog = new DialogChoosePhonebookBindingImpl(null,
        inflate(R.layout.dialog_choose_phonebook));
    NovumLoginErrorDialogBodyBindingImpl error = new NovumLoginErrorDialogBodyBindingImpl(null,
        inflate(R.layout.novum_login_error_dialog_body));
    ViewHolderPhonebookEmptyBindingImpl empty = new ViewHolderPhonebookEmptyBindingImpl(null,
        inflate(R.layout.view_holder_phonebook_empty));

    // Each view field carries its layout id. For the empty-state layout the root itself is the
    // emptyText view, so assertSame compares one object.
    assertEquals(R.id.items, dialog.items.getId());
    assertEquals(R.id.errorCode, error.errorCode.getId());
    assertSame(empty.getRoot(), empty.emptyText);
  }
}
