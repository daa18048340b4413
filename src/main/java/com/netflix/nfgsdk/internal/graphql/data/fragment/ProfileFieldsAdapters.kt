package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * JSON adapters for the ProfileFields fragment and its nested selections.
 */
object ProfileFieldsAdapters {

    /**
     * Reads and writes the handle object, whose single fullHandle string may be absent or null.
     */
    object FullHandleAdapter : Adapter<ProfileFields.getMetric> {
        /**
         * Each position in this list is the matching branch number in read(). A new name must be
         * appended with its own branch, since reordering shifts every index. The getter builds a
         * fresh list on every access.
         */
        private val RESPONSE_NAMES: List<String>
        get() = listOf("fullHandle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.getMetric {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.getMetric {
            
            var fullHandle: String? = null
            // The loop ends on any selectName result other than a listed index. A repeated key
            // overwrites the earlier value, and an empty object yields a getMetric with fullHandle
            // null.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.getMetric(
                fullHandle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.getMetric) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.getMetric) {
            // The key is written even when the value is null, so an absent fullHandle read as null
            // comes back as an explicit null.
            writer.name("fullHandle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.metric)
        }

        const val STABLE: Int = 8
    }

    /**
     * Polymorphic handleConfiguration: __typename plus one field per inline fragment, each set
     * only when the typename matches that fragment.
     */
    object HandleConfigurationAdapter : Adapter<ProfileFields.set> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.set {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.set {
            
