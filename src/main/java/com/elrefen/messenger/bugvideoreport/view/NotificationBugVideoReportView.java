/*
 * Renders bug video report controls as an ongoing notification built from a custom RemoteViews
 * layout, and shares a finished video through the system chooser. Each state method rebuilds the
 * layout from scratch and wires its record, stop and close buttons to pending intents aimed at
 * BugVideoReportService. The ready and recording states also toggle which of record or stop is
 * visible. Every post uses one fixed tag and id, so each call replaces the previous notification,
 * and dismissNotification cancels that same pair.
 */
package com.elrefen.messenger.bugvideoreport.view;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.NotificationChannel;

import java.io.File;

import javax.inject.Inject;

public class NotificationBugVideoReportView implements BugVideoReportView {

  public final Context context;
  public final NotificationManagerCompat notificationManager;
  public final NotificationBuilderProvider notificationBuilderProvider;

  @Inject
  public NotificationBugVideoReportView(@ForApplication Context context,
                                        NotificationBuilderProvider notificationBuilderProvider) {
    this.context = context;
    // Created once from the injected application context and reused both to post and to cancel the
    // notification.
    this.notificationManager = NotificationManagerCompat.from(context);
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override public void showNotification() {
    // No visibility is set here, so record and stop keep whatever the layout resource defines.
    RemoteViews remoteViews = createRemoteViews();
    showNotification(remoteViews);
  }

  @Override public void showReadyState() {
    RemoteViews remoteViews = createRemoteViews();
    remoteViews.setViewVisibility(R.id.record, View.VISIBLE);
    remoteViews.setViewVisibility(R.id.stop, View.GONE);
    showNotification(remoteViews);
  }

  @Override public void showRecordingState() {
    RemoteViews remoteViews = createRemoteViews();
    remoteViews.setViewVisibility(R.id.record, View.GONE);
    remoteViews.setViewVisibility(R.id.stop, View.VISIBLE);
    showNotification(remoteViews);
    // Asks the system to close open dialogs and the notification shade once recording begins, so
    // they are out of the way.
    context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
  }

  @Override public void dismissNotification() {
    // Tag and id must match those used in showNotification(RemoteViews), or the posted
    // notification stays visible.
    notificationManager.cancel("BugVideoReportNotification", 0);
  }

  @Override public void shareVideo(File file) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("video/mp4");
    // The file is exposed as a FileProvider content URI rather than a file path; the authority
    // must match a provider the app declares, or getUriForFile throws IllegalArgumentException.
    intent.putExtra(Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(context, "com.example.messenger.file.provider", file));
    // Lets whichever app receives the share read the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    Intent chooserIntent =
        Intent.createChooser(intent, context.getString(R.string.send_bug_video_report));
    // The context is the application context, which has no activity task, so starting an activity
    // from it needs a new task.
    chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(chooserIntent);
  }

  public final RemoteViews createRemoteViews() {
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
        R.layout.notification_bug_video_report);
    remoteViews.setOnClickPendingIntent(R.id.record,
        createActionIntent("START_RECORD_BUG_VIDEO_REPORT"));
    remoteViews.setOnClickPendingIntent(R.id.stop,
        createActionIntent("STOP_RECORD_BUG_VIDEO_REPORT"));
    remoteViews.setOnClickPendingIntent(R.id.close,
        createActionIntent("DEACTIVATE_BUG_VIDEO_REPORT"));
    return remoteViews;
  }

  public final PendingIntent createActionIntent(String action) {
    // All three buttons share request code 0 and the same component and differ only by action,
    // which PendingIntent matching compares, so each button gets its own PendingIntent;
    // FLAG_UPDATE_CURRENT refreshes an existing one.
    Intent intent = new Intent(context, BugVideoReportService.class);
    intent.setAction(action);
    return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public final void showNotification(RemoteViews remoteViews) {
    // setOngoing keeps the user from swiping it away; dismissNotification removes it.
    Notification notification =
        notificationBuilderProvider.createBuilder(NotificationChannel.DEFAULT)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_videocam_white_24dp)
            .setContent(remoteViews)
            .build();
    notificationManager.notify("BugVideoReportNotification", 0, notification);
  }
}
