package com.netflix.nfgsdk.internal.graphql.`data`.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/*
 * The adapters of the five fragments the player documents (NgpPlayersSocial, NgpPlayerByHandle)
 * spread on NGPPlayer, under the names their readers use. Each reader takes them in the documents'
 * order (playerFields, presenceFields, friendshipFields, socialEvidenceFields, blockFields), each
 * reading the fields of the open player object.
 */

/** The friendshipFields fragment's adapter. */
object FriendshipFieldsAdapters {
  val FriendshipFieldsAdapter: Adapter<FriendshipFields> = DataClassAdapter(FriendshipFields::class.java)
}

/** The socialEvidenceFields fragment's adapter. */
object SocialEvidenceFieldsAdapters {
  val SocialEvidenceFieldsAdapter: Adapter<SocialEvidenceFields> = DataClassAdapter(SocialEvidenceFields::class.java)
}

// As NgpPlayersResponseAdapters reads them.

object PlayerSummaryImpl_ResponseAdapter {
  object PlayerSummary : Adapter<PlayerFields> by PlayerFragmentAdapters.PlayerFragmentAdapter
}

object PlayerDetailsImpl_ResponseAdapter {
  object PlayerDetails : Adapter<PresenceFields> by PresenceFieldsAdapters.PresenceFieldsAdapter
}

object PlayerProfileImpl_ResponseAdapter {
  object PlayerProfile : Adapter<FriendshipFields> by FriendshipFieldsAdapters.FriendshipFieldsAdapter
}

object PlayerIdentityImpl_ResponseAdapter {
  object PlayerIdentity : Adapter<SocialEvidenceFields> by SocialEvidenceFieldsAdapters.SocialEvidenceFieldsAdapter
}

object PlayerStatusImpl_ResponseAdapter {
  object PlayerStatus : Adapter<BlockFields> by BlockFieldsResponseAdapter.BlockFieldsAdapter
}

// As PlayerAdapters (NgpPlayerQuery) reads them.

object ActionsAdapters {
  object ActionsAdapter : Adapter<PlayerFields> by PlayerFragmentAdapters.PlayerFragmentAdapter
}

object ActionGroupAdapters {
  object ActionGroupAdapter : Adapter<PresenceFields> by PresenceFieldsAdapters.PresenceFieldsAdapter
}

object UtilityAdapters {
  object UtilityAdapter : Adapter<FriendshipFields> by FriendshipFieldsAdapters.FriendshipFieldsAdapter
}

object PlayerDataAdapters {
  object PlayerDataAdapter : Adapter<SocialEvidenceFields> by SocialEvidenceFieldsAdapters.SocialEvidenceFieldsAdapter
}

object HelpersAdapters {
  object HelpersAdapter : Adapter<BlockFields> by BlockFieldsResponseAdapter.BlockFieldsAdapter
}
