/*
 * Declares the Profile object type, which implements the single interface ProfileEntity.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Profile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Profile").interfaces(listOf(ProfileEntity.type)).build()
  }
}
