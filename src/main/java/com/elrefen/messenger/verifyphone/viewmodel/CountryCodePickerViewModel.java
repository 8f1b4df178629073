/*
 * Holds the country-picker screen state and filters the country list against the typed search
 * text. Setting allCountryCodes dispatches a job that rebuilds codesByKey, then forces a
 * search-text change. codesByKey maps normalized country names, plain dial codes and "+"-prefixed
 * dial codes to dial codes. A non-empty search waits on that rebuild's promise, runs a prefix
 * match in a dispatched job, and publishes the result on the UI only if the search text is still
 * unchanged. Empty or null search text shows the whole list.
 */
package com.elrefen.messenger.verifyphone.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.android.utils.StringNormalizer;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class CountryCodePickerViewModel {
  public final ObservableField<List<CountryCode>> allCountryCodes = new ObservableField<>(
      Collections.emptyList());
  public final ObservableField<List<CountryCode>> filteredCountryCodes = new ObservableField<>(
      Collections.emptyList());
  public final ObservableField<String> searchText = new ObservableField<>();
  public final ObservableInt selectedDialCode = new ObservableInt();
  public final JobDispatcher jobDispatcher;
  public final ToolBarViewModel toolBarViewModel;

  /**
   * One dial code is added per country indexed under a key, so a list can repeat a value: two
   * countries with dial code 1 both add 1 under "1" and "+1". The search later collapses the
   * repeats into a set.
   */
  public final Map<String, List<Integer>> codesByKey = new HashMap<>();
  /**
   * Stays null until allCountryCodes first changes, so a list must be set before any non-empty
   * search runs.
   */
  public Promise<Void, Throwable, Void> filterPromise;

  @Inject
  public CountryCodePickerViewModel(ToolBarViewModel toolBarViewModel, JobDispatcher jobDispatcher) {
    this.toolBarViewModel = toolBarViewModel;
    this.jobDispatcher = jobDispatcher;

    this.toolBarViewModel.setTitle(R.string.verify_phone_country_picker_toolbar_title);

    allCountryCodes.addOnPropertyChangedCallback(
        new OnPropertyChangedCallbackAdapter(this::onAllCountryCodesChanged));
    searchText.addOnPropertyChangedCallback(
        new OnPropertyChangedCallbackAdapter(this::onSearchTextChanged));
  }

  public final void onAllCountryCodesChanged() {
    // The rebuild runs as a dispatched job rather than inline, so searches chain on this promise
    // to avoid reading a half-built index.
    filterPromise = jobDispatcher.execute(this::rebuildIndex, JobConfig.DEFAULT);

    // Force a refresh of the filtered list when the list of all country codes changes,
    // either by setting the searchText to "" or notifying the search text change
    // if it was already an empty string
    if ("".equals(this.searchText.get())) {
      searchText.notifyChange();
    } else {
      searchText.set("");
    }
  }

  public final void onSearchTextChanged() {
    final String effectiveSearchText = normalizedSearchText();

    if (effectiveSearchText.length() == 0) {
      filteredCountryCodes.set(allCountryCodes.get());
    } else {
      // Waits until the previous Done has been successfully executed before dispatching the query.
      filterPromise.done((Done.Computation<Void>) v ->
          jobDispatcher.submit(() -> {
            // Keys are matched by prefix: "+3" matches "+33" and "+34", and "spa" matches a
            // normalized "spain". Dial codes from all matching keys are merged into one set.
            Set<Integer> matchingDialCodes = Stream.of(codesByKey)
                .filter(entry -> entry.getKey().startsWith(effectiveSearchText))
                .map(Map.Entry::getValue)
                .flatMap(Stream::of)
                .collect(Collectors.toSet());
            // Countries are matched by dial code and kept in allCountryCodes order. Searching a
            // name whose dial code is 1 therefore also returns every other country with dial code
            // 1.
            return Stream.of(allCountryCodes.get())
                .filter(code -> matchingDialCodes.contains(code.getDialCode()))
                .collect(Collectors.toList());
          }, JobConfig.DEFAULT)
              .done((Done.UI<List<CountryCode>>) result -> {
                // Results are only shown if the search text has not changed since dispatch.
                if (effectiveSearchText.equals(normalizedSearchText())) {
                  filteredCountryCodes.set(result);
                }
              }));
    }
  }

  public final void rebuildIndex() {
    codesByKey.clear();
    Stream.of(allCountryCodes.get()).forEach(this::indexCountryCode);
  }

  public final void indexCountryCode(final CountryCode code) {
    Stream.of(Arrays.asList(
        normalize(code.getCountryName()),
        String.valueOf(code.getDialCode()),
        ("+" + code.getDialCode())))
        .forEach(key -> {
          List<Integer> countryForCode = codesByKey.get(key);
          if (null == countryForCode) {
            countryForCode = new ArrayList<>();
            codesByKey.put(key, countryForCode);
          }
          // The map stores the dial code rather than the country, which is why results are
          // resolved back through allCountryCodes.
          countryForCode.add(code.getDialCode());
        });
  }

  /**
   * Lowercase a string and remove its accents
   *
   * @param target the string to be formatted
   * @return the formatted string
   */
  public final String normalize(String target) {
    return StringNormalizer.normalize(target.toLowerCase());
  }

  private String normalizedSearchText() {
    // Null search text counts as empty, so the full list is shown.
    return searchText.get() != null ? normalize(searchText.get()) : "";
  }

  public void selectCountryCode(CountryCode countryCode) {
    selectedDialCode.set(countryCode.getDialCode());
  }

  public ObservableField<List<CountryCode>> getAllCountryCodes() {
    return allCountryCodes;
  }

  public ObservableField<List<CountryCode>> getFilteredCountryCodes() {
    return filteredCountryCodes;
  }

  public ObservableField<String> getSearchText() {
    return searchText;
  }

  public ObservableInt getSelectedDialCode() {
    return selectedDialCode;
  }

  public ToolBarViewModel getToolBarViewModel() {
    return toolBarViewModel;
  }
}
