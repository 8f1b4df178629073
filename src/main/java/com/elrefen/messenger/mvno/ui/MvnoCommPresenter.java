/*
 * Builds and posts the system notification for an MVNO comm. showComm checks the comm and fills a
 * NotificationCompat builder with tap and dismiss intents, text and visibility. When the comm has
 * an image, it loads that image through the job dispatcher before continuing. A deferred then
 * passes the builder to buildNotification, which adds the small icon plus either a theme color or,
 * below Lollipop, a round large icon loaded in the background. The resulting Notification is
 * posted under the comm's token, and the returned promise reports true for a post and false for a
 * rejected comm or a failed build.
 */
package com.elrefen.messenger.mvno.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.elrefen.android.AndroidInfo;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.glide.Target;
import com.elrefen.common.imageloader.transformations.CircleTransformation;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.mvno.domain.model.MvnoComm;
import com.elrefen.messenger.mvno.usecase.CancelMvnoNotification;
import com.elrefen.messenger.mvno.usecase.NotifyMvnoNotification;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;

import java.io.IOException;

import ru.noties.markwon.Markwon;

public class MvnoCommPresenter {
  private static final String TAG = "MvnoCommPresenter";

  public final Context context;
  public final MvnoCommIntentFactory intentFactory;
  public final ImageLoader imageLoader;
  public final NotificationBuilderProvider notificationBuilderProvider;
  public final AndroidInfo androidInfo;
  /**
   * Runs the image load in showComm and the pre-Lollipop icon load in buildNotification.
   */
  public final JobDispatcher jobDispatcher;
  /**
   * Source of every Deferred in this class, including the already-resolved ones returned as early
   * or final results.
   */
  public final DeferredFactory deferredFactory;
  public final ResourceProvider resourceProvider;
  public final NotifyMvnoNotification notifyNotification;
  public final CancelMvnoNotification cancelNotification;
  /**
   * Renders the comm subtitle from Markdown into styled text for the notification body.
   */
  public final Markwon markwon;

  public MvnoCommPresenter(@ForApplication Context context, MvnoCommIntentFactory intentFactory,
      ImageLoader imageLoader, NotificationBuilderProvider notificationBuilderProvider,
      AndroidInfo androidInfo, JobDispatcher jobDispatcher, DeferredFactory deferredFactory,
      ResourceProvider resourceProvider, NotifyMvnoNotification notifyNotification,
      CancelMvnoNotification cancelNotification, Markwon markwon) {
    this.context = context;
    this.intentFactory = intentFactory;
    this.imageLoader = imageLoader;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.androidInfo = androidInfo;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
    this.resourceProvider = resourceProvider;
    this.notifyNotification = notifyNotification;
    this.cancelNotification = cancelNotification;
    this.markwon = markwon;
  }

