package com.elrefen.messenger.nfe.network.operation.response;

/**
 * Response of marking slides as seen.
 */
public class MarkSlidesAsSeenResponse {

}
