/*
 * Checks the assistant's parsing and error rules without Android. An Activity read with plain Gson
 * goes through the response mapper shared from AssistantDirectLineTest. A Gson with the
 * assistant's error and state type adapters reads and writes AssistantError and
 * AssistantStateData. The tests cover graph images from customData, unknown elements, rejected
 * spacings, errors read back as generic, states read back by kind, and DataApiError codes turned
 * into server or generic errors.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.assistant.data.api.AssistantNotificationsApiDataMapper;
import com.elrefen.assistant.data.json.AssistantErrorTypeAdapter;
import com.elrefen.assistant.data.json.AssistantStateTypeAdapter;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.AssistantStateData;
import com.elrefen.assistant.data.model.NotificationDetailStateData;
import com.elrefen.assistant.data.model.UnknownStateData;
import com.elrefen.assistant.data.model.cards.Card;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardGraphContainer;
import com.elrefen.assistant.data.model.cards.CardImage;
import com.elrefen.assistant.data.model.cards.CardUnknown;
import com.elrefen.assistant.data.model.cards.RemainingBar;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.directline.model.Activity;
import com.elrefen.json.Json;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.junit.Test;

/**
 * The rules the assistant's answers and errors rest on: how cards are read, how errors and
 * states are stored and read back, how API errors become assistant errors.
 */
public class AssistantRulesTest {

    /**
     * fromJson and toJson calls made with the base types AssistantError or AssistantStateData go
     * through these registered adapters.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(AssistantError.class, new AssistantErrorTypeAdapter())
            .registerTypeAdapter(AssistantStateData.class, new AssistantStateTypeAdapter())
            .create();

    @Test
    public void anImageNamedInTheCustomDataBecomesAGraphAndUnknownElementsStayUnknown() {
        // The body holds an image with id "data", a RichTextBlock and an image with id "photo" and
        // extraLarge spacing. The customData graph has usage 1.5, remaining 0.5, max 2 GB and
        // progress 0.75.
        Activity activity = new Gson().fromJson("{\"attachments\":[{\"contentType\":"
                + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"body\":["
                + "{\"type\":\"Image\",\"id\":\"data\",\"url\":\"u\"},{\"type\":\"RichTextBlock\"},"
                + "{\"type\":\"Image\",\"id\":\"photo\",\"url\":\"p\",\"spacing\":\"extraLarge\"}]}}],"
                + "\"channelData\":{\"customData\":{\"type\":\"graph\",\"data\":[{\"data\":[{"
                + "\"usage\":{\"amount\":1.5,\"unit\":\"GB\"},\"remaining\":{\"amount\":0.5,\"unit\":\"GB\"},"
                + "\"max\":{\"amount\":2,\"unit\":\"GB\"},\"progress\":0.75}]}]}}}", Activity.class);

        AssistantConversationResponse response = AssistantDirectLineTest.newResponseMapper().map(activity);

        // Component order follows the body: the graph first, then the unknown element, then the
        // photo.
        Card card = ((AssistantResponseCompositeCard) response.getComponents().get(0)).getCards().get(0);
        RemainingBar bar = (RemainingBar) ((CardGraphContainer) card.getComponents().get(0)).getGraphs().get(0);
        // The JSON progress is 0.75 but the bar reads 0.25, which equals both 1 − 0.75 and
        // remaining over max, 0.5 / 2.
        assertEquals(0.25f, bar.getProgress(), 0.001f);
        assertEquals("GB", bar.getMax().getLocatedUnit());
        assertEquals(2f, bar.getMax().getValue(), 0.001f);
        // An element type the mappers do not handle, RichTextBlock here, becomes CardUnknown.
        assertTrue(card.getComponents().get(1) instanceof CardUnknown);
        // An image whose id is not in the custom data stays an image, with the two-word spacing.
        assertEquals(CardComponent.SpacingStyle.EXTRA_LARGE, ((CardImage) card.getComponents().get(2)).getSpacing());
    }

    /**
     * The test passes only if mapping throws IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void aSpacingOutsideTheAdaptiveCardStylesIsRejected() {
        // "huge" is not one of the Adaptive Card spacing names, and it sits on a FactSet with no
        // facts.
        Activity activity = new Gson().fromJson("{\"attachments\":[{\"contentType\":"
                + "\"application/vnd.microsoft.card.adaptive\",\"content\":{\"body\":["
                + "{\"type\":\"FactSet\",\"spacing\":\"huge\",\"facts\":[]}]}}]}", Activity.class);
        AssistantDirectLineTest.newResponseMapper().map(activity);
    }

    @Test
    public void storedStatesAreReadBackAsTheirOwnKindAndUnreadableErrorsAsGeneric() {
        // (An error read back by its type key needs reflection on Throwable, which the JVM host closes.)
        assertEquals(AssistantGenericError.class, gson.fromJson("{}", AssistantError.class).getClass());
        // A bare JSON string, not an object, also reads back as the generic error.
        assertEquals(AssistantGenericError.class, gson.fromJson("\"text\"", AssistantError.class).getClass());

        // The round trip goes through the base type, so the adapter both writes and reads the
        // state's kind; the equality check relies on NotificationDetailStateData's equals.
        AssistantStateData state = gson.fromJson(
                gson.toJson(new NotificationDetailStateData("n7"), AssistantStateData.class), AssistantStateData.class);
        assertEquals(new NotificationDetailStateData("n7"), state);
        // An unrecognised type value gives UnknownStateData instead of failing.
        assertTrue(gson.fromJson("{\"type\":\"dancing\"}", AssistantStateData.class) instanceof UnknownStateData);
    }

    @Test
    public void apiErrorsBecomeAssistantErrors() {
        AssistantNotificationsApiDataMapper mapper = new AssistantNotificationsApiDataMapper(new Json());
        // Code -404 gives AssistantServerError and keeps the API message.
        AssistantError missing = mapper.mapError(new DataApiError(-404, "No card", null, null));
        assertEquals(AssistantServerError.class, missing.getClass());
        assertEquals("No card", missing.getMessage());
        // Code -1 gives the generic error.
        assertEquals(AssistantGenericError.class, mapper.mapError(new DataApiError(-1, "Bad", null, null)).getClass());
        // A connection failure carries no message, so the mapped error says "Unknown error".
        assertEquals("Unknown error", mapper.mapError(new com.elrefen.neo.core.requestsender.ConnectionApiError()).getMessage());
    }
}
