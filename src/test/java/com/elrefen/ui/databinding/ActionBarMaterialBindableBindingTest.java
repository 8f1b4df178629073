/*
 * Inflates the bindable action bar layout through DataBinding and checks that the generated
 * binding copies the ToolBarViewModel title into its toolbar. It checks this when the view model
 * is first set and again after the title changes, each time after an executePendingBindings pass.
 */
package com.elrefen.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionBarMaterialBindableBindingTest {

  @Test
  public void includedActionBarShowsAndFollowsTheViewModelTitle() {
    Application app = RuntimeEnvironment.getApplication();
    ActionBarMaterialBindableBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(app), R.layout.action_bar_material_bindable, null, false);
    // Inflating through DataBindingUtil must yield the generated Impl class, which shows the
    // layout is compiled as a binding layout.
    assertTrue(binding instanceof ActionBarMaterialBindableBindingImpl);

    ToolBarViewModel viewModel = new ToolBarViewModel(new ResourceProviderImpl(app));
    viewModel.setTitle("Contacts");
    binding.setViewModel(viewModel);
    // Bindings are applied lazily; this pass pushes the first title into the toolbar before it is
    // read.
    binding.executePendingBindings();
    assertEquals("Contacts", binding.toolbar.getTitle().toString());

    // the title is observed: a later change reaches the toolbar on the next binding pass
    viewModel.setTitle("Chats");
    binding.executePendingBindings();
    assertEquals("Chats", binding.toolbar.getTitle().toString());
  }
}
