/*
 * setUp wires a ChatStorageFixture with a fixed clock and takes its LocalApi. It also builds a
 * tweak repository over a tweaks preferences file that ignores change notifications, and a
 * channels repository over the api's key-value storage and network client. The modules helper
 * saves the given module ids as the comms hub config, then builds GetCommsModulesContent from
 * pinned, recent and featured-channel sources. The pinned and recent sources share one
 * GetConversationPreviews. Helpers seed one stored group conversation and one cached featured
 * channel before the content is read with blocking RxJava calls. The channels mapper then turns
 * the featured module into a presentation model. tearDown closes the fixture.
 */
package com.elrefen.commsmodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.ChatStorageFixture;
import com.elrefen.chat.data.ConversationReducer;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.ConversationPreviewComparator;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.chat.groupcreator.CreateChannelGroupListener;
import com.elrefen.chat.groupcreator.CreateChannelGroupProvider;
import com.elrefen.chat.interactor.GetConversationPreviews;
import com.elrefen.chat.metadata.data.network.ChatMetadataAPIClient;
import com.elrefen.chat.metadata.data.repository.ChatMetadataRepository;
import com.elrefen.chat.metadata.data.storage.ChatMetadataStorage;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.commshub.data.CommsHubConfigDTO;
import com.elrefen.commshub.data.CommsHubConfigKeyValueStorage;
import com.elrefen.commshub.data.CommsHubConfigRepository;
import com.elrefen.commshub.domain.NoCommsModulesException;
import com.elrefen.content.domain.GetChannels;
import com.elrefen.content.domain.GetContentBrand;
import com.elrefen.content.network.ChannelDTO;
import com.elrefen.content.network.ChannelImageDTO;
import com.elrefen.content.network.ContentAPIClient;
import com.elrefen.content.network.FeaturedChannelsDTO;
import com.elrefen.content.repository.ChannelsRepository;
import com.elrefen.content.storage.ChannelsStorage;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.messenger.commshub.view.ChannelsModulePresentationModel;
import com.elrefen.messenger.commshub.view.CommsModuleTitle;
import com.elrefen.messenger.commshub.view.CommsModulesTitleProvider;
import com.elrefen.messenger.commshub.view.FeaturedChannelsModuleContentMapper;
import com.elrefen.messenger.commshub.view.action.ChannelGroupCreationFeedbackProvider;
import com.elrefen.messenger.commshub.view.mapper.ChannelPreviewMapper;
import com.elrefen.messenger.conversations.recentsv2.action.CreateChannelGroupActionCommandProvider;
import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.participants.ioc.ParticipantIdFactoryImpl;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.networking.media.GetBitmapFromUrl;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.LocalApi;
import com.elrefen.testing.support.RecordingAnalytics;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The comms hub's modules: the configured module ids are read from storage, each module's content
 * is loaded from the conversations and featured-channels sources, and the content is mapped to the
 * module titles and the channels' presentation models.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommsModulesContentTest {

  /**
   * A fixed clock, so the message timestamp and every time read by the fixture and the
   * conversation agree.
   */
  private static final long NOW = 1_600_000_000_000L;

  private final TimeProvider timeProvider = new TimeProvider() {
    @Override public long currentTimeMillis() {
      return NOW;
    }
  };
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Replaced in every setUp and closed in tearDown.
   */
  private ChatStorageFixture storage;
  private LocalApi api;
  private TweakRepository tweaks;
  private ChannelsRepository channels;

  @Before
  public void setUp() throws Exception {
    // Taken from the fixture, so the key-value storage, network client and deferred factory used
    // below belong to the same fixture.
    storage = new ChatStorageFixture(timeProvider);
    api = storage.api;
    SharedPreferences prefs = context.getSharedPreferences("tweaks", Context.MODE_PRIVATE);
    // The tweak storage and the repository use the same preferences file. NoTweakChanges drops
    // every change notification.
    tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, api.deferredFactory),
        prefs, new NoTweakChanges());
    // Channels are read from the api's key-value storage and fetched through the api's network
    // client.
    channels = new ChannelsRepository(new ChannelsStorage(api.keyValueStorage),
        new ContentAPIClient(api.neo));
  }

  @After
  public void tearDown() throws Exception {
    storage.close();
  }

  /**
   * The config is saved before the use case is built, and every call overwrites the stored ids.
   * The debug flag is returned by a supplier lambda.
   */
  private GetCommsModulesContent modules(boolean debug, String... ids) {
    CommsHubConfigRepository config =
        new CommsHubConfigRepository(new CommsHubConfigKeyValueStorage(api.keyValueStorage));
    config.saveConfig(new CommsHubConfigDTO(Arrays.asList(ids)));
    ChatDataManager chatDataManager = new ChatDataManager(null, storage.builders, null,
        storage.repository, null, null, timeProvider);
    // One previews instance feeds both the pinned and the recent sources, so both see the same
    // stored conversations.
    GetConversationPreviews previews = new GetConversationPreviews(storage.repository,
        new ConversationReducer(chatDataManager, new ParticipantIdFactoryImpl(new IsHidden()),
            timeProvider),
        new ConversationPreviewComparator(),
        new ChatMetadataRepository(new MessengerBusQueue(null, null),
            new ChatMetadataAPIClient(api.neo), new ChatMetadataStorage(api.keyValueStorage),
            api.deferredFactory));
    // Three module sources are given. The stored ids decide which of them are loaded and in what
    // order.
    return new GetCommsModulesContent(config, () -> debug,
        new GetPinnedConversationsModuleContent(previews,
            new ShouldForceEmptyPinnedConversations(tweaks)),
        new GetRecentConversationsModuleContent(previews,
            new ShouldForceEmptyRecentConversations(tweaks)),
        new GetChannelsModuleContent(new GetChannels(channels)));
  }

  /**
   * Stores one group conversation, with a fixed id, whose subject becomes its title. It holds one
   * message timestamped with the fixed clock.
   */
  private void storeGroupConversation(String subject) {
    GroupConversation group = new GroupConversation(new ConversationId("1_12_13"),
        Jid.forXmpp("1000000001213", "chat.example"), timeProvider);
    group.updateConversation(new ChatAvatar(GroupAvatarRenderInfoFactory.create(null, null, null,
            AvatarPlaceholder.fromName(subject), GroupType.VANILLA)), subject, false, "ana", false,
        Collections.emptyList(), true, true, GroupType.VANILLA);
    // The message date is formatted from NOW, which keeps it consistent with the fixture's clock.
    group.appendMessage(ChatMessageFactory.createMessage(new Author("ana", AuthorType.USER), false,
        "see you at six", null, null, DateUtils.formatIsoDate(NOW), "m1", false, false));
    // Writing through the shared repository makes the conversation visible to
    // GetConversationPreviews.
    storage.repository.updateConversation(group);
  }

  /**
   * Caches one featured channel under the brand "Brand", with an id, a title, and medium and full
   * URLs for both its avatar and its banner.
   */
  private void cacheFeaturedChannels() {
    new ChannelsStorage(api.keyValueStorage).saveChannels(new FeaturedChannelsDTO("Brand",
        Collections.singletonList(new ChannelDTO("news", "News",
            new ChannelImageDTO("avatar-medium", "avatar-full"),
            new ChannelImageDTO("banner-medium", "banner-full")))));
    // the fetch that follows the cached channels fails: the cache stands
    api.server.enqueue(new MockResponse().setResponseCode(500));
  }

  /**
   * Returns a new mapper on every call. The group creation callbacks in the provider do nothing,
   * since the test only reads the presentation model.
   */
  private FeaturedChannelsModuleContentMapper channelsMapper() {
    CreateChannelGroupProvider groups = new CreateChannelGroupProvider(
        new MessengerBusQueue(null, null), api.jobs, data -> { }, (id, avatar) -> { },
        new GetBitmapFromUrl(new OkHttpClient(), api.deferredFactory));
    return new FeaturedChannelsModuleContentMapper(new ChannelPreviewMapper(
        new CreateChannelGroupActionCommandProvider(groups,
            new ConversationsAnalyticsTracker(new RecordingAnalytics()), new NetworkUtils(null, null),
            new ChannelGroupCreationFeedbackProvider(new FeedbackProvider(context),
                new ResourceProviderImpl(context)),
            new GetContentBrand(channels))));
  }

  @Test
  public void theConfiguredModulesAreLoadedInOrderAndMappedToTitlesAndChannelModels() {
    storeGroupConversation("Climbing");
    cacheFeaturedChannels();

    // Five ids: recent, featured, an id that matches no module, pinned, and recent again. The
    // expected result is recent, featured, pinned.
    List<CommsModuleContent> content = modules(false, "recent_conversations", "featured_channels",
        "a_module_this_version_lacks", "pinned_conversations", "recent_conversations")
        .getModulesContent().blockingFirst();

    // unknown ids and repeats are dropped; the configured order is kept
    assertEquals(3, content.size());
    // The first module keeps its configured position and holds the single stored conversation.
    RecentConversationsModuleContent recent = (RecentConversationsModuleContent) content.get(0);
    assertEquals(1, recent.getConversations().size());
    // The conversation's title is the subject given to storeGroupConversation.
    assertEquals("Climbing", recent.getConversations().get(0).getTitle());
    ChannelsModuleContent featured = (ChannelsModuleContent) content.get(1);
    // the stored conversation is not pinned, so the pinned module is empty
    assertTrue(((PinnedConversationsModuleContent) content.get(2)).getConversations().isEmpty());

    // One title per module, in order. The empty pinned module is expected to map to EMPTY.
    List<CommsModuleTitle> titles = new CommsModulesTitleProvider().titlesFor(content);
    assertEquals(Arrays.asList(CommsModuleTitle.CONVERSATIONS, CommsModuleTitle.CHANNELS,
        CommsModuleTitle.EMPTY), titles);

    // A listener that does nothing, since only the mapped model is checked.
    CreateChannelGroupListener listener = new CreateChannelGroupListener() {
      @Override public void onCreationStarted(String channelId) { }
      @Override public void onConversationCreated(ConversationId conversationId) { }
      @Override public void onFailure() { }
    };
    // Passing "news" marks that channel as the one being created.
    ChannelsModulePresentationModel model =
        channelsMapper().toPresentationModel(titles.get(1), featured, "news", listener);
    assertEquals(CommsModuleTitle.CHANNELS, model.getTitle());
    // The brand name comes from the cached channels.
    assertEquals("Brand", model.getBrandName());
    ChannelPreviewPresentationModel channel = model.getChannels().get(0);
    assertEquals("news", channel.getId());
    assertEquals("News", channel.getTitle());
    // The avatar uses the medium URL, while the banner below uses the full one.
    assertEquals("avatar-medium", channel.getAvatarUrl());
    assertEquals("banner-full", channel.getBannerUrl());
    // the channel whose id was given is the one being created
    assertTrue(channel.isLoading());
    // With no channel id given, no channel is marked as loading.
    assertFalse(channelsMapper().toPresentationModel(titles.get(1), featured, null, listener)
        .getChannels().get(0).isLoading());
  }

  @Test
  public void noConfiguredModuleFailsADebugBuildAndGivesNothingInARelease() {
    try {
      // Debug build with no configured ids: the exception is raised by the call itself, before any
      // stream is returned.
      modules(true).getModulesContent();
      fail("a debug build with no comms modules must fail");
    } catch (NoCommsModulesException expected) {
      // thrown at once, not through the stream
    }
    // In a release build, an empty list from toList means the stream emits no item at all and
    // completes.
    assertTrue(modules(false).getModulesContent().toList().blockingGet().isEmpty());
  }

  @Test
  public void theForceEmptyTweaksEmptyTheConversationModules() {
    storeGroupConversation("Climbing");
    // The recent-conversations force-empty tweak is switched on after a conversation has been
    // stored.
    tweaks.setValue(TweakId.CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS, true);

    List<CommsModuleContent> content =
        modules(false, "recent_conversations").getModulesContent().blockingFirst();

    // The module is empty even though a conversation exists in storage.
    assertTrue(((RecentConversationsModuleContent) content.get(0)).getConversations().isEmpty());
  }

  /**
   * Every method does nothing, so tweak changes reach no listener.
   */
  private static class NoTweakChanges implements TweakStatusDispatcher {
    @Override public void dispatch(TweakChange<?> change) { }
    @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
  }
}
