/*
 * Represents a GraphQL fragment that configures a text input field, with every property nullable,
 * including the nested Label object. Both classes implement value equality and a matching hash
 * over all their properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class TextInputConfig(
  val label: Label?,
  val validationPattern: String?,
  val masked: Boolean?,
  val minLength: Int?,
  val maxLength: Int?,
  val value: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextInputConfig) return false
    if (this.label != other.label) return false
    if (this.validationPattern != other.validationPattern) return false
    if (this.masked != other.masked) return false
    if (this.minLength != other.minLength) return false
    if (this.maxLength != other.maxLength) return false
    if (this.value != other.value) return false

    return true
  }

  /**
   * A null property contributes 0, so a config with every field null hashes to 0; each step
   * multiplies the running result by 31 before adding the next field.
   */
  override fun hashCode(): Int {
    var result = label?.hashCode() ?: 0
    result = 31 * result + (validationPattern?.hashCode() ?: 0)
    result = 31 * result + (masked?.hashCode() ?: 0)
    result = 31 * result + (minLength?.hashCode() ?: 0)
    result = 31 * result + (maxLength?.hashCode() ?: 0)
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists all six properties in declaration order, and a null prints as null.
   */
  override fun toString(): String {
    return """TextInputConfig(label=$label, validationPattern=$validationPattern, masked=$masked, minLength=$minLength, maxLength=$maxLength, value=$value)"""
  }

  class Label(
    val value: String?
  ) {
    /**
     * Two labels are equal when their values match, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label) return false
      if (this.value != other.value) return false

      return true
    }

    override fun hashCode(): Int {
      var result = value?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return """Label(value=$value)"""
    }

    companion object {
      const val DEFAULT: Int = 0
    }
  }
}
