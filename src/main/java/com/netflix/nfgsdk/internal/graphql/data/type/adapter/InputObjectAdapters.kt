package com.netflix.nfgsdk.internal.graphql.data.type.adapter

/** Any input object's adapter (its Present fields by name), under the names the `$input` writers use. */
object InputObjectAdapter : InputFieldsAdapter<Any>()

object MutationInput_InputAdapter : InputFieldsAdapter<Any>()

object OperationInputAdapter : InputFieldsAdapter<Any>()

object ListInputItemAdapter : InputFieldsAdapter<Any>()

object InputListItemAdapter : InputFieldsAdapter<Any>()
