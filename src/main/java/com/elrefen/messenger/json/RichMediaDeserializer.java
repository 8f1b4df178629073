/*
 * Picks the concrete RichMediaChunk subclass for a JSON object from its string field "t" and lets
 * the Gson context deserialize the object as that subclass. Unknown type strings fall back to
 * RichMediaGenericChunk. A chunk whose chunk type comes back empty is cast to
 * RichMediaGenericChunk and, when its plain text is empty, given one taken from its url. Input
 * that is not an object, or an object without "t", yields null.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.richmedia.RichMediaAlbumChunk;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaChatEventChunk;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaCustomerCareEventChunk;
import com.elrefen.messenger.richmedia.RichMediaDocumentChunk;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;
import com.elrefen.messenger.richmedia.RichMediaSessionLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaSpotifyChunk;
import com.elrefen.messenger.richmedia.RichMediaStrChunk;
import com.elrefen.messenger.richmedia.RichMediaTuStoreChunk;
import com.elrefen.messenger.richmedia.RichMediaUserChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;
import com.elrefen.messenger.util.StringUtils;

import java.lang.reflect.Type;

public class RichMediaDeserializer extends RuntimeClassSerializer<RichMediaChunk> implements
    JsonDeserializer<RichMediaChunk> {

  @Override public RichMediaChunk deserialize(JsonElement json, Type type,
      JsonDeserializationContext context) {
    RichMediaChunk richMediaChunk = null;
    if (json.isJsonObject()) {
      JsonObject object = json.getAsJsonObject();
      // An object without a "t" field is neither logged nor deserialized; the method returns null
      // for it.
      if (object.has("t")) {
        Class subClass;
        // "t" must be a JSON primitive; its string form is matched case-sensitively, so "Album"
        // matches but "album" falls to the default.
        String typeString = object.getAsJsonPrimitive("t").getAsString();

        switch (typeString) {
        case "string":
          subClass = RichMediaStrChunk.class;
          break;
        case "link":
          subClass = RichMediaLinkChunk.class;
          break;
        case "photo":
          subClass = RichMediaPhotoMomentChunk.class;
          break;
        case "user":
          subClass = RichMediaUserChunk.class;
          break;
        case "lc":
          subClass = RichMediaLocationChunk.class;
          break;
        case "session_lc":
          subClass = RichMediaSessionLocationChunk.class;
          break;
        case "media_video":
          subClass = RichMediaVideoChunk.class;
          break;
        case "audio":
          subClass = RichMediaAudioChunk.class;
          break;
        case "youtube_video":
          subClass = RichMediaVideoContentChunk.class;
          break;
        case "Album":
          subClass = RichMediaAlbumChunk.class;
          break;
        case "tustore":
          subClass = RichMediaTuStoreChunk.class;
          break;
        case "ccare":
          subClass = RichMediaCustomerCareEventChunk.class;
          break;
        case "spotify":
          subClass = RichMediaSpotifyChunk.class;
          break;
        case "question_single_choice":
          subClass = RichMediaQuestionSingleChoiceChunk.class;
          break;
        case "answer_single_choice":
          subClass = RichMediaAnswerSingleChoice.class;
          break;
        case "gif":
          subClass = RichMediaGifChunk.class;
          break;
        case "document":
          subClass = RichMediaDocumentChunk.class;
          break;
        case "chat_event":
          subClass = RichMediaChatEventChunk.class;
          break;
        // Any unlisted type string, for example "poll", maps to RichMediaGenericChunk rather than
        // failing.
        default:
          subClass = RichMediaGenericChunk.class;
        }
        richMediaChunk = context.deserialize(object, subClass);
        // The code treats an empty chunk type as marking a RichMediaGenericChunk and casts to it;
        // only that case gets the plain-text fill-in below.
        if (richMediaChunk.getChunkType().equals("")) {
          RichMediaGenericChunk richMediaGenericChunk = (RichMediaGenericChunk) richMediaChunk;
          // If StringUtils.isNotEmpty rejects plain, plain is replaced by url when url passes that
          // check, otherwise by ""; so plain "" with url "u1" gives plain "u1", and a plain that
          // passes is kept.
          if (!StringUtils.isNotEmpty(richMediaGenericChunk.plain)) {
            if (StringUtils.isNotEmpty(richMediaGenericChunk.url)) {
              richMediaGenericChunk.plain = richMediaGenericChunk.url;
            } else {
              richMediaGenericChunk.plain = "";
            }
            richMediaChunk = richMediaGenericChunk;
          }
        }
      }
    } else {
      // Any non-object element, such as an array or a primitive, is logged with its JSON text and
      // null is returned.
      Logger.error("RichMediaDeserializer", "Received an invalid RichMediaChunk " + json);
    }
    return richMediaChunk;
  }
}
