package com.elrefen.messenger.richmedia;

import java.util.ArrayList;

/**
 * The chunks of one rich message, as a list.
 */
public class RichMediaChunks extends ArrayList<RichMediaChunk> implements com.elrefen.messenger.core.operations.apiResponse.common.Embeddable {
}
