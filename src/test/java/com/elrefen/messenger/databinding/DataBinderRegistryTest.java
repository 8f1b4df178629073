/*
 * Checks the app's generated data-binding mapper on the paging retry row. DataBindingUtil must
 * resolve the layout to its Impl binding, bind a PaginableViewModel and retry text, and route the
 * retry button to loadPage. The second test shows the mapper rejects a root view whose tag names
 * another layout, and that the error message names the requested layout.
 */
package com.elrefen.messenger.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrefen.core.paginate.PaginableViewModel;
import com.elrefen.messenger.DataBinderMapperImpl;
import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's data-binding registry: DataBindingUtil finds the messenger bindings by layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderRegistryTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * Counts loadPage calls, so the retry click can be checked without loading any page.
   */
  private static class CountingViewModel extends PaginableViewModel<String> {
    int loads;

    @Override public void loadPage() {
      loads++;
    }
  }

  @Test public void retryRowInflatesThroughDataBindingUtilAndRetriesOnClick() {
    TelcoProfileTabRetryViewBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(activity), R.layout.telco_profile_tab_retry_view, null, false);
    CountingViewModel viewModel = new CountingViewModel();
    // The last-page flag is set before binding; the VISIBLE assert shows this makes the row
    // visible once the bindings run.
    viewModel.isLastPage.set(true);

    assertTrue(binding instanceof TelcoProfileTabRetryViewBindingImpl);
    // The view model goes in through the library's base BR id instead of a typed setter, while the
    // retry text uses the Impl's setter. Neither reaches the views until executePendingBindings.
    binding.setVariable(androidx.databinding.library.baseAdapters.BR.viewModel, viewModel);
    ((TelcoProfileTabRetryViewBindingImpl) binding).setRetryText("Retry");
    binding.executePendingBindings();
    assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
    assertEquals("Retry",
        ((TelcoProfileTabRetryViewBindingImpl) binding).retryTextView.getText().toString());

    // One click on the retry button reaches the view model's loadPage exactly once.
    binding.retryButton.performClick();
    assertEquals(1, viewModel.loads);
    // refresh resets the last-page flag, so the row hides again
    binding.executePendingBindings();
    assertEquals(View.GONE, binding.getRoot().getVisibility());
  }

  @Test public void aLayoutWhoseTagDoesNotMatchIsRejected() {
    View view = LayoutInflater.from(activity).inflate(R.layout.telco_profile_tab_retry_view, null);
    // The mapper reads the layout from the root view's tag, so a tag for another layout makes
    // getDataBinder throw IllegalArgumentException instead of binding.
    view.setTag("layout/other_0");
    try {
      new DataBinderMapperImpl().getDataBinder(null, view, R.layout.telco_profile_tab_retry_view);
      // Reached only if no exception was thrown.
      fail();
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("telco_profile_tab_retry_view"));
    }
  }
}
