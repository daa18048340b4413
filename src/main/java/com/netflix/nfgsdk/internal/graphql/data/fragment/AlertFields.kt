/*
 * Holds the data of an alert fragment as a tree of nullable parts: a title, a message, an error
 * code and two actions, each action with an optional label. Title, Message, Label and Label1 each
 * wrap a required __typename and a CpuMetricsCollector value. Every class compares, hashes and
 * prints by its constructor values, the way a data class would, so two trees built from the same
 * response compare equal. Label and Label1 have the same shape but are separate types, so a
 * dismiss label never equals a secondary label.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class AlertFields(
    /**
     * Title of the alert.
     */
    val title: Title?,
    val message: Message?,
    val errorCode: String?,
    val dismissAction: DismissAction?,
    val secondaryAction: SecondaryAction?
) : Fragment.Data {
  /**
   * Compares field by field in declaration order and returns at the first mismatch. Kotlin's != on
   * nullable values treats null as equal to null, so two alerts with every field absent are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertFields) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (errorCode != other.errorCode) return false
    if (dismissAction != other.dismissAction) return false
    if (secondaryAction != other.secondaryAction) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in the same order as equals, multiplying by 31 and counting null as 0; an
    // alert with every field null hashes to 0. Any field added to equals must be added here too,
    // or equal objects could hash differently.
    var result = title?.hashCode() ?: 0
    result = 31 * result + (message?.hashCode() ?: 0)
    result = 31 * result + (errorCode?.hashCode() ?: 0)
    result = 31 * result + (dismissAction?.hashCode() ?: 0)
    result = 31 * result + (secondaryAction?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested parts print through their own toString, so the output nests, as in
   * AlertFields(title=Title(__typename=..., localizedStringFields=...), ...).
   */
  override fun toString(): String =
      "AlertFields(title=$title, message=$message, errorCode=$errorCode, dismissAction=$dismissAction, secondaryAction=$secondaryAction)"

  class Title(
    val __typename: String,
    val localizedStringFields: CpuMetricsCollector
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Title) return false
      if (__typename != other.__typename) return false
      // Equality of the wrapped value rests on whatever equals CpuMetricsCollector defines.
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String =
        "Title(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }

  class Message(
    val __typename: String,
    val localizedStringFields: CpuMetricsCollector
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Message) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String =
        "Message(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }

  /**
   * Wraps only an optional Label. DismissAction(null) hashes to 0, as SecondaryAction(null) does,
   * but the two are never equal because equals checks the exact class.
   */
  class DismissAction(
    val label: Label?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DismissAction) return false
      if (label != other.label) return false
      return true
    }

    override fun hashCode(): Int = label?.hashCode() ?: 0

    override fun toString(): String = "DismissAction(label=$label)"
  }

  /**
   * Same shape as DismissAction but holds a Label1, so the two action kinds stay distinct types.
   */
  class SecondaryAction(
    val label: Label1?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SecondaryAction) return false
      if (label != other.label) return false
      return true
    }

    override fun hashCode(): Int = label?.hashCode() ?: 0

    override fun toString(): String = "SecondaryAction(label=$label)"
  }

  class Label(
    val __typename: String,
    val localizedStringFields: CpuMetricsCollector
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String =
        "Label(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }

  /**
   * Identical in fields to Label; because equals tests `other !is Label1`, a Label1 and a Label
   * holding the same values are not equal.
   */
  class Label1(
    val __typename: String,
    val localizedStringFields: CpuMetricsCollector
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label1) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFields.hashCode()
      return result
    }

    override fun toString(): String =
        "Label1(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }
}
