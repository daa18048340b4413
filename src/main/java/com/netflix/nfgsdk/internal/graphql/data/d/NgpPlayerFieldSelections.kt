/*
 * Builds Apollo's compiled selection tree for the ngpPlayer field once, as private lists nested
 * bottom-up, and returns the root through set(). The root field takes one argument bound to the
 * handle variable, and its result branches on __typename into an NGPPlayer, an
 * NGPPlayerNotFoundError or an NGPPlayerLookupError fragment. Object property initializers run top
 * to bottom, so each list must be declared after every list it refers to; a reference to a later
 * property would still be null when read.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.getSnapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.hasNext
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.setIsValid
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.skipLines
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync
import com.netflix.nfgsdk.internal.graphql.data.type.HttpClientStack
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.getParams

/**
 * Compiled Apollo selections for the ngpPlayer field.
 */
@Suppress(
 "UNUSED",
 "RemoveRedundantQualifierName",
 "PackageDirectoryMismatch",
 "PropertyName",
 "LocalVariableName",
 "ClassName",
)
object NgpPlayerFieldSelections {
 /**
  * Player branch: __typename plus five NGPPlayer fragments whose fields come from other objects'
  * getters, called once when this object is first initialized.
  */
 private val playerSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
   ).build(),
   CompiledFragment.Builder(
     "NGPPlayer",
     listOf("NGPPlayer")
   ).selections(hasNext.set()).build(),
   CompiledFragment.Builder(
     "NGPPlayer",
     listOf("NGPPlayer")
   ).selections(CpuMetricsCollectorInitializer.getMetric()).build(),
   CompiledFragment.Builder(
     "NGPPlayer",
     listOf("NGPPlayer")
   ).selections(getSnapshot.getMetric()).build(),
   CompiledFragment.Builder(
     "NGPPlayer",
     listOf("NGPPlayer")
   ).selections(skipLines.getMetric()).build(),
   CompiledFragment.Builder(
     "NGPPlayer",
     listOf("NGPPlayer")
   ).selections(setIsValid.diff()).build()
 )

 private val notFoundDescriptionSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(name = "value", type = NetworkDispatcherFactory.set.diff()).build()
 )

 /**
  * Not-found branch: a non-null playerId and an optional localizedDescription object read through
  * its value field.
  */
 private val notFoundSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
   ).build(),
   CompiledField.Builder(
     name = "playerId", type =
         CompiledGraphQL._notNull(NetworkDispatcherNetworkCallback.CompositeMetrics.diff())
   ).build(),
   CompiledField.Builder(
     name = "localizedDescription", type = getParams.putMetric.diff()
   ).selections(notFoundDescriptionSelections).build()
 )

 private val lookupDescriptionSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(name = "value", type = NetworkDispatcherFactory.set.diff()).build()
 )

 /**
  * Same fields as the not-found branch; the two are told apart only by the type condition of the
  * fragment that holds them, not by their contents.
  */
 private val lookupSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
   ).build(),
   CompiledField.Builder(
     name = "playerId", type =
         CompiledGraphQL._notNull(NetworkDispatcherNetworkCallback.CompositeMetrics.diff())
   ).build(),
   CompiledField.Builder(
     name = "localizedDescription", type = getParams.putMetric.diff()
   ).selections(lookupDescriptionSelections).build()
 )

 /**
  * __typename is selected first so the response can be matched against the three type conditions
  * that follow.
  */
 private val playerResultSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "__typename", type = CompiledGraphQL._notNull(NetworkDispatcherFactory.set.diff())
   ).build(),
   CompiledFragment.Builder(
     "NGPPlayer",
     listOf("NGPPlayer")
   ).selections(playerSelections).build(),
   CompiledFragment.Builder(
     "NGPPlayerNotFoundError",
     listOf("NGPPlayerNotFoundError")
   ).selections(notFoundSelections).build(),
   CompiledFragment.Builder(
     "NGPPlayerLookupError",
     listOf("NGPPlayerLookupError")
   ).selections(lookupSelections).build()
 )

 /**
  * The argument's value is CompiledVariable("handle"), so any operation using this field must
  * declare a handle variable; the argument definition itself comes from
  * FriendshipStatusAsync.handle.
  */
 private val ngpPlayerField: List<CompiledSelection> = listOf(
   CompiledField.Builder(name = "ngpPlayer", type =
       HttpClientStack.set.CompositeMetrics()
   ).arguments(
     listOf(
       CompiledArgument.Builder(
         FriendshipStatusAsync.handle
       ).value(CompiledVariable("handle")).build()
     )
   ).selections(playerResultSelections).build()
 )

 /**
  * Returns the same prebuilt list on every call; nothing is rebuilt.
  */
 @JvmStatic
 fun set(): List<CompiledSelection> =
    ngpPlayerField
}
