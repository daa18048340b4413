/*
 * Holds the typed result of a signup flow state fragment: a flow key, the current mode, and an
 * optional error. The error's alert holds a title, a message and action labels, each paired with a
 * __typename and a LocValue. Label and Label1 have the same shape but are separate types.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus

data class SignupFlowState(
  val flowKey: String,
  val mode: Mode,
  val error: Error?,
) : Fragment.Data {
  data class Mode(
    val __typename: String,
    val modeFields: ModeFields,
  )

  /**
   * Whenever an error is present, reason must be set, but alert may be null.
   */
  data class Error(
    val reason: PlayerStatus,
    val alert: Alert?,
  )

  data class Alert(
    val title: Title?,
    val message: Message?,
    val errorCode: String?,
    val dismissAction: DismissAction?,
    val secondaryAction: SecondaryAction?,
  )

  data class Title(
    val __typename: String,
    val locValue: LocValue,
  )

  data class Message(
    val __typename: String,
    val locValue: LocValue,
  )

  data class DismissAction(
    val label: Label?,
  )

  data class Label(
    val __typename: String,
    val locValue: LocValue,
  )

  data class SecondaryAction(
    val label: Label1?,
  )

  data class Label1(
    val __typename: String,
    val locValue: LocValue,
  )
}
