package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.data.type.EvidenceType

/** The socialEvidenceFields fragment data (why a player is shown), as the social mappers read it. */
data class PlayerEvidenceFragment(@field:ResponseName("socialEvidence") val evidence: List<Evidence>) : Fragment.Data {
  data class Evidence(val type: EvidenceType)
}
