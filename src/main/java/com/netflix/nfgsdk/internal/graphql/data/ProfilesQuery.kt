/*
 * Looks up public users by id through PublicUsersQuery and decodes ngpPublicUsers into a list of
 * Profile unions. Each Profile carries __typename and three nullable variants: a found user with
 * its identity, a not-found error and a lookup error. Both error variants carry the user id. The
 * no-argument accessor functions return the same values as the properties, which gives call sites
 * a method form.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpPublicUsers (declared as PublicUsersQuery), as ProfilesRequest reads it. */
class ProfilesQuery(val profileIds: List<String>) : OperationAs<ProfilesQuery.Data>(
  PublicUsersQuery(profileIds), ProfilesQuery.Data::class.java,
), Query<ProfilesQuery.Data> {
  data class Data(@field:ResponseName("ngpPublicUsers") val profiles: List<Profile>?) : Query.Data, InvokableData<Data> {
    fun profiles(): List<Profile>? = profiles
  }

  data class Profile(
    val __typename: String,
    val onProfile: OnProfile?,
    val onNonexistentProfile: OnNonexistentProfile?,
    val onUnauthorizedProfile: OnUnauthorizedProfile?,
  ) {
    fun typename(): String = __typename

    fun onProfile(): OnProfile? = onProfile

    fun onNonexistentProfile(): OnNonexistentProfile? = onNonexistentProfile

    fun onUnauthorizedProfile(): OnUnauthorizedProfile? = onUnauthorizedProfile
  }

  @ResponseName("NGPPublicUser")
  data class OnProfile(val id: String, @field:ResponseName("publicIdentity") val identity: Identity?) {
    fun id(): String = id

    fun identity(): Identity? = identity
  }

  data class Identity(val handle: Handle?) {
    fun handle(): Handle? = handle
  }

  /**
   * The full handle is renamed value. It, the handle and the identity above may each be null, so
   * reaching the string takes a safe call at every level.
   */
  data class Handle(@field:ResponseName("fullHandle") val value: String?) {
    fun value(): String? = value
  }

  @ResponseName("NGPPublicUserNotFoundError")
  data class OnNonexistentProfile(@field:ResponseName("userId") val id: String) {
    fun id(): String = id
  }

  @ResponseName("NGPPublicUserLookupError")
  data class OnUnauthorizedProfile(@field:ResponseName("userId") val id: String) {
    fun id(): String = id
  }
}
