package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.settings.domain.SettingSection;

import javax.inject.Inject;

/**
 * Builds the opening of a settings section screen (SettingsDetailActivity) from the current screen.
 */
public class OpenSettingSectionActionProvider {
  public final Context context;

  @Inject
  public OpenSettingSectionActionProvider(@ForActivity Context context) {
    this.context = context;
  }

  public OpenSettingSectionAction createSectionAction(SettingSection section, String title) {
    return new OpenSettingSectionAction(context).setSection(section).setTitle(title);
  }

  /**
   * The section screen tracks itself by its section, so the stats name the settings list gives is
   * not passed on.
   */
  public OpenSettingSectionAction createSectionActionWithStats(SettingSection section, String title,
      String statsScreenName) {
    return createSectionAction(section, title);
  }

  /** Opened for a result (request code 1), so the caller learns when the section closes. */
  public OpenSettingSectionAction get(ActivityStarter activityStarter, SettingSection section) {
    return new OpenSettingSectionAction(context, activityStarter).setSection(section);
  }
}
