/*
 * Holds one fragment result made of an id, a cursor and an optional Node, which in turn pairs a
 * __typename with optional pinotSectionData. Both classes compare by value over every field and
 * fold the same fields into hashCode with the multiplier 31, so objects that are equal also hash
 * equally.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public class InterfaceProxyHelper(
  public val id: String,
  public val cursor: String,
  public val node: Node?,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InterfaceProxyHelper) return false
    if (id != other.id) return false
    if (cursor != other.cursor) return false
    if (node != other.node) return false
    return true
  }

  public override fun hashCode(): Int {
    var _hash = id.hashCode()
    _hash = 31 * _hash + cursor.hashCode()
    // A null node contributes 0 instead of throwing, so two instances with null nodes hash alike
    // when their id and cursor match.
    _hash = 31 * _hash + (node?.hashCode() ?: 0)
    return _hash
  }

  public override fun toString(): String = "PinotSectionEdge(id=$id, cursor=$cursor, node=$node)"

  public class Node(
    public val __typename: String,
    public val pinotSectionData: PinotSectionData?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (__typename != other.__typename) return false
      if (pinotSectionData != other.pinotSectionData) return false
      return true
    }

    public override fun hashCode(): Int {
      var _hash = __typename.hashCode()
      _hash = 31 * _hash + (pinotSectionData?.hashCode() ?: 0)
      return _hash
    }

    public override fun toString(): String = "Node(__typename=$__typename, pinotSectionData=$pinotSectionData)"
  }
}
