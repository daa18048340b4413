package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.evaluate

/**
 * The type-condition helpers the fragment adapters here reach as BooleanExpressions.X: Apollo's
 * BooleanExpressions is a JVM file facade, which Kotlin code cannot name, so this object hands on
 * to its functions.
 */
object BooleanExpressions {
  fun possibleTypes(vararg typenames: String): BooleanExpression<BTerm> =
      com.apollographql.apollo.api.possibleTypes(*typenames)

  fun evaluate(
    expression: BooleanExpression<BTerm>,
    variables: Set<String>?,
    typename: String?,
    deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
    path: List<Any>?,
  ): Boolean = expression.evaluate(variables, typename, deferredFragmentIdentifiers, path)
}
