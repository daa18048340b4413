package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/** ArtworkParams' adapter: the image parameters (imageParamsFor...) the Pinot queries take. */
object ImageParamsInputAdapter : InputFieldsAdapter<ArtworkParams>()
