package com.elrefen.messenger;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.messenger.global.LoginBackground;
import com.elrefen.statistics.analytics.UserProperty;

public final class BuildConfig {

  public final static Boolean isDebugBuild = true;

  public final static LoginBackground loginBackground = LoginBackground.IMAGE;
  public static final UserProperty[] userProperties = {UserProperty.USER_ID, UserProperty.IS_ADMIN, UserProperty.USER_MULTI_LOGIN, UserProperty.USER_LOGGED};
  public final static Boolean isDebugBuildCopy = isDebugBuild;
  public final static Section defaultSection = Section.ACCOUNT;
  public final static Section[] sections = {Section.ACCOUNT, Section.EXPLORE, Section.CONVERSATIONS, Section.SETTINGS};
  public final static NovumEnvironment environment = NovumEnvironment.LIVE;
  public final static Boolean isFeatureEnabled = false;
  public final static boolean IS_STATISTICS_TRACKING_ENABLED = true;
}
