/*
 * Checks with Robolectric the path from NotificationBuilder through
 * NotificationPresentationController and AndroidNotificationMapper to the shadowed
 * NotificationManager. It checks what each posted notification carries, and whether the dismiss
 * strategy chosen by its type makes it auto-cancel and be removed after a delay. Each test builds
 * through the one step builder made in setUp and reads the result back by notification id.
 */
package com.elrefen.interactivenotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.elrefen.interactivenotifications.mapper.AndroidNotificationMapper;
import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;
import com.elrefen.interactivenotifications.model.Notification;
import com.elrefen.interactivenotifications.model.NotificationBuilder;
import com.elrefen.interactivenotifications.model.NotificationType;
import com.elrefen.interactivenotifications.model.dismiss.DismissStrategyFactory;
import com.elrefen.interactivenotifications.presentation.CancelerHandler;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InteractiveNotificationsTest {

    private NotificationManager manager;
    private NotificationPresentationController controller;
    private NotificationBuilder.NotificationsStepBuilder builder;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Maps model notifications with "chat" as the channel id; the controller posts the results
        // to manager.
        controller = new NotificationPresentationController(manager,
                new AndroidNotificationMapper(context, "chat"));
        // The dismiss strategies cancel through a CancelerHandler on the same manager, so a timed
        // dismissal shows up in the shadow below.
        builder = new NotificationBuilder.NotificationsStepBuilder(
                new DismissStrategyFactory(new CancelerHandler(manager)));
    }

    @Test
    public void builtNotificationIsMappedAndPosted() {
        // Title, small icon and text, then the default type, id 7 and high priority.
        builder.setContent("Ana", android.R.drawable.ic_dialog_info, "Hello")
                .useDefaultType().setId(7).setPriority(Notification.Priority.HIGH);
        controller.show(builder.newDefaultBuilder().build());

        // The shadow keeps posted notifications by id.
        android.app.Notification posted = shadowOf(manager).getNotification(7);
        assertEquals("Ana", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("Hello", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        // no sub text given: the channel id takes its place
        assertEquals("chat", posted.extras.getCharSequence(NotificationCompat.EXTRA_SUB_TEXT).toString());
        assertEquals(NotificationCompat.PRIORITY_HIGH, posted.priority);
        // the default strategy neither auto-cancels nor dismisses it later
        assertEquals(0, posted.flags & android.app.Notification.FLAG_AUTO_CANCEL);
        // A minute of main-looper time passes and the notification is still posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertNotNull(shadowOf(manager).getNotification(7));
    }

    @Test
    public void autoDismissNotificationIsCancelledAfterItsDelay() {
        builder.setContent("Saved", android.R.drawable.ic_dialog_info, "Done").useDefaultType().setId(9);
        // Type and delay are set on the builder's fields directly, after useDefaultType, so the
        // auto-dismiss type replaces the default.
        builder.type = NotificationType.AUTODISMISS;
        builder.autoDismissDelay = 3000;
        controller.show(builder.newDefaultBuilder().build());

        android.app.Notification posted = shadowOf(manager).getNotification(9);
        assertEquals(android.app.Notification.FLAG_AUTO_CANCEL,
                posted.flags & android.app.Notification.FLAG_AUTO_CANCEL);
        // At 2999 ms of the 3000 ms delay it is still shown; one more millisecond reaches the
        // delay and it is cancelled.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(manager).getNotification(9));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(manager).getNotification(9));
    }

    @Test
    public void expandableNotificationsCarryTheirLinesOrText() {
        // One base notification with id 11 is wrapped twice below, so each show replaces the
        // previous one under that id.
        Notification base = builder.setContent("Group", android.R.drawable.ic_dialog_info, "2 messages")
                .useDefaultType().setId(11).newDefaultBuilder().build();
        // The multiline form puts each line into EXTRA_TEXT_LINES, in list order.
        controller.show(new ExpandableMultilineNotification(base, Arrays.asList("Ana: hi", "Bob: yo")));
        CharSequence[] lines = shadowOf(manager).getNotification(11).extras
                .getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES);
        assertEquals("Ana: hi", lines[0].toString());
        assertEquals("Bob: yo", lines[1].toString());

        controller.show(new ExpandableSingleLineNotification(base, "Ana"));
        android.app.Notification single = shadowOf(manager).getNotification(11);
        // The single-line form's text lands in the big text, and the base title becomes the
        // big-view title.
        assertEquals("Ana", single.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        assertEquals("Group", single.extras.getCharSequence(NotificationCompat.EXTRA_TITLE_BIG).toString());

        // Cancelling by id removes it from the manager.
        controller.cancel(11);
        assertNull(shadowOf(manager).getNotification(11));
    }
}
