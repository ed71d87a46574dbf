package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.JsonApiList
import com.google.gson.annotations.SerializedName

/**
 * A page of posts: {"data": {"data": [post, ...]}}.
 */
data class PostResponse(
    @SerializedName("data") val data: JsonApiList<PostModel>
)
