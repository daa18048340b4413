/*
 * Represents a GraphQL input node with three optional fields: a string node, a user journey node
 * of type onRemoveContext and a node type of type NetworkResponse.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The full constructor is private, so code outside the class can only obtain the instance with all
 * three fields Optional.Absent.
 */
public class GrowthInputNode private constructor(
  public val inputNode: Optional<String?>,
  public val inputUserJourneyNode: Optional<onRemoveContext?>,
  public val nodeType: Optional<NetworkResponse?>,
) {
  public constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

  /**
   * Equality compares the Optional wrappers themselves, so Absent and Present(null) differ;
   * hashCode uses the same three fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GrowthInputNode) return false
    if (inputNode != other.inputNode) return false
    if (inputUserJourneyNode != other.inputUserJourneyNode) return false
    if (nodeType != other.nodeType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = inputNode.hashCode()
    result = 31 * result + inputUserJourneyNode.hashCode()
    result = 31 * result + nodeType.hashCode()
    return result
  }

  public override fun toString(): String =
      "GrowthInputNode(inputNode=$inputNode, inputUserJourneyNode=$inputUserJourneyNode, nodeType=$nodeType)"
}
