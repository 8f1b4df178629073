/*
 * Builds the app's single Json wrapper around one Gson whose registered adapters decide how the
 * polymorphic and hand-read types are parsed, and supplies the deserializer for bot activities.
 * Dagger satisfies provideJson's Activity parameter by calling provideActivityDeserializer, and
 * passes in the explore adapters it can build itself. The chat and assistant adapters are created
 * inline with no arguments. Any type not registered here falls back to Gson's reflective
 * field-by-field mapping.
 */
package com.elrefen.messenger.core.ioc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;
import com.elrefen.assistant.data.json.AssistantErrorTypeAdapter;
import com.elrefen.assistant.data.json.AssistantRequestTypeAdapter;
import com.elrefen.assistant.data.json.AssistantResponseComponentTypeAdapter;
import com.elrefen.assistant.data.json.CardActionTypeAdapter;
import com.elrefen.assistant.data.json.CardComponentTypeAdapter;
import com.elrefen.assistant.data.json.GraphTypeAdapter;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.Graph;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.directline.model.Activity;
import com.elrefen.explore.content.network.ActionDto;
import com.elrefen.explore.content.network.MediaDto;
import com.elrefen.explore.content.network.ModuleDto;
import com.elrefen.explore.content.network.adapter.ExploreActionTypeAdapter;
import com.elrefen.explore.content.network.adapter.ExploreMediaTypeAdapter;
import com.elrefen.explore.content.network.adapter.ExploreModuleTypeAdapter;
import com.elrefen.explore.content.storage.ContentDo;
import com.elrefen.explore.content.storage.ExploreContentDoTypeAdapter;
import com.elrefen.explore.detail.network.ExploreDetailApiResponse;
import com.elrefen.explore.detail.network.ExploreDetailTypeAdapter;
import com.elrefen.json.Json;
import com.elrefen.messenger.json.RichMediaChunksDeserializer;
import com.elrefen.messenger.json.RichMediaDeserializer;
import com.elrefen.messenger.json.RichMediaListDeserializer;
import com.elrefen.messenger.notifications.data.MessageDTO;
import com.elrefen.messenger.notifications.rtnotification.XmppRtMessageDTODeserializer;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaChunks;

import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * The app's Json: one Gson that knows the polymorphic explore types, the assistant's bot
 * activities, stored errors and stored answers (their components, actions' requests, cards' parts, actions and graphs),
 * and the rich media chunks of chat messages.
 */
@Module
public class JsonModule {

  /**
   * The explore adapters arrive as parameters, so Dagger must be able to build each one; an
   * adapter added later that needs dependencies belongs here as a parameter rather than inline
   * below.
   */
  @Provides
  public Json provideJson(JsonDeserializer<Activity> activityDeserializer,
      ExploreModuleTypeAdapter exploreModuleTypeAdapter,
      ExploreActionTypeAdapter exploreActionTypeAdapter,
      ExploreDetailTypeAdapter exploreDetailTypeAdapter,
      ExploreContentDoTypeAdapter exploreContentDoTypeAdapter,
      ExploreMediaTypeAdapter exploreMediaTypeAdapter) {
    // registerTypeAdapter binds an exact type only, which is why List<RichMediaChunk> needs its
    // own TypeToken registration apart from RichMediaChunk and RichMediaChunks.
    return new Json(new GsonBuilder()
        .registerTypeAdapter(Activity.class, activityDeserializer)
        .registerTypeAdapter(ModuleDto.class, exploreModuleTypeAdapter)
        .registerTypeAdapter(ActionDto.class, exploreActionTypeAdapter)
        .registerTypeAdapter(ExploreDetailApiResponse.class, exploreDetailTypeAdapter)
        .registerTypeAdapter(ContentDo.class, exploreContentDoTypeAdapter)
        .registerTypeAdapter(MediaDto.class, exploreMediaTypeAdapter)
        .registerTypeAdapter(MessageDTO.class, new XmppRtMessageDTODeserializer())
        .registerTypeAdapter(RichMediaChunk.class, new RichMediaDeserializer())
        .registerTypeAdapter(new TypeToken<List<RichMediaChunk>>() {}.getType(), new RichMediaListDeserializer())
        .registerTypeAdapter(RichMediaChunks.class, new RichMediaChunksDeserializer())
        .registerTypeAdapter(AssistantError.class, new AssistantErrorTypeAdapter())
        .registerTypeAdapter(AssistantResponseComponent.class, new AssistantResponseComponentTypeAdapter())
        .registerTypeAdapter(AssistantRequest.class, new AssistantRequestTypeAdapter())
        .registerTypeAdapter(CardComponent.class, new CardComponentTypeAdapter())
        .registerTypeAdapter(CardAction.class, new CardActionTypeAdapter())
        .registerTypeAdapter(Graph.class, new GraphTypeAdapter())
        .create());
  }

  /**
   * A bot activity keeps its cards and channel data as JSON trees, read later by the assistant's
   * mappers, so it is read field by field with a Gson of its own.
   */
  @Provides
  public JsonDeserializer<Activity> provideActivityDeserializer() {
    // A plain Gson with no adapters, separate from the one built in provideJson. Reading an
    // Activity therefore never reaches this deserializer again, which the Json's own Gson would
    // do, since it has Activity registered.
    Gson gson = new Gson();
    // Only the JSON tree is used; the declared type and context are ignored. The Activity and
    // everything nested in it are mapped reflectively, without any adapter registered in
    // provideJson.
    return (json, typeOfT, context) -> gson.fromJson(json, Activity.class);
  }
}
