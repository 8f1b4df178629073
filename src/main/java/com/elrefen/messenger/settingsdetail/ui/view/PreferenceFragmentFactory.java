/*
 * Turns a SettingSection into the fragment that shows that section, creating a new instance on
 * every call. It covers the top-level sections (personal data, sessions, marketing and service
 * comms, security, support, diagnostics, phonebook sync) and the three personal-data subsections
 * for name, email and password. Because it is injectable, callers can obtain it through Dagger
 * instead of constructing it themselves.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.phonebooks.view.PhoneBooksFragment;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.support.area.ui.view.SupportAreaFragment;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListFragment;

import javax.inject.Inject;

public class PreferenceFragmentFactory {
    @Inject
    public PreferenceFragmentFactory() {
    }

    /**
     * No instances are cached, so two calls for the same section return two separate fragments. A
     * section without a case reaches default and throws IllegalStateException, so each new
     * SettingSection value needs its own case here.
     */
    public Fragment createFragment(SettingSection section) {
        Fragment fragment;
        switch (section) {
            case PERSONAL_DATA:
                fragment = new PersonalDataPreferenceFragment();
                break;
            case MANAGE_SESSION:
                fragment = new ManageSessionFragment();
                break;
            case MARKETING_COMMS:
                fragment = new MarketingCommsSettingsFragment();
                break;
            case SERVICE_COMMS:
                fragment = new ServiceCommsSettingsFragment();
                break;
            case SECURITY:
                fragment = new SecurityFragment();
                break;
            case SUPPORT_AREA:
                fragment = new SupportAreaFragment();
                break;
            case SUPPORT_TICKET_LIST:
                fragment = new TicketsListFragment();
                break;
            case DIAGNOSTICS:
                fragment = new DiagnosticsFragment();
                break;
            case PIM_SYNC:
                fragment = new PhoneBooksFragment();
                break;
            case PERSONAL_DATA_NAME:
                fragment = new NamePreferenceFragment();
                break;
            case PERSONAL_DATA_EMAIL:
                fragment = new EmailPreferenceFragment();
                break;
            case PERSONAL_DATA_PASSWORD:
                fragment = new PasswordPreferenceFragment();
                break;
            default:
                throw new IllegalStateException("Invalid section");
        }
        return fragment;
    }
}