  /**
   * Returns a promise of whether the notification was posted. A comm without a title is logged and
   * answered with an already-resolved false, so callers handle one promise shape in every case.
   */
  public Promise<Boolean, Void, Void> showComm(final MvnoComm comm) {
    if (comm.hasTitle() == false) {
      Logger.error(TAG, "Comm doesn't contain enough information, review server side code. "
          + comm);
      return deferredFactory.create().resolve(false);
    }

    // The builder comes from the provider, keyed by the comm's channel.
    NotificationCompat.Builder builder = notificationBuilderProvider.createBuilder(comm.getChannel());

    Intent actionIntent = intentFactory.createIntent(comm);

    // The token's hash as request code keeps one PendingIntent per comm. With a shared code and
    // flag 0, Android would hand back an earlier comm's PendingIntent with its old token extra.
    // Two tokens with equal hashes still share one.
    PendingIntent pIntent = PendingIntent.getActivity(context, comm.getToken().hashCode(), actionIntent, 0);
    // Dismissing the notification resets the count of MVNO notifications.
    PendingIntent dismissIntent = PendingIntent.getBroadcast(context, 0,
        new Intent(context, MvnoNotificationDismissedReceiver.class), 0);
    // Auto-cancel removes the notification on tap. The ticker repeats the title, visibility
    // follows the comm's privacy, and the content text is the rendered subtitle, which may be
    // null.
    builder
        .setContentIntent(pIntent)
        .setDeleteIntent(dismissIntent)
        .setVisibility(comm.getPrivacy().toVisibility())
        .setAutoCancel(true)
        .setContentTitle(comm.getTitle())
        .setContentText(renderText(comm))
        .setTicker(comm.getTitle())
        .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

    // Long texts without an image get the expanded text style
    if (comm.getImage() == null
        && comm.getSubtitle() != null
        && comm.getSubtitle().length() >= 45) {
      // The 45 test counts characters of the raw Markdown subtitle. With no image, a 50-character
      // subtitle switches to BigTextStyle with the comm summary, while a 44-character one keeps
      // the single-line text.
      builder.setStyle(
          new NotificationCompat.BigTextStyle().setSummaryText(comm.getSummary()).bigText(renderText(comm)));
    }

    // Resolves with the builder once it is ready to build: immediately without an image, or from
    // the image callback below.
    final Deferred deferred = deferredFactory.create();
    if (comm.getImage() != null) {
      // The target callbacks are what complete the deferred, so the rest of the chain waits until
      // one of them fires.
      jobDispatcher.dispatch(() -> imageLoader.loadUrl(comm.getImage()).intoTarget(new Target() {
        @Override public void onBitmapReady(Bitmap bitmap) {
          // A loaded bitmap becomes both the large icon and the big picture; bigLargeIcon(null)
          // hides the large icon while the notification is expanded.
          builder.setLargeIcon(bitmap)
              .setStyle(
                  new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
          complete();
        }

        // A drawable result still completes, but the notification gets no picture.
        @Override public void onDrawableReady(Drawable drawable) {
          complete();
        }

        // Placeholders are ignored so the deferred waits for the final image.
        @Override public void onPlaceholderSet(Drawable placeholder) {
        }

        public final void complete() {
          // Locking on the deferred and checking isPending lets completion run at most once, even
          // if several callbacks fire or fire on different threads.
          synchronized (deferred) {
            if (!deferred.isPending()) {
              return;
            }
            deferred.resolve(builder);
          }
        }
      }));
    } else {
      deferred.resolve(builder);
    }
    // Both pipes of this first stage build from the captured builder, not the piped value. The
    // promise from buildNotification becomes the stage's result.
    return deferred
        .then((DonePipe) ((Done.Pipe.Immediately<NotificationCompat.Builder, Notification, IOException, Void>) notificationBuilder -> {
          return buildNotification(builder, comm);
        }), (FailPipe) ((Fail.Pipe.Immediately<NotificationCompat.Builder, Notification, IOException, Void>) error -> {
          return buildNotification(builder, comm);
        }))
        .then((DonePipe) ((Done.Pipe.Immediately<Notification, Object, Object, Object>) notification -> {
              // Posted under the comm token, the same key cancelNotification takes.
              notifyNotification.postNotification(comm.getToken(), notification);
              return deferredFactory.create().resolve(true);
            }),
            (FailPipe) ((Fail.Pipe.Immediately<IOException, Object, Object, Object>) e -> {
              // A build failure, such as the pre-Lollipop icon load throwing IOException, is
              // logged and turned into false instead of a rejection.
              Logger.error(TAG, "Could not show comm", e);
              return deferredFactory.create().resolve(false);
            }));
  }

  /**
   * Delegates to the cancel use case; pass the token that was used when the notification was
   * posted.
   */
  public void cancelNotification(String token) {
    cancelNotification.execute(token);
  }

  /**
   * Completes the builder into a Notification, always setting the generic small icon first. NewApi
   * is suppressed because the version-dependent branch is guarded by the androidInfo check.
   */
  @SuppressLint("NewApi")
  public final Promise<Notification, IOException, Void> buildNotification(
      NotificationCompat.Builder builder, MvnoComm comm) {
    builder.setSmallIcon(R.drawable.notification_generic);

    new NotificationCompat.BigPictureStyle().setSummaryText(comm.getSubtitle());

    final Deferred<Notification, IOException, Void> deferred = deferredFactory.create();
    // Lollipop and later apply the theme's news notification background color and resolve at once.
    if (androidInfo.isAtLeastApi(Build.VERSION_CODES.LOLLIPOP)) {
      builder.setColor(
          MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorNewsNotificationBackground));
      deferred.resolve(builder.build());
    } else {
      // Older versions get a round large icon, loaded in the background
      jobDispatcher.submitWithConfig(() -> {
        // Padding is subtracted from the platform large-icon size: for example, a 64 px width with
        // 8 px padding gives a 56 px icon.
        float iconPadding =
            resourceProvider.getDimensionAsInt(R.dimen.notification_avatar_padding);
        int width = (int) (resourceProvider.getDimensionAsInt(
            android.R.dimen.notification_large_icon_width) - iconPadding);
        int height = (int) (resourceProvider.getDimensionAsInt(
            android.R.dimen.notification_large_icon_height) - iconPadding);
        // get() returns the finished bitmap directly, which is why the load runs inside a job. An
        // IOException rejects the deferred, and showComm reports that as false.
        try {
          builder.setLargeIcon(imageLoader.loadResourceId(R.drawable.notification_icon_mvno)
              .resize(width, height)
              .centerCrop()
              .transform(new CircleTransformation())
              .get());
          deferred.resolve(builder.build());
        } catch (IOException e) {
          deferred.reject(e);
        }
      }, JobConfig.DEFAULT);
    }
    return deferred;
  }

  /**
   * Parses the subtitle as Markdown. With no subtitle, it returns null without calling Markwon.
   */
  public final CharSequence renderText(MvnoComm comm) {
    final String subtitle = comm.getSubtitle();

    return subtitle != null ? markwon.toMarkdown(subtitle) : null;
  }
}
