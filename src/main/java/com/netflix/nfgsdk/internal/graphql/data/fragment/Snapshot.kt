/*
 * Holds the data of a GraphQL fragment made of an id, a creation timestamp of untyped value and a
 * nested object carrying a base64 string. Both classes compare, hash and print by every property,
 * so two instances built from identical responses are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class Snapshot(
  val id: String,
  val createTimestamp: Any,
  val directDownload: DirectDownload
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Snapshot) return false
    if (this.id != other.id) return false
    if (this.createTimestamp != other.createTimestamp) return false
    if (this.directDownload != other.directDownload) return false

    return true
  }

  /**
   * Folds each property in the same order that equals checks them, multiplying the running result
   * by 31 before adding the next hash, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + createTimestamp.hashCode()
    result = 31 * result + directDownload.hashCode()
    return result
  }

  override fun toString(): String {
    return """Snapshot(id=$id, createTimestamp=$createTimestamp, directDownload=$directDownload)"""
  }

  class DirectDownload(
    val base64Data: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DirectDownload) return false
      if (this.base64Data != other.base64Data) return false

      return true
    }

    override fun hashCode(): Int {
      var result = base64Data.hashCode()
      return result
    }

    override fun toString(): String {
      return """DirectDownload(base64Data=$base64Data)"""
    }
  }
}
