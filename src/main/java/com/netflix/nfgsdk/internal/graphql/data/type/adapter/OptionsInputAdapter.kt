package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomeRequestOptionsInput

/** PinotGamesSdkHomeRequestOptionsInput's adapter: the options the games home page query takes. */
object OptionsInputAdapter : InputFieldsAdapter<PinotGamesSdkHomeRequestOptionsInput>()
