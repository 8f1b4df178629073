/*
 * Renders the comms hub's module list in a real RecyclerView inside a Robolectric activity and
 * reads the laid-out views. The module adapter picks a renderer per module kind; conversation and
 * channel modules each hold a nested list whose rows come from their own renderers. Each
 * conversation or channel model carries the command its tap runs, and those commands append to
 * ran, so the final assertion checks both taps and their order.
 */
package com.elrefen.messenger.commshub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.commshub.view.ChannelsModulePresentationModel;
import com.elrefen.messenger.commshub.view.CommsModulePresentationModel;
import com.elrefen.messenger.commshub.view.CommsModuleTitle;
import com.elrefen.messenger.commshub.view.PinnedConversationsModulePresentationModel;
import com.elrefen.messenger.commshub.view.RecentConversationsModulePresentationModel;
import com.elrefen.messenger.commshub.view.adapter.CommsModulesAdapter;
import com.elrefen.messenger.commshub.view.renderer.ChannelsModuleRenderer;
import com.elrefen.messenger.commshub.view.renderer.CommsModuleRendererBuilder;
import com.elrefen.messenger.commshub.view.renderer.ConversationsModuleRenderer;
import com.elrefen.messenger.commshub.view.renderer.PinnedConversationsModuleRenderer;
import com.elrefen.messenger.commshub.view.renderer.RecentConversationsModuleRenderer;
import com.elrefen.messenger.conversations.recentsv2.adapter.ChannelPreviewsAdapter;
import com.elrefen.messenger.conversations.recentsv2.adapter.ConversationsAdapter;
import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel;
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel;
import com.elrefen.messenger.conversations.recentsv2.renderer.ChannelPreviewRenderer;
import com.elrefen.messenger.conversations.recentsv2.renderer.ChannelPreviewRendererBuilder;
import com.elrefen.messenger.conversations.recentsv2.renderer.ConversationPreviewRenderer;
import com.elrefen.messenger.conversations.recentsv2.renderer.ConversationPreviewRendererBuilder;
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.util.ResourceUriProvider;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The comms hub's list of modules: each module row shows its header (only when it carries a
 * title) and its conversations or featured channels; taps run the rows' commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommsModuleRowsTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * One real Glide loader, shared by the avatar and channel-preview renderers.
   */
  private final ImageLoader imageLoader =
      new GlideImageLoader(context, Glide.get(context), new GlideMapper());
  /**
   * Strings are read from the application context, with format arguments passed through to
   * getString.
   */
  private final ResourceProvider resources = new ResourceProvider() {
    @Override public String getString(int resId, Object... formatArgs) {
      return context.getString(resId, formatArgs);
    }

    @Override public Context getContext() {
      return context;
    }
  };
  /**
   * Records the commands that taps run, in the order they ran.
   */
  private final List<String> ran = new ArrayList<>();

  /**
   * Builds a new renderer, adapter and preview chain on each call, so the pinned and recent
   * modules get separate conversation adapters.
   */
  private ConversationsModuleRenderer conversationsModule() {
    return new ConversationsModuleRenderer(resources, new ConversationsAdapter(
        new ConversationPreviewRendererBuilder(new ConversationPreviewRenderer(
            new AvatarRenderer(context, imageLoader, resources)))));
  }

  /**
   * Builds a group conversation row with a fixed id, the subtitle "see you at six", and the given
   * title and unread count; the one lambda among the commands is what a tap on the row runs,
   * logging "open" plus the title, as performClick below shows, and the others are the default
   * command.
   */
  private ConversationPreviewPresentationModel conversation(String title, int unreads) {
    return new ConversationPreviewPresentationModel(new ConversationId("1_12_13"), null, title,
        new ObservableField<>("see you at six"), false, ConversationType.GROUP, AvatarStyle.ROUNDED,
        unreads, new AvatarViewModelBuilderFactory(new ResourceUriProvider()).createForRenderInfo(null),
        new ConversationPreviewTrackingInfo(ConversationsAnalyticsTracker.ConversationType.VANILLA_GROUP,
            ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER),
        "10:00", ActionCommand.defaultCommand, () -> ran.add("open " + title),
        ActionCommand.defaultCommand, ActionCommand.defaultCommand);
  }

  /**
   * Returns the module row at an adapter position through the layout manager, which gives null for
   * a position that is not laid out, hence the explicit measure and layout below.
   */
  private static View child(RecyclerView list, int position) {
    return list.getLayoutManager().findViewByPosition(position);
  }

  @Test
  public void theModulesShowTheirHeadersConversationsAndChannels() {
    // One renderer per module kind: pinned and recent each wrap a conversations module, channels
    // wraps a channel-preview adapter.
    CommsModulesAdapter adapter = new CommsModulesAdapter(new CommsModuleRendererBuilder(
        new PinnedConversationsModuleRenderer(conversationsModule()),
        new RecentConversationsModuleRenderer(conversationsModule()),
        new ChannelsModuleRenderer(resources, new ChannelPreviewsAdapter(
            new ChannelPreviewRendererBuilder(new ChannelPreviewRenderer(imageLoader, resources))))));
    // setup() takes the activity through its start-up, so the list is attached once it becomes the
    // content view.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);

    // Three modules in adapter order: pinned with the EMPTY title and no conversations, recent
    // with one conversation "Climbing" holding 2 unreads, and channels under the brand "Brand"
    // with one channel whose tap logs "create news".
    List<CommsModulePresentationModel> modules = Arrays.asList(
        new PinnedConversationsModulePresentationModel(CommsModuleTitle.EMPTY,
            Collections.emptyList()),
        new RecentConversationsModulePresentationModel(CommsModuleTitle.CONVERSATIONS,
            Collections.singletonList(conversation("Climbing", 2))),
        new ChannelsModulePresentationModel(CommsModuleTitle.CHANNELS, "Brand",
            Collections.singletonList(new ChannelPreviewPresentationModel("news", "News",
                "http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png",
                () -> ran.add("create news"), false))));
    adapter.diffUpdate(modules);
    // An exact 1080 by 4000 pixel size gives room for all three rows, so findViewByPosition finds
    // each of them.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    // Runs the work posted to the main looper so the diff update and the nested lists have bound
    // their rows before views are read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(3, adapter.getItemCount());
    // an empty module carries no title: its header stays hidden
    assertEquals(View.GONE, child(list, 0).findViewById(R.id.conversationsHeader).getVisibility());

    View recent = child(list, 1);
    TextView header = recent.findViewById(R.id.conversationsHeader);
    assertEquals(View.VISIBLE, header.getVisibility());
    // A titled module shows the recent-chats header string from resources.
    assertEquals(context.getString(R.string.recents_screen_recent_chats_header), header.getText().toString());
    // The first row of the module's own nested list, not of the outer list.
    View row = ((RecyclerView) recent.findViewById(R.id.conversationsList)).getChildAt(0);
    assertEquals("Climbing", ((TextView) row.findViewById(R.id.conversation_preview_title)).getText().toString());
    assertEquals("see you at six", ((TextView) row.findViewById(R.id.conversation_preview_subtitle)).getText().toString());
    // The unread count 2 passed to conversation() is shown as text.
    assertEquals("2", ((TextView) row.findViewById(R.id.conversation_preview_unreads)).getText().toString());
    // Runs the row's tap command, logging "open Climbing".
    row.performClick();

    View channels = child(list, 2);
    // The channels header is the resource format string filled with the brand name.
    assertEquals(String.format(context.getString(R.string.recents_screen_channels_header), "Brand"),
        ((TextView) channels.findViewById(R.id.channelsHeader)).getText().toString());
    View card = ((RecyclerView) channels.findViewById(R.id.channelsList)).getChildAt(0);
    assertEquals("News", ((TextView) card.findViewById(R.id.channel_preview_title)).getText().toString());
    // Logs "create news" through the channel's command.
    card.performClick();

    // Both taps ran, in the order clicked.
    assertEquals(Arrays.asList("open Climbing", "create news"), ran);
  }
}
