package com.netflix.nfgsdk.internal.graphql.`data`

/** The handle input object, as HandleInputAdapter writes it. */
data class HandleInput(val handle: String) {
  fun handle(): String = handle
}
