/*
 * Maps a setting's raw icon name to a drawable resource id. It matches the name against the enum
 * constants without regard to case, and any input that matches nothing gives an empty result.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;

import java.util.Locale;

import javax.inject.Inject;

public class SettingIconProvider {

    @Inject
    public SettingIconProvider() {
    }

    /**
     * A missing name and an unknown name both give an empty result. For example,
     * Optional.of("icn_settings_pin") becomes ICN_SETTINGS_PIN and then the id of
     * R.drawable.icn_settings_pin.
     */
    public Optional<Integer> resolveIconResId(Optional<String> iconRawString) {
        Optional<Integer> iconResId = Optional.<Integer>empty();
        if (iconRawString.isPresent()) {
            Optional<IconKey> icon = IconKey.fromString(iconRawString.get());
            if (icon.isPresent()) {
                iconResId = Optional.of(icon.get().getIconResId());
            }
        }
        return iconResId;
    }

    /**
     * Each constant's name is its lookup key, so renaming a constant changes which raw string
     * matches it.
     */
    public enum IconKey {
        ICN_SETTINGS_COMMUNITY(R.drawable.icn_settings_community),
        ICN_SETTINGS_HELP(R.drawable.icn_settings_help),
        ICN_SETTINGS_INVITATIONS(R.drawable.icn_settings_invitations),
        ICN_SETTINGS_NOTIFICATIONS(R.drawable.icn_settings_notifications),
        ICN_SETTINGS_PAYMENTS(R.drawable.icn_settings_payments),
        ICN_SETTINGS_PERSONAL_DATA(R.drawable.icn_settings_personal_data),
        ICN_SETTINGS_PHONEBOOKS(R.drawable.icn_settings_phonebooks),
        ICN_SETTINGS_SECURITY(R.drawable.icn_settings_security),
        ICN_SETTINGS_VOICEMAIL(R.drawable.icn_settings_voicemail),
        ICN_SETTINGS_ERRORLOG(R.drawable.icn_settings_errorlog),
        ICN_SETTINGS_SHOP(R.drawable.icn_settings_shop),
        ICN_SETTINGS_WIDGET(R.drawable.icn_settings_widget),
        ICN_SETTINGS_PIN(R.drawable.icn_settings_pin),
        ICN_SETTINGS_PROTOCOL(R.drawable.icn_settings_protocol),
        ICN_SETTINGS_ORDERS(R.drawable.icn_settings_orders),
        ICN_SETTINGS_RATING(R.drawable.icn_settings_rating),
        ICN_SETTINGS_DEVS(R.drawable.icn_settings_devs),
        ICN_SETTINGS_DEVICE_SETUP(R.drawable.icn_settings_device_setup),
        ICN_SETTINGS_SUPPORT(R.drawable.icn_settings_support);

        public int iconResId;

        IconKey(int iconResId) {
            this.iconResId = iconResId;
        }

        /**
         * Upper-casing with Locale.ROOT makes "icn_settings_help" match ICN_SETTINGS_HELP whatever
         * the device locale is. valueOf throws for unknown names, and toUpperCase throws for null.
         * The catch turns both of these into an empty result.
         */
        public static Optional<IconKey> fromString(String icon) {
            Optional<IconKey> iconKey;
            try {
                iconKey = Optional.of(IconKey.valueOf(icon.toUpperCase(Locale.ROOT)));
            } catch (Exception e) {
                iconKey = Optional.<IconKey>empty();
            }
            return iconKey;
        }

        public int getIconResId() {
            return iconResId;
        }
    }

}
