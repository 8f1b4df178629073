/*
 * Checks how the application theme is resolved, stored and applied, under Robolectric. setUp
 * builds one ApplicationThemeRepository over the LocalApi's key-value storage, the tweak
 * repository and a login flag. The get and load use cases both read through that repository.
 * Loading a theme stores it and passes it to an apply step bound to the shared ThemeOverrideBL, so
 * the tests read the applied style back from that object. The tests also show three precedence
 * rules: a set tweak beats the stored choice, a logged-out state yields STANDARD, and a spinner
 * change writes the tweak that the getter then reports.
 */
package com.elrefen.messenger.theme;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.messenger.theme.data.ApplicationThemeRepository;
import com.elrefen.messenger.theme.data.storage.ApplicationThemeKeyValueStorage;
import com.elrefen.messenger.theme.domain.ApplicationTheme;
import com.elrefen.messenger.theme.domain.GetApplicationTheme;
import com.elrefen.messenger.theme.domain.LoadApplicationTheme;
import com.elrefen.messenger.tweaks.view.SelectableTweakSpinner;
import com.elrefen.storage.tweaks.domain.SelectableTweak;
import at.favre.lib.hood.interfaces.values.SpinnerElement;
import java.util.Arrays;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.LocalApi;
import com.elrefen.ui.theme.domain.ApplyApplicationTheme;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app theme: chosen, stored for the logged account, applied with its overlay; the tweak wins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationThemeTest {

  private LocalApi api;
  /**
   * The repository reads this through a lambda, so the second test can set element 0 to false and
   * change the login state it sees without rebuilding the graph.
   */
  private final boolean[] loggedIn = {true};
  private TweakRepository tweaks;
  private SharedPreferences global;
  private ThemeOverrideBL override;
  private GetApplicationTheme getTheme;
  private LoadApplicationTheme loadTheme;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 0L);
    Context context = RuntimeEnvironment.getApplication();
    // One preferences file backs the tweak storage, the tweak repository and the spinner in the
    // third test, so a spinner change is visible to the tweak lookup.
    global = context.getSharedPreferences("global", Context.MODE_PRIVATE);
    tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(global, api.deferredFactory), global,
        new TweakStatusDispatcher() {
          @Override public void dispatch(TweakChange<?> change) { }
          @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
        });
    ApplicationThemeRepository repository = new ApplicationThemeRepository(
        new ApplicationThemeKeyValueStorage(api.keyValueStorage), tweaks, () -> loggedIn[0]);
    override = new ThemeOverrideBL();
    getTheme = new GetApplicationTheme(repository);
    // The load use case gets the same getter and an apply step bound to override, which is why the
    // applied style can be checked on override afterwards.
    loadTheme = new LoadApplicationTheme(repository, new ApplyApplicationTheme(context, override), getTheme);
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void theChosenThemeIsStoredAndAppliedWithItsOverlay() {
    // With nothing stored and no tweak set, the default is STANDARD.
    assertEquals(ApplicationTheme.STANDARD, getTheme.getTheme());

    loadTheme.loadApplicationTheme(ApplicationTheme.PROMINENT);

    assertEquals(ApplicationTheme.PROMINENT, getTheme.getTheme());
    // A single load both stores PROMINENT and sets the override's style to the Prominent style
    // resource.
    assertEquals(Integer.valueOf(com.elrefen.messenger.R.style.Prominent), override.getThemeStyle());
  }

  @Test public void theTweakWinsAndWithoutAnAccountTheStandardThemeIsUsed() {
    loadTheme.loadApplicationTheme(ApplicationTheme.PROMINENT);

    // The tweak is set after PROMINENT was stored, yet the getter reports STANDARD, so the tweak
    // takes precedence over the stored choice.
    tweaks.setValue(TweakId.APP_THEME, "STANDARD");
    assertEquals(ApplicationTheme.STANDARD, getTheme.getTheme());

    tweaks.resetValue(TweakId.APP_THEME);
    // PROMINENT is still stored here, yet with the tweak reset and no logged account the getter
    // still answers STANDARD.
    loggedIn[0] = false;
    assertEquals(ApplicationTheme.STANDARD, getTheme.getTheme());
  }

  @Test public void aDeveloperPicksTheThemeFromTheTweakList() {
    // The spinner's current value comes from the getter, and it writes under the tweak's key in
    // the same global preferences.
    SelectableTweakSpinner spinner = new SelectableTweakSpinner(new SelectableTweak(TweakId.APP_THEME,
        () -> getTheme.getTheme().name(), Arrays.asList("STANDARD", "PROMINENT")),
        TweakId.APP_THEME.getKey(), global);

    assertEquals(Arrays.asList("STANDARD", "PROMINENT"),
        Arrays.asList(spinner.value.getAlle().get(0).getName(), spinner.value.getAlle().get(1).getName()));
    assertEquals("STANDARD", spinner.value.getValue().getName());
    // Choosing PROMINENT writes the tweak, so both the getter and the spinner's own value then
    // report PROMINENT.
    spinner.value.onChange(new SpinnerElement.Default("PROMINENT", "PROMINENT"));

    assertEquals(ApplicationTheme.PROMINENT, getTheme.getTheme());
    assertEquals("PROMINENT", spinner.value.getValue().getName());
  }
}
