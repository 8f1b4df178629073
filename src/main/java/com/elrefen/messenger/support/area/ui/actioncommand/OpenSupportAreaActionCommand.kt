/*
 * Opens the settings detail screen on its support area section. execute builds an explicit intent
 * for SettingsDetailActivity that carries the SUPPORT_AREA section and the localized support area
 * title as extras, then starts it from the injected activity context.
 */
package com.elrefen.messenger.support.area.ui.actioncommand

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.settings.domain.SettingSection
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

class OpenSupportAreaActionCommand @Inject constructor(
    @param:ForActivity private val context: Context
) : ActionCommand {

    override fun execute() {
        val intent = Intent(context, SettingsDetailActivity::class.java)
        intent.putExtra("setting_section", SettingSection.SUPPORT_AREA)
        intent.putExtra("setting_title", context.getString(R.string.support_area_title))
        context.startActivity(intent)
    }
}
