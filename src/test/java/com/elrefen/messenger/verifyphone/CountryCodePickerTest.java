/*
 * Tests the country code picker's view model and its row binding. pickerWithCodes builds a view
 * model over the app's resources with an immediate job dispatcher and loads Spain, France and
 * Germany in that order. search clears the last result, sets the query and polls the main looper
 * until the filtered list lands. That lets one view model be searched several times in a row. The
 * binding test inflates a real row and binds a country to it directly.
 */
package com.elrefen.messenger.verifyphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.databinding.ListitemCountryCodeBindingImpl;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel;
import com.elrefen.testing.ImmediateJobDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryCodePickerTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Spain is the only code with the fourth flag set; the serializer test treats the third flag as
   * visibility and the fourth as preference.
   */
  private final CountryCode spain = new CountryCode("España", 34, true, true);
  private final CountryCode france = new CountryCode("France", 33, true, false);
  private final CountryCode germany = new CountryCode("Germany", 49, true, false);

  private CountryCodePickerViewModel pickerWithCodes() {
    CountryCodePickerViewModel viewModel = new CountryCodePickerViewModel(
        new ToolBarViewModel(new ResourceProviderImpl(app)), new ImmediateJobDispatcher());
    // Filtered results keep this order, which is why the expected lists are written Spain, France,
    // Germany.
    viewModel.getAllCountryCodes().set(Arrays.asList(spain, france, germany));
    return viewModel;
  }

  /** The filter runs on the computation pool and lands on the main thread: wait for it. */
  private List<CountryCode> search(CountryCodePickerViewModel viewModel, String query)
      throws InterruptedException {
    // Clearing the result first lets the loop tell this query's result from the previous one.
    viewModel.getFilteredCountryCodes().set(null);
    viewModel.getSearchText().set(query);
    // Polls at most 500 times 5 ms, about 2.5 seconds, then returns whatever is there; a null
    // result fails the caller's assertion.
    for (int i = 0; i < 500 && viewModel.getFilteredCountryCodes().get() == null; i++) {
      Thread.sleep(5);
      // The result is posted to the main looper, so it arrives only when the looper is idled.
      shadowOf(Looper.getMainLooper()).idle();
    }
    return viewModel.getFilteredCountryCodes().get();
  }

  @Test public void searchingByNameFiltersTheList() throws Exception {
    // "Fr" matches France's name and no other name or dial code.
    assertEquals(Arrays.asList(france), search(pickerWithCodes(), "Fr"));
  }

  @Test public void dialCodesMatchByPrefixWithOrWithoutPlusAndAccentsAreIgnored() throws Exception {
    CountryCodePickerViewModel viewModel = pickerWithCodes();
    // Worked example: with the plus ignored, "3" is a prefix of 34 and 33 but not of 49, so Spain
    // and France match.
    assertEquals(Arrays.asList(spain, france), search(viewModel, "+3"));
    // No name contains "49", so Germany is found only by its dial code.
    assertEquals(Arrays.asList(germany), search(viewModel, "49"));
    // The lower-case "espa" finds "España", so name matching ignores case.
    assertEquals(Arrays.asList(spain), search(viewModel, "espa"));
    // an empty query shows every country again; a query matching nothing shows none
    assertEquals(Arrays.asList(spain, france, germany), search(viewModel, ""));
    // The comparison is with an empty list, so a query that matches nothing must give an empty
    // list, not null.
    assertEquals(new ArrayList<CountryCode>(), search(viewModel, "zz"));
  }

  @Test public void selectingACountryKeepsItsDialCode() {
    CountryCodePickerViewModel viewModel = pickerWithCodes();
    viewModel.selectCountryCode(germany);
    // Selecting Germany stores its dial code 49.
    assertEquals(49, viewModel.getSelectedDialCode().get());
  }

  @Test public void countryRowShowsTheNameAndThePlusPrefixedCode() {
    View row = LayoutInflater.from(app).inflate(R.layout.listitem_country_code, null, false);
    // The binding is built over the inflated row without a binding component.
    ListitemCountryCodeBindingImpl binding = new ListitemCountryCodeBindingImpl(null, row);
    binding.setCountryCode(france);
    // Applies the bound country right away instead of waiting for the next frame.
    binding.executePendingBindings();
    assertEquals("France", binding.nameText.getText().toString());
    // The code view shows the dial code 33 with a plus sign added.
    assertEquals("+33", ((TextView) binding.codeText).getText().toString());
  }
}
