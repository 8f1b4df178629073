/*
 * Converts polymorphic ticket creation steps between JSON and their concrete subclasses with Gson.
 * Deserialization reads the required "type" field and maps it to a StepType. It then hands the
 * same JSON object back to Gson with the matching subclass. Serialization delegates to Gson using
 * the object's runtime class.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO.StepType
import java.lang.reflect.Type

class TicketCreationStepDTOTypeAdapter :
    JsonDeserializer<TicketCreationStepDTO>,
    JsonSerializer<TicketCreationStepDTO> {

    /**
     * The declared type argument is ignored, so a step held as the base type is still written with
     * its subclass's fields.
     */
    override fun serialize(
        ticketCreationStepDTO: TicketCreationStepDTO,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement =
        // Specific JsonSerializer is found as we're serializing the runtime type
        context.serialize(ticketCreationStepDTO, ticketCreationStepDTO.javaClass)


    /**
     * The element must be a JSON object, because asJsonObject throws on anything else. The chosen
     * subclass decides which fields are read, and the whole object is passed on unchanged.
     */
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TicketCreationStepDTO = jsonElement.asJsonObject.run {
        // A missing discriminator fails the whole parse instead of falling back to the unknown
        // step.
        if (!has("type")) throw IllegalStateException("Missing step type")
        // Type is determined by the "type" field that should be an allowed StepType
        val stepType = StepType.fromValue(get("type").asString)

        // The when is the result of run and has no else branch, so it must cover every StepType
        // constant. Each known constant picks exactly one concrete subclass.
        when (stepType) {
            StepType.OPTIONS_STEP_TYPE -> context.deserialize<TicketCreationStepDTO>(
                jsonElement,
                TicketCreationOptionsStepDTO::class.java
            )
            StepType.PHONE_NUMBER_STEP_TYPE -> context.deserialize<TicketCreationStepDTO>(
                jsonElement,
                TicketCreationPhoneNumberStepDTO::class.java
            )
            StepType.LONG_TEXT_STEP_TYPE -> context.deserialize<TicketCreationStepDTO>(
                jsonElement,
                TicketCreationLongTextStepDTO::class.java
            )
            StepType.DUPLICATED_STEP_TYPE -> context.deserialize<TicketCreationStepDTO>(
                jsonElement,
                TicketCreationDuplicatedStepDTO::class.java
            )
            StepType.MISSING_CONTACT_INFO_STEP_TYPE -> context.deserialize<TicketCreationStepDTO>(
                jsonElement,
                TicketCreationMissingContactInfoStepDTO::class.java
            )
            StepType.DIAGNOSTIC_WORKFLOW_STEP_TYPE -> context.deserialize<TicketCreationStepDTO>(
                jsonElement,
                TicketCreationDiagnosticWorkflowStepDTO::class.java
            )
            // An UNKNOWN type builds an empty placeholder and reads none of the JSON's other
            // fields.
            StepType.UNKNOWN -> TicketCreationUnknownStepDTO()
        }
    }
}
