/*
 * Maps each notification category constant to a string resource for its title and a drawable for
 * its icon, both checked at compile time by the resource annotations on the constructor.
 */
package com.elrefen.messenger.assistant.ui.view.notification.renderer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrefen.messenger.R

/**
 * How a notification's category (AssistantNotification.Category, matched by name) is shown in the
 * notification list: its title and its icon.
 */
enum class AssistantNotificationCategory(@StringRes val stringRes: Int, @DrawableRes val iconResId: Int) {
    /**
     * All ten constants share the assistant_notification_category drawable, so on screen the
     * categories differ only by their title string.
     */
    BILLING(R.string.assistant_notification_category_billing, R.drawable.assistant_notification_category),
    DATA_CONSUMPTION(R.string.assistant_notification_category_data_consumption, R.drawable.assistant_notification_category),
    VOICE_CONSUMPTION(R.string.assistant_notification_category_voice_consumption, R.drawable.assistant_notification_category),
    SMS(R.string.assistant_notification_category_sms, R.drawable.assistant_notification_category),
    BALANCE(R.string.assistant_notification_category_balance, R.drawable.assistant_notification_category),
    BUNDLE(R.string.assistant_notification_category_bundle, R.drawable.assistant_notification_category),
    LANDLINE(R.string.assistant_notification_category_landline, R.drawable.assistant_notification_category),
    MOBILE(R.string.assistant_notification_category_mobile, R.drawable.assistant_notification_category),
    ISSUE(R.string.assistant_notification_category_issue, R.drawable.assistant_notification_category),
    /**
     * OTHER is the last constant; any members added to the enum below it would need a semicolon
     * after this entry.
     */
    OTHER(R.string.assistant_notification_category_other, R.drawable.assistant_notification_category)
}
