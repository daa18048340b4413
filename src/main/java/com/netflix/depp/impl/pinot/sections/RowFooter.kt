package com.netflix.depp.impl.pinot.sections

import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.nfgsdk.internal.graphql.data.fragment.EntityFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.RowSectionFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.appIconEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.boxArtEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.node
import com.netflix.nfgsdk.internal.graphql.data.fragment.unifiedEntityId
import com.netflix.nfgsdk.internal.graphql.data.fragment.video
import com.netflix.nfgsdk.internal.graphql.data.fragment.videoSummary

/** True when the row's footer kind asks for a placeholder after the last item. */
fun shouldShowPlaceholder(kind: RowSectionFragment.Kind?): Boolean = kind == RowSectionFragment.Kind.PLACEHOLDER

/** The entity an element shows. */
internal val ServerElementEntityData.entity: EntityFragment get() = data

/** The unified entity id of the entity's treatment, or its type name when no treatment gives one. */
internal val EntityFragment.id: String
  get() = appIconEntity().unifiedEntity()?.video()?.unifiedEntityId()
    ?: boxArtEntity().unifiedEntity()?.node()?.videoSummary()?.unifiedEntityId()
    ?: __typename
