/*
 * Describes one GraphQL mutation that sends a single handle string to the server and models the
 * typed reply. Apollo takes the operation identifier, the query text and the name from the
 * companion constants. VariablesAdapter writes the variables, and the DataAdapters.Data adapter
 * reads the reply into Data. Data holds UpiSetHandle, whose __typename names the concrete result
 * type the server chose; its four nullable fields mirror the four "... on" branches of the query.
 * Every nested class compares and hashes by value over all of its constructor fields, so parsed
 * replies with the same content are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.selections.RootSelections
import com.netflix.nfgsdk.internal.graphql.data.adapters.DataAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapters.VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/**
 * Only handle takes part in toString, hashCode and equals, so two mutation objects built with the
 * same handle are interchangeable as keys.
 */
class UpiSetHandleMutation(
	val handle: String
) : Mutation<UpiSetHandleMutation.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * The withDefaultValues flag is not passed on; VariablesAdapter gets the whole mutation object
	 * and reads handle from it.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			withDefaultValues: Boolean) {
		VariablesAdapter.serialize(writer, this, customScalarAdapters)
	}

	/**
	 * obj() wraps the data adapter so that it reads and writes the reply as a JSON object, which
	 * is the shape of the response's data field.
	 */
	override fun adapter(): Adapter<Data> = DataAdapters.Data.obj()

	/**
	 * Builds the root field named "data" with the mutation root type and the shared
	 * RootSelections, giving Apollo the selection tree for this operation alongside the query
	 * text.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = MutationType.root.type
	).selections(RootSelections.selections).build()

	override fun toString(): String = "UpiSetHandleMutation(handle=$handle)"

	override fun hashCode(): Int = handle.hashCode()

	override fun equals(other: Any?): Boolean {
		if(this === other) {
			return true
		}
		if(other !is UpiSetHandleMutation) {
			return false
		}
		if (handle != other.handle) {
			return false
		}
		return true
	}

	/**
	 * The server's reply is a union of result types, and __typename says which one arrived.
	 * Callers should check which fragment field is non-null rather than assume that exactly one
	 * is.
	 */
	class UpiSetHandle(
		val __typename: String,
		val onUPISetHandleSuccess: OnUPISetHandleSuccess?,
		val onUPIHandleValidationError: OnUPIHandleValidationError?,
		val onUPIHandleModerationError: OnUPIHandleModerationError?,
		val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?
	) {
		override fun toString(): String = "UpiSetHandle(__typename=$__typename, onUPISetHandleSuccess=$onUPISetHandleSuccess, onUPIHandleValidationError=$onUPIHandleValidationError, onUPIHandleModerationError=$onUPIHandleModerationError, onUPIHandleUnavailableError=$onUPIHandleUnavailableError)"

		/**
		 * The classic 31-multiplier combine: a null field adds 0. With all four fragments null the
		 * result is __typename.hashCode() * 923521 (31^4), and overflow wraps silently.
		 */
		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = result * 31 + (onUPISetHandleSuccess?.hashCode() ?: 0)
			result = result * 31 + (onUPIHandleValidationError?.hashCode() ?: 0)
			result = result * 31 + (onUPIHandleModerationError?.hashCode() ?: 0)
			result = result * 31 + (onUPIHandleUnavailableError?.hashCode() ?: 0)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is UpiSetHandle) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (onUPISetHandleSuccess != other.onUPISetHandleSuccess) {
				return false
			}
			if (onUPIHandleValidationError != other.onUPIHandleValidationError) {
				return false
			}
			if (onUPIHandleModerationError != other.onUPIHandleModerationError) {
				return false
			}
			if (onUPIHandleUnavailableError != other.onUPIHandleUnavailableError) {
				return false
			}
			return true
		}
	}

	/**
	 * This branch has no __typename, because the query's UPISetHandleSuccess branch selects only
	 * handle.
	 */
	class OnUPISetHandleSuccess(
		val handle: Handle?
	) {
		override fun toString(): String = "OnUPISetHandleSuccess(handle=$handle)"

		override fun hashCode(): Int = handle?.hashCode() ?: 0

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnUPISetHandleSuccess) {
				return false
			}
			if (handle != other.handle) {
				return false
			}
			return true
		}
	}

	/**
	 * The fullHandle may be null even when the success branch is present, so callers must not
	 * assume a handle string after success.
	 */
	class Handle(
		val __typename: String,
		val fullHandle: String?
	) {
		override fun toString(): String = "Handle(__typename=$__typename, fullHandle=$fullHandle)"

		/**
		 * With fullHandle null this is just __typename.hashCode() * 31.
		 */
		override fun hashCode(): Int = __typename.hashCode() * 31 + (fullHandle?.hashCode() ?: 0)

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Handle) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (fullHandle != other.fullHandle) {
				return false
			}
			return true
		}
	}

	/**
	 * The alert is nullable; when the server omits it, only __typename says that validation
	 * failed.
	 */
	class OnUPIHandleValidationError(
		val __typename: String,
		val alert: Alert?
	) {
		override fun toString(): String = "OnUPIHandleValidationError(__typename=$__typename, alert=$alert)"

		override fun hashCode(): Int = __typename.hashCode() * 31 + (alert?.hashCode() ?: 0)

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnUPIHandleValidationError) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (alert != other.alert) {
				return false
			}
			return true
		}
	}

	/**
	 * Alert, Alert1 and Alert2 share a shape but are separate classes, one per error branch.
	 * Because each equals checks its own class, instances of different branches never compare
	 * equal even with identical fields.
	 */
	class Alert(
		val __typename: String,
		val alertFields: AlertFields
	) {
		override fun toString(): String = "Alert(__typename=$__typename, alertFields=$alertFields)"

		/**
		 * alertFields is non-null, so it is hashed without a null fallback, unlike the nullable
		 * fields elsewhere.
		 */
		override fun hashCode(): Int = __typename.hashCode() * 31 + alertFields.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Alert) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (alertFields != other.alertFields) {
				return false
			}
			return true
		}
	}

	class Alert1(
		val __typename: String,
		val alertFields: AlertFields
	) {
		override fun toString(): String = "Alert1(__typename=$__typename, alertFields=$alertFields)"

		override fun hashCode(): Int = __typename.hashCode() * 31 + alertFields.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Alert1) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (alertFields != other.alertFields) {
				return false
			}
			return true
		}
	}

	class Alert2(
		val __typename: String,
		val alertFields: AlertFields
	) {
		override fun toString(): String = "Alert2(__typename=$__typename, alertFields=$alertFields)"

		override fun hashCode(): Int = __typename.hashCode() * 31 + alertFields.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Alert2) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (alertFields != other.alertFields) {
				return false
			}
			return true
		}
	}

	/**
	 * The moderation branch is paired with Alert1.
	 */
	class OnUPIHandleModerationError(
		val __typename: String,
		val alert: Alert1?
	) {
		override fun toString(): String = "OnUPIHandleModerationError(__typename=$__typename, alert=$alert)"

		override fun hashCode(): Int = __typename.hashCode() * 31 + (alert?.hashCode() ?: 0)

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnUPIHandleModerationError) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (alert != other.alert) {
				return false
			}
			return true
		}
	}

	/**
	 * The unavailable-handle branch is paired with Alert2.
	 */
	class OnUPIHandleUnavailableError(
		val __typename: String,
		val alert: Alert2?
	) {
		override fun toString(): String = "OnUPIHandleUnavailableError(__typename=$__typename, alert=$alert)"

		override fun hashCode(): Int = __typename.hashCode() * 31 + (alert?.hashCode() ?: 0)

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is OnUPIHandleUnavailableError) {
				return false
			}
			if (__typename != other.__typename) {
				return false
			}
			if (alert != other.alert) {
				return false
			}
			return true
		}
	}

	/**
	 * The top-level reply object; upiSetHandle is null whenever the server returns null for the
	 * mutation field.
	 */
	class Data(
		val upiSetHandle: UpiSetHandle?
	) : Mutation.Data {
		override fun toString(): String = "Data(upiSetHandle=$upiSetHandle)"

		/**
		 * A null upiSetHandle hashes to 0, so every empty reply shares one hash and compares
		 * equal.
		 */
		override fun hashCode(): Int = upiSetHandle?.hashCode() ?: 0

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Data) {
				return false
			}
			if (upiSetHandle != other.upiSetHandle) {
				return false
			}
			return true
		}
	}

	companion object {
		/**
		 * id() returns this fixed identifier for the operation.
		 */
		const val OPERATION_ID: String = "dc81ba66-bc83-4a43-a2c0-1b756afb3fac"

		/**
		 * The \$ escapes keep $handle as literal GraphQL syntax instead of a Kotlin template. The
		 * fragment definitions follow the operation because it spreads alertFields, which in turn
		 * spreads localizedStringFields.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation upiSetHandle(\$handle: String!) { upiSetHandle(handle: \$handle) { __typename ... on UPISetHandleSuccess { handle { __typename fullHandle } } ... on UPIHandleValidationError { __typename alert { __typename ...alertFields } } ... on UPIHandleModerationError { __typename alert { __typename ...alertFields } } ... on UPIHandleUnavailableError { __typename alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"

		/**
		 * The name matches the operation name written in the query text, and name() returns it.
		 */
		const val OPERATION_NAME: String = "upiSetHandle"
	}
}
