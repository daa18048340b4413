package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.netflix.nfgsdk.internal.graphql.data.AnimatedGameBillboardOperation
import com.netflix.nfgsdk.internal.graphql.data.TokenScopeOperation
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType

/* Operation variables under the names their variables writers read. */

/** The billboard query's imageParamsForAnimatedGameBillboard. */
val AnimatedGameBillboardOperation.imageParams: ArtworkParams get() = imageParamsForAnimatedGameBillboard

/** The auto-login token mutation's tokenScope. */
val TokenScopeOperation.tokenScope: AuthType get() = type
