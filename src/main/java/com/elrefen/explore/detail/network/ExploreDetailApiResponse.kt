package com.elrefen.explore.detail.network

import com.google.gson.annotations.SerializedName

/**
 * A card's detail as the API sends it; "type" tells the kind (ExploreDetailTypeAdapter picks the
 * subclass).
 */
abstract class ExploreDetailApiResponse(@SerializedName("type") val type: String)
