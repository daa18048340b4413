/*
 * Models a GraphQL input object of four optional fields; the only public constructor sets all four
 * to Optional.Absent, so every instance built outside the class compares equal to every other.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetworkDispatcherNetworkDispatcherListener private constructor(
  val growthInputNode: Optional<GrowthInputNode>,
  val growthAction: Optional<GrowthAction>,
  val growthActionName: Optional<String?>,
  val sessionId: Optional<String?>
) {
  // Instances can only be created with every field absent.
  constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkDispatcherNetworkDispatcherListener) return false
    // Each Optional compares by presence and payload: Absent differs from Present(null), and
    // Present("a") differs from Present("b").
    if (growthInputNode != other.growthInputNode) return false
    if (growthAction != other.growthAction) return false
    if (growthActionName != other.growthActionName) return false
    if (sessionId != other.sessionId) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the four hashes in field order as ((h1*31+h2)*31+h3)*31+h4, wrapping on Int
    // overflow, and covers exactly the fields equals compares, so equal instances hash alike.
    var result = growthInputNode.hashCode()
    result = 31 * result + growthAction.hashCode()
    result = 31 * result + growthActionName.hashCode()
    result = 31 * result + sessionId.hashCode()
    return result
  }

  override fun toString(): String {
    val growthInputNode = growthInputNode
    val growthAction = growthAction
    val growthActionName = growthActionName
    val sessionId = sessionId
    return "GrowthContextInput(growthInputNode=$growthInputNode, growthAction=$growthAction, growthActionName=$growthActionName, sessionId=$sessionId)"
  }
}
