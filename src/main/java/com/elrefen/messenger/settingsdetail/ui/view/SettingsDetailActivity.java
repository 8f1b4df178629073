/*
 * Shows one settings screen. On a fresh start, onCreate reads a SettingSection, an optional title
 * and an optional info URL from the launching intent. It asks the injected factory for the
 * matching fragment and places that fragment in the fragment container. The toolbar becomes the
 * action bar with an up arrow, and the title is shown once an action bar is found. Back presses
 * first let the hosted fragment save, and opening the options menu refreshes sessions when a
 * ManageSessionFragment is showing.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Optional;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.phonebooks.view.PhoneBooksFragment;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.support.area.ui.view.SupportAreaFragment;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListFragment;

import javax.inject.Inject;

public class SettingsDetailActivity extends BaseActivity {

    /**
     * Both injected fields are read in onCreate, so injection has to have run by then.
     */
    @Inject public PreferenceFragmentFactory preferenceFragmentFactory;
    @Inject public ActionBarProvider actionBarProvider;

    /**
     * Set only when the activity starts without saved state; after a recreation it stays empty, so
     * onCreate sets no title then.
     */
    public Optional<String> title = Optional.empty();
    /**
     * Keeps refreshSessions to one call per menu opening: it is set in each onMenuOpened and
     * cleared in onPanelClosed.
     */
    public boolean manageSessionMenuOpened = false;

    @Override public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // Saving runs before the default back handling, which may pop the fragment or finish the
        // activity; fragments without the listener are skipped.
        if (fragment instanceof OnBackPressedListener) {
            ((OnBackPressedListener) fragment).saveSettingsOnBack();
        }

        super.onBackPressed();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.screen_settings_detail);
        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setUpToolbar(toolbar);

        // Only on a fresh start: with saved state the fragment manager restores the existing
        // fragment, and replacing it again would discard that restored fragment.
        if (savedInstanceState == null) {
            Intent intent = getIntent();

            SettingSection settingSection = (SettingSection) intent.
                                                                           getSerializableExtra(
                                                                                   "setting_section");
            title = Optional.ofNullable(intent.getStringExtra("setting_title"));
            Optional<String> infoUrlOptional =
                    Optional.ofNullable(intent.getStringExtra("setting_info_url"));

            Fragment fragment = preferenceFragmentFactory.createFragment(settingSection);

            // The URL Optional reaches only a MarketingCommsSettingsFragment; with no URL, or with
            // another fragment type, it is dropped.
            infoUrlOptional.ifPresent(infoUrl -> {
                if (fragment instanceof MarketingCommsSettingsFragment) {
                    ((MarketingCommsSettingsFragment) fragment).setInitialValue(infoUrlOptional);
                }
            });

            // replace keeps a single fragment in the container; the commit is carried out
            // asynchronously.
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.fragment_container, fragment)
                                       .commit();
        }

        title.ifPresent(titleText -> actionBarProvider.findActionBar(this).ifPresent(
                bar -> bar.setTitle(titleText)));
    }

    @Override public boolean onMenuOpened(int featureId, Menu menu) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        if (!manageSessionMenuOpened && fragment instanceof ManageSessionFragment) {
            ManageSessionFragment manageSessionFragment = (ManageSessionFragment) fragment;
            manageSessionFragment.refreshSessions();
        }
        // Set even when another fragment is showing, so later calls during the same opening skip
        // the refresh.
        manageSessionMenuOpened = true;

        return super.onMenuOpened(featureId, menu);
    }

    @Override public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        manageSessionMenuOpened = false;
    }

    @Override public Injector<SettingsDetailActivity> createInjector(
            AppInjectionComponent injectionComponent) {
        // The cast assumes an ApplicationInjectionComponent, and any other component type throws
        // ClassCastException; AppActivityModule receives this activity.
        return ((ApplicationInjectionComponent) injectionComponent).settingsDetailInjectionComponent(
                new AppActivityModule(this));
    }

    /**
     * Extending each listed fragment's provider interface lets this one activity-scoped component
     * serve all of those fragments.
     */
    @ActivitySingleton
    public interface InjectionComponent extends Injector<SettingsDetailActivity>,
            EmailPreferenceFragment.InjectionComponentProvider,
            PasswordPreferenceFragment.InjectionComponentProvider,
            NamePreferenceFragment.InjectionComponentProvider,
            PersonalDataPreferenceFragment.InjectionComponentProvider,
            ManageSessionFragment.InjectionComponentProvider,
            SecurityFragment.InjectionComponentProvider,
            DiagnosticsFragment.InjectionComponentProvider,
            MarketingCommsSettingsFragment.InjectionComponentProvider,
            ServiceCommsSettingsFragment.InjectionComponentProvider,
            PhoneBooksFragment.InjectionComponentProvider, TicketsListFragment.InjectionComponentProvider,
            SupportAreaFragment.InjectionComponentProvider {
    }
}
