/*
 * Opens the settings detail screen for one section, configured through chained setters before
 * execute(). The intent carries the section, the title and an optional info URL as extras. It goes
 * through the ActivityStarter with request code 1 when one was given, and plainly through the
 * context otherwise.
 */
package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class OpenSettingSectionAction implements ActionCommand {
  public final Context context;
  public final ActivityStarter activityStarter;
  public SettingSection section;
  public String title;
  /**
   * Starts empty so execute() can call ifPresent without a null check. setInfoUrl(null) also
   * leaves it empty.
   */
  public Optional<String> infoUrl;

  /**
   * No starter here, so execute() uses context.startActivity and no result comes back.
   */
  public OpenSettingSectionAction(Context context) {
    this.infoUrl = Optional.empty();
    this.context = context;
    this.activityStarter = null;
  }

  public OpenSettingSectionAction setSection(SettingSection section) {
    this.section = section;
    return this;
  }

  public OpenSettingSectionAction setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override
  public void execute() {
    Intent intent = new Intent(context, SettingsDetailActivity.class);
    intent.putExtra("setting_section", section);
    intent.putExtra("setting_title", title);
    // The extra is added only when a non-null URL was set.
    infoUrl.ifPresent(url -> intent.putExtra("setting_info_url", url));
    if (activityStarter != null) {
      activityStarter.startActivityForResult(intent, 1);
    } else {
      context.startActivity(intent);
    }
  }

  public OpenSettingSectionAction setInfoUrl(String infoUrl) {
    this.infoUrl = Optional.ofNullable(infoUrl);
    return this;
  }

  public OpenSettingSectionAction(Context context, ActivityStarter activityStarter) {
    this.infoUrl = Optional.empty();
    this.context = context;
    this.activityStarter = activityStarter;
  }
}
