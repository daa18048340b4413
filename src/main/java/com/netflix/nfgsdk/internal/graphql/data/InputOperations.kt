package com.netflix.nfgsdk.internal.graphql.data

/*
 * Operations whose one variable is an input object (or a list of them) written as `$input`, as the
 * variables writers in adapter/ and e/ take them: each writer needs only the operation's input,
 * and writes it field by field through a generic input-object adapter.
 */

/** Written by adapter.InputAdapter. */
interface Input {
  val input: Any
}

/** Written by adapter.InputMutation_VariablesAdapter. */
interface InputMutation {
  val input: Any
}

/** Written by adapter.InputSerializer and adapter.InputVariablesAdapter. */
interface InputOperation {
  val input: Any
}

/** Written by e.CollectorInputWriter. */
interface CollectorInputOperation {
  val input: Any
}

/** Written by e.JSONException. */
interface CpuMetrics {
  val input: Any
}

/** A list `$input`, written by adapter.ListInputOperationVariablesAdapter. */
interface ListInputOperation {
  val items: List<Any>
}

/** A list `$input`, written by adapter.ResolutionInputSerializer. */
interface InputListOperation {
  val input: List<Any>
}
