/*
 * Holds optional presence data: a status, the app with its game's id and title, and a last-active
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceStatus as PresenceStatus

data class PresenceFields(
  val presence: Presence?
) : Fragment.Data {
  data class Presence(
    val status: PresenceStatus?,
    val app: App?,
    val activeAt: Any?
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class App(
    val game: Game?
  )

  data class Game(
    val gameId: Int,
    val title: String?
  )
}
