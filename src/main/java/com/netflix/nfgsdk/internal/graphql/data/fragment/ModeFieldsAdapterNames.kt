/*
 * Gives existing fragment adapters and fragment fields second names. Four holder objects expose
 * adapters for the locValue, consentFields, textInputConfig and locFormattedValue fragments.
 * Extension properties on the ModeFields text, input and description types return each type's
 * nested fragment under one common property name. Nothing is stored, and each getter reads the
 * field on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/* The fragment adapters ModeFieldsResponseAdapter reads the signup modes' spreads with. */

/** The locValue fragment ([LocValue]). */
object TextFieldsResponseAdapter {
  /**
   * Refers to the same LocValueFieldsAdapter object, so it reads only the `value` key and yields a
   * LocValue with a null value when that key is absent.
   */
  val TextFieldsAdapter = LocValueFieldsAdapters.LocValueFieldsAdapter
}

/** The consentFields fragment ([ConsentFields]). */
object ConsentFieldsResponseAdapter {
  val ConsentFieldsAdapter = ConsentFieldsAdapters.ConsentFieldsAdapter
}

/** The textInputConfig fragment ([TextInputConfig]). */
object InputFieldsResponseAdapter {
  val InputFieldsAdapter = TextInputConfigAdapters.TextInputConfigAdapter
}

/** The locFormattedValue fragment ([LocFormattedValue]), read from the object already open. */
object DescriptionFieldsResponseAdapter {
  /**
   * Every Adapter call is delegated to one DataClassAdapter for LocFormattedValue, built when this
   * object is first initialised.
   */
  object DescriptionFieldsAdapter : Adapter<LocFormattedValue> by DataClassAdapter(LocFormattedValue::class.java)
}

/* The fragment spreads of the signup modes' texts under the names ModeFieldsResponseAdapter reads them by. */

val ModeFields.Label.textFields: LocValue get() = locValue

/**
 * Returns the LocValue instance the Label1 object holds, without copying. The Title, Description
 * and other text properties below follow the same rule.
 */
val ModeFields.Label1.textFields: LocValue get() = locValue

val ModeFields.Label2.textFields: LocValue get() = locValue

val ModeFields.Title.textFields: LocValue get() = locValue

val ModeFields.Title1.textFields: LocValue get() = locValue

val ModeFields.Title2.textFields: LocValue get() = locValue

val ModeFields.Title3.textFields: LocValue get() = locValue

val ModeFields.Title4.textFields: LocValue get() = locValue

val ModeFields.Description.textFields: LocValue get() = locValue

val ModeFields.Description3.textFields: LocValue get() = locValue

val ModeFields.Description4.textFields: LocValue get() = locValue

val ModeFields.Disclaimer.textFields: LocValue get() = locValue

val ModeFields.FooterLine.textFields: LocValue get() = locValue

val ModeFields.FooterLine1.textFields: LocValue get() = locValue

val ModeFields.CopyLink.textFields: LocValue get() = locValue

val ModeFields.CopyLinkInstruction.textFields: LocValue get() = locValue

val ModeFields.DeferCopyLink.textFields: LocValue get() = locValue

val ModeFields.SignOut.textFields: LocValue get() = locValue

/**
 * The two input types expose their textInputConfig under inputFields, not textFields, so inputs
 * and texts are read through different property names.
 */
val ModeFields.Email.inputFields: TextInputConfig get() = textInputConfig

val ModeFields.Password.inputFields: TextInputConfig get() = textInputConfig

/**
 * Only Description1 and Description2 return a LocFormattedValue. Description, Description3 and
 * Description4 return a LocValue through textFields.
 */
val ModeFields.Description1.descriptionFields: LocFormattedValue get() = locFormattedValue

val ModeFields.Description2.descriptionFields: LocFormattedValue get() = locFormattedValue
