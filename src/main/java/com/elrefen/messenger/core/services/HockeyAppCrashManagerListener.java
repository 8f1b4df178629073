/*
 * Supplies HockeyApp crash reports with their extra data: automatic upload, the signed-in user's
 * nickname as the contact, a root status line as the description and the device id as the user id.
 */
package com.elrefen.messenger.core.services;

import android.os.Build;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.system.RootUtils;

import java.io.File;

import javax.inject.Inject;

import net.hockeyapp.android.CrashManagerListener;

public class HockeyAppCrashManagerListener extends CrashManagerListener {

  private static final String ROOT_DETECTION_TAG = "RootUtils";
  private static final String ROOT_DETECTION_MESSAGE = "Device rooted = ";
  public final UserInfo userInfo;
  public final AppUtils appUtils;

  @Inject public HockeyAppCrashManagerListener(UserInfo userInfo, AppUtils appUtils) {
    this.userInfo = userInfo;
    this.appUtils = appUtils;
  }

  /**
   * true sends reports without asking the user first.
   */
  @Override public boolean shouldAutoUploadCrashes() {
    return true;
  }

  @Override public String getContact() {
    // Users without a session are reported as "Unauthenticated".
    return userInfo.getCurrentUser().isPresent() ? userInfo.getCurrentUser().get().getNickname()
        : "Unauthenticated";
  }

  /**
   * Builds "Device rooted = true" or "Device rooted = false". The checks stop at the first hit, in
   * this order: the test-keys build tag, Superuser.apk, three `which su` commands, then
   * /system/xbin/su.
   */
  @Override public String getDescription() {
    StringBuilder rootStatus = new StringBuilder();
    rootStatus.append(ROOT_DETECTION_MESSAGE);
    String buildTags = Build.TAGS;
    boolean isRooted = buildTags != null && buildTags.contains("test-keys");
    if (!isRooted) {
      boolean hasSuperuserApk;
      // File.exists may throw SecurityException; that is logged and taken as no Superuser.apk.
      try {
        hasSuperuserApk = new File("/system/app/Superuser.apk").exists();
      } catch (Exception e) {
        Logger.error(ROOT_DETECTION_TAG, e.getMessage(), e);
        hasSuperuserApk = false;
      }
      isRooted = hasSuperuserApk ||
          RootUtils.runCommand("/system/xbin/which su") ||
          RootUtils.runCommand("/system/bin/which su") ||
          RootUtils.runCommand("which su");
      if (!isRooted) {
        try {
          File file = new File("/system/xbin/su");
          isRooted = file.exists();
        } catch (Exception e) {
          // an unreadable path counts as not rooted
        }
      }
    }
    rootStatus.append(isRooted);
    return rootStatus.toString();
  }

  @Override public String getUserID() {
    return appUtils.getDeviceId();
  }
}