            var typename: String? = null
            // This pass selects only __typename, and any result other than 0 ends it. The fragment
            // fields are read later, after the rewind.
            while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            }
            // __typename decides which fragments apply, so its absence is fatal here, unlike the
            // optional fields elsewhere that default to null.
            if (typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            
            // Each matching inline fragment re-reads the same object from the start.
            var HandleConfiguration_UPIHandleConfiguration: ProfileFields.equals? = null
            // The fragment checks are independent ifs, not else branches. A typename matching both
            // fills both fields, and one matching neither leaves both null without failing.
            if (possibleTypes("UPIHandleConfiguration").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() returns to the start of this object, which the __typename loop has
                // already read past. It depends on a buffered reader, which obj(true) provides at
                // the call site.
                reader.rewind()
                // read() is called directly rather than through obj() because the object is
                // already open; obj() would expect a new nested object.
                HandleConfiguration_UPIHandleConfiguration = UpiHandleConfigurationAdapter.read(reader, customScalarAdapters)
            }
            
            var HandleConfiguration_FeatureConfigurationUnavailable: ProfileFields.isValid? = null
            if (possibleTypes("FeatureConfigurationUnavailable").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                HandleConfiguration_FeatureConfigurationUnavailable = 
                        FeatureConfigurationUnavailableAdapter.read(reader, customScalarAdapters)
            }
            return ProfileFields.set(
                typename,
                HandleConfiguration_UPIHandleConfiguration,
                HandleConfiguration_FeatureConfigurationUnavailable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.set) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Fragment fields go into the same object as __typename, with no nesting, so the output
         * matches the flat shape read() accepts. When both fragments are present, both field sets
         * land in that one object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.set) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.metric)
            if (value.set() != null) {
                UpiHandleConfigurationAdapter.write(writer, customScalarAdapters, 
                        value.set()!!)
            }
            
            
            
            
            if (value.diff() != null) {
                FeatureConfigurationUnavailableAdapter.write(writer, customScalarAdapters, 
                        value.diff()!!)
            }
        }

        const val STABLE: Int = 8
    }

    object IconAdapter : Adapter<ProfileFields.CompositeMetrics> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.CompositeMetrics {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.CompositeMetrics {
            
            var image: ProfileFields.putMetric? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets "image": null yield null instead of failing, and obj() opens
                    // and closes the nested object around ImageAdapter.
                    0 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.CompositeMetrics(
                image
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.CompositeMetrics) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.CompositeMetrics) {
            writer.name("image")
            ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.set())
        }

        const val STABLE: Int = 8
    }

    object ImageAdapter : Adapter<ProfileFields.putMetric> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.putMetric {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.putMetric {
            
            var url: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.putMetric(
                url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.putMetric) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.putMetric) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.set())
        }

        const val STABLE: Int = 8
    }

    /**
     * Both language fields are required here, unlike most fields in this file.
     */
    object NgpPlayerAdapter : Adapter<ProfileFields.diff> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("preferredLanguageForGame", "defaultLanguageForGame")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.diff {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.diff {
            
            var preferredLanguageForGame: String? = null
            var defaultLanguageForGame: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> defaultLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField never returns, so both values passed to the constructor are non-null. A
            // JSON null for these keys already fails inside StringAdapter.
            if (preferredLanguageForGame == null) {
                missingField(reader, "preferredLanguageForGame")
            }
            if (defaultLanguageForGame == null) {
                missingField(reader, "defaultLanguageForGame")
            }
            return ProfileFields.diff(
                preferredLanguageForGame,
                defaultLanguageForGame
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.diff) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.diff) {
            writer.name("preferredLanguageForGame")
            StringAdapter.toJson(writer, customScalarAdapters, 
                    value.putMetric())
            writer.name("defaultLanguageForGame")
            StringAdapter.toJson(writer, customScalarAdapters, value.metric)
        }

        const val STABLE: Int = 8
    }

    /**
     * Same single-field shape as FeatureUnavailableAdapter, but it is bound to
     * ProfileFields.isValid, so the two are not interchangeable.
     */
    object FeatureConfigurationUnavailableAdapter : Adapter<ProfileFields.isValid> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.isValid {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.isValid {
            
            var reason: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.isValid(
                reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.isValid) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.isValid) {
            writer.name("reason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, 
                    value.putMetric())
        }

        const val STABLE: Int = 8
    }

    /**
     * Read through PublicIdentityConfigurationAdapter after a rewind, when the typename matches
     * FeatureUnavailable.
     */
    object FeatureUnavailableAdapter : Adapter<ProfileFields.getMetrics> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.getMetrics {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.getMetrics {
            
            var reason: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.getMetrics(
                reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.getMetrics) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.getMetrics) {
            writer.name("reason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, 
                    value.set())
        }

        const val STABLE: Int = 8
    }

    /**
     * Read through PublicIdentityConfigurationAdapter after a rewind, when the typename matches
     * UPIConfiguration.
     */
    object UpiConfigurationAdapter : Adapter<ProfileFields.toString> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("handleConfiguration")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.toString {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.toString {
            
            var handleConfiguration: ProfileFields.set? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object before read() runs, so
                    // HandleConfigurationAdapter can rewind it once per matching fragment.
                    0 -> handleConfiguration = HandleConfigurationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.toString(
                handleConfiguration
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.toString) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.toString) {
            writer.name("handleConfiguration")
            HandleConfigurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.set())
        }

        const val STABLE: Int = 8
    }

    /**
     * Only isHandleRequired is required; the length limits and the pattern stay null when absent
     * or null.
     */
    object UpiHandleConfigurationAdapter : Adapter<ProfileFields.equals> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("handleMinLength", "handleMaxLength", "handlePattern", "isHandleRequired")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.equals {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.equals {
            
            var handleMinLength: Int? = null
            var handleMaxLength: Int? = null
            var handlePattern: String? = null
            var isHandleRequired: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isHandleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A JSON null for isHandleRequired already fails inside BooleanAdapter, so after this
            // check the value is always set.
            if (isHandleRequired == null) {
                missingField(reader, "isHandleRequired")
            }
            return ProfileFields.equals(
                handleMinLength,
                handleMaxLength,
                handlePattern,
                isHandleRequired
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.equals) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.equals) {
            writer.name("handleMinLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, 
                    value.CompositeMetrics())
            writer.name("handleMaxLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, 
                    value.set())
            writer.name("handlePattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.metric)
            writer.name("isHandleRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.putMetric())
        }

        const val STABLE: Int = 8
    }

    object ProfileFieldsAdapter : Adapter<ProfileFields> {
        /**
         * Eleven names map to branches 0 to 10 in read(). The order of this list, not the order in
         * the JSON, fixes those indices.
         */
        private val RESPONSE_NAMES: List<String>
        get() = listOf("guid", "userId", "name", "isAccountOwner", "isKids", "isPinLocked", "primaryLanguage", "icon",
                "publicIdentity", "publicIdentityConfiguration", "ngpPlayer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields {
            
            var guid: String? = null
            var userId: String? = null
            var name: String? = null
            var isAccountOwner: Boolean? = null
            var isKids: Boolean? = null
            var isPinLocked: Boolean? = null
            var primaryLanguage: String? = null
            var icon: ProfileFields.CompositeMetrics? = null
            var publicIdentity: ProfileFields.setIsValid? = null
            var publicIdentityConfiguration: ProfileFields.hashCode? = null
            var ngpPlayer: ProfileFields.diff? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> guid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isKids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> icon = IconAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> publicIdentity = PublicIdentityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as handleConfiguration, because
                    // PublicIdentityConfigurationAdapter rewinds to re-read the object for each
                    // matching fragment.
                    9 -> publicIdentityConfiguration = PublicIdentityConfigurationAdapter.obj(true).nullable().fromJson(reader, 
                            customScalarAdapters)
                    10 -> ngpPlayer = NgpPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only guid and userId are required. Every other field, including the nested objects,
            // stays null when absent or null.
            if (guid == null) {
                missingField(reader, "guid")
            }
            if (userId == null) {
                missingField(reader, "userId")
            }
            return ProfileFields(
                guid,
                userId,
                name,
                isAccountOwner,
                isKids,
                isPinLocked,
                primaryLanguage,
                icon,
                publicIdentity,
                publicIdentityConfiguration,
                ngpPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Every key is written even when its value is null, so absent optional fields come back as
         * explicit nulls. The writer must already be inside an object, because obj() at the call
         * site opens and closes it.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields) {
            writer.name("guid")
            StringAdapter.toJson(writer, customScalarAdapters, value.diff())
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.set())
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.putMetric())
            writer.name("isAccountOwner")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.CompositeMetrics())
            writer.name("isKids")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.metric)
            writer.name("isPinLocked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, 
                    value.setIsValid())
            writer.name("primaryLanguage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, 
                    value.metrics)
            writer.name("icon")
            IconAdapter.obj().nullable().toJson(writer, customScalarAdapters, 
                    value.isValid())
            writer.name("publicIdentity")
            PublicIdentityAdapter.obj().nullable().toJson(writer, customScalarAdapters, 
                    value.equals())
            writer.name("publicIdentityConfiguration")
            // obj(true) here keeps the write side symmetric with the buffered read of the same
            // field.
            PublicIdentityConfigurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, 
                    value.CompositeMetricsCollectorBuilder())
            writer.name("ngpPlayer")
            NgpPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, 
                    value.CompositeMetricsCollector())
        }

        const val STABLE: Int = 8
    }

    /**
     * The handle value is a nested object read by FullHandleAdapter, not a string.
     */
    object PublicIdentityAdapter : Adapter<ProfileFields.setIsValid> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("handle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.setIsValid {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.setIsValid {
            
            var handle: ProfileFields.getMetric? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> handle = FullHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileFields.setIsValid(
                handle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.setIsValid) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.setIsValid) {
            writer.name("handle")
            FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.CompositeMetrics())
        }

        const val STABLE: Int = 8
    }

    /**
     * Polymorphic publicIdentityConfiguration, with the same typename-then-rewind scheme as
     * HandleConfigurationAdapter.
     */
    object PublicIdentityConfigurationAdapter : Adapter<ProfileFields.hashCode> {
        private val RESPONSE_NAMES: List<String>
        get() = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.hashCode {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields.hashCode {
            
            var typename: String? = null
            while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            }
            // Without __typename no fragment can be chosen, so reading stops here with an
            // exception.
            if (typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            
            // Each matching inline fragment re-reads the same object from the start.
            var PublicIdentityConfiguration_UPIConfiguration: ProfileFields.toString? = null
            // Independent checks again: UPIConfiguration and FeatureUnavailable may both match, or
            // neither may.
            if (possibleTypes("UPIConfiguration").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // This depends on the buffering from obj(true) at the call site; without it there
                // is no start of the object to return to.
                reader.rewind()
                PublicIdentityConfiguration_UPIConfiguration = UpiConfigurationAdapter.read(reader, customScalarAdapters)
            }
            
            var PublicIdentityConfiguration_FeatureUnavailable: ProfileFields.getMetrics? = null
            if (possibleTypes("FeatureUnavailable").evaluate(customScalarAdapters.falseVariables, typename, 
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                PublicIdentityConfiguration_FeatureUnavailable = FeatureUnavailableAdapter.read(reader, customScalarAdapters)
            }
            return ProfileFields.hashCode(
                typename,
                PublicIdentityConfiguration_UPIConfiguration,
                PublicIdentityConfiguration_FeatureUnavailable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.hashCode) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Fragment fields are flattened next to __typename, so both fragments present means both
         * field sets share one object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields.hashCode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.metric)
            if (value.diff() != null) {
                UpiConfigurationAdapter.write(writer, customScalarAdapters, 
                        value.diff()!!)
            }
            
            
            
            
            if (value.set() != null) {
                FeatureUnavailableAdapter.write(writer, customScalarAdapters, 
                        value.set()!!)
            }
        }

        const val STABLE: Int = 8
    }
}
