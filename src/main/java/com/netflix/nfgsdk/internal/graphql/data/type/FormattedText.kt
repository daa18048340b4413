package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FormattedText`; callers reach it as FormattedText.type, FormattedText.valueFormat, FormattedText.valueLocale.
 */
class FormattedText {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedText").build()
    val valueFormat: ObjectType get() = type
    val valueLocale: ObjectType get() = type
  }
}
