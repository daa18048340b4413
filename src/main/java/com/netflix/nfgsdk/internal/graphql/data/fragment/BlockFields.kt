/*
 * Holds the block fragment as a wrapper around one Block, which carries a status and a createdAt
 * value of unchecked type. Equality, hashing and text form are written out by hand over the
 * declared properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus

data class BlockFields(
  val block: Block
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlockFields) return false

    if (block != other.block) return false

    return true
  }

  override fun hashCode(): Int {
    return block.hashCode()
  }

  override fun toString(): String = "BlockFields(block=$block)"

  data class Block(
    val status: BlockStatus,
    val createdAt: Any?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Block) return false

      // Status is compared by reference rather than by equals, while createdAt, typed Any?, uses
      // equals.
      if (status !== other.status) return false
      if (createdAt != other.createdAt) return false

      return true
    }

    override fun hashCode(): Int {
      var result = status.hashCode()
      // Mixes in createdAt with factor 31, using 0 for null: a status hash of 5 with a null
      // createdAt gives 155.
      result = 31 * result + (createdAt?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Block(status=$status, createdAt=$createdAt)"
  }
}
