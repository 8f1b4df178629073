/*
 * Placeholder step carrying the UNKNOWN type value, returned when a step type is not recognized.
 */
package com.elrefen.support.ticketing.data.api

class TicketCreationUnknownStepDTO : TicketCreationStepDTO(TicketCreationStepDTO.StepType.UNKNOWN.value)
