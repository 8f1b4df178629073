/*
 * Converts notification API responses into AssistantNotification models and API failures into
 * assistant error types. Both the list and single-notification responses pass each entity through
 * mapNotification. That method reads the entity's event, derives the category and whether an
 * action exists, and serializes the whole event with the injected Json. mapError is the shared
 * failure mapping used by the API client's promise filters.
 */
package com.elrefen.assistant.data.api;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.assistant.data.api.models.AssistantNotificationEntityDto;
import com.elrefen.assistant.data.api.models.AssistantNotificationEventEntityDto;
import com.elrefen.assistant.data.api.models.GetNotificationDataResponse;
import com.elrefen.assistant.data.api.models.GetUnreadNotificationsResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.json.Json;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.DataApiError;

import java.util.List;

import javax.inject.Inject;

public class AssistantNotificationsApiDataMapper {

    public final Json json;

    @Inject
    public AssistantNotificationsApiDataMapper(Json json) {
        this.json = json;
    }

    public List<AssistantNotification> mapUnreadNotifications(
            GetUnreadNotificationsResponse apiData) {
        // Notifications without an event are skipped
        return Stream.of(apiData.getNotifications())
                .filter(entity -> entity.getEvent() != null)
                .map(this::mapNotification)
                .collect(Collectors.toList());
    }

    /**
     * Requires a non-null event with a non-null action. The unread list filters out entities
     * without an event before calling this, while mapNotificationData passes its entity straight
     * in.
     */
    public final AssistantNotification mapNotification(AssistantNotificationEntityDto entity) {
        AssistantNotificationEventEntityDto eventDto = entity.getEvent();
        // A notification counts as manually actionable when its event's action string is
        // non-empty; an action of "" gives false.
        boolean manuallyActionable = !eventDto.getAction().isEmpty();
        AssistantNotification.Category type =
                AssistantNotification.Category.fromString(entity.getCategory());
        return new AssistantNotification(entity.getId(), eventDto.getPushText(), entity.getTimestamp(), type,
                manuallyActionable, json.toJson(eventDto));
    }

    public AssistantNotification mapNotificationData(GetNotificationDataResponse apiData) {
        return mapNotification(apiData.getNotification());
    }

    public AssistantError mapError(ApiError apiError) {
        if (apiError instanceof DataApiError) {
            DataApiError dataApiError = (DataApiError) apiError;
            // Only codes -404 and -501 become AssistantServerError. Any other data error code
            // keeps its message but becomes AssistantGenericError, and errors that are not data
            // errors get the fixed message "Unknown error".
            switch (dataApiError.getErrorCode()) {
                case -404:
                case -501:
                    return new AssistantServerError(dataApiError.getErrorMessage());
                default:
                    return new AssistantGenericError(dataApiError.getErrorMessage());
            }
        }
        return new AssistantGenericError("Unknown error");
    }
}
