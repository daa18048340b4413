/*
 * Converts a press-action object between JSON and the Metric model. The object carries a
 * `__typename` and, depending on that name, an `id`, and for the app store action also a
 * `packageName`. Reading takes two passes: MetricAdapter first scans for `__typename`, then tests
 * it against six type names, and for a match rewinds and lets that variant adapter scan the same
 * object again. Each test names one distinct type, so a read Metric has at most one non-null
 * action, and a name outside the six leaves all six null. Writing reverses this, with every key
 * placed in one flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Adapters for the Metric fragment and its six action variants. MetricAdapter reads `__typename`
 * itself and hands the same object to the variant adapter whose type condition matches. Each
 * `read` parses the fields of an object that is already open and never opens or closes it, and
 * each `write` emits fields into an object the caller has already begun.
 */
object MetricAdapters {
    /**
     * Entry point for a whole Metric. The fromJson and toJson overrides only forward to read and
     * write, which are public and can be called on an object another adapter has already opened.
     */
    object MetricAdapter : Adapter<Metric> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * The first pass looks only for `__typename`. Every other key, including `id`, is passed
         * over here and picked up later by a variant adapter after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        const val FIELD_COUNT = 8

        /**
         * Example: for {"__typename":"PinotNavigateToAppStoreAction","id":"a1","packageName":null}
         * the first pass sets typename and only the fourth test passes. The result is
         * Metric(typename, appStoreAction = AppStoreAction("a1", null)) with the other five
         * actions null. The reader must support rewind().
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric {
            // All six action slots start null and stay null unless their type test passes, so a
            // null slot in the result means that variant did not match.
            var typename: String? = null
            var startGameAction: Metric.StartGameAction? = null
            var resumeGameAction: Metric.ResumeGameAction? = null
            var achievementsAction: Metric.AchievementsAction? = null
            var appStoreAction: Metric.AppStoreAction? = null
            var netflixAppAction: Metric.NetflixAppAction? = null
            var displayPageAction: Metric.DisplayPageAction? = null

            // The indices in the `when` are positions in RESPONSE_NAMES, so the list order and the
            // branches must change together. Any result that is not a listed index ends the loop.
            while (true) {
                // selectName returns the index of the next key found in RESPONSE_NAMES. Once the
                // object has no further such key, the else branch leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter yields a non-null string. If `__typename` appeared twice, the
                    // later value would overwrite the earlier one.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without `__typename` no fragment can be chosen, so its absence throws
            // IllegalStateException rather than returning an empty Metric.
            check(typename != null) { "__typename was not found" }

            // Each fragment whose type condition matches re-reads the object from its start
            if (possibleTypes("PinotStartGameAction").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding is required. The loop above has already moved past `__typename`, so
                // without it the variant adapter would start partway through the object and could
                // miss `id`. Each matching branch rewinds on its own, so the branches do not
                // depend on their order.
                reader.rewind()
                // The variant scans from the object's start until no listed key remains, and its
                // result replaces the null default.
                startGameAction = StartGameActionAdapter.read(reader, customScalarAdapters)
            }
            // The resume action follows the same pattern: test, rewind, read. The tests are
            // separate ifs rather than else-ifs, but each names a single type, so only one can
            // pass for a given typename.
            if (possibleTypes("PinotResumeGameAction").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                resumeGameAction = ResumeGameActionAdapter.read(reader, customScalarAdapters)
            }
            if (possibleTypes("PinotNavigateToAchievementsAction").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                achievementsAction = AchievementsActionAdapter.read(reader, customScalarAdapters)
            }
            // This is the only variant with a second field, so it is the only branch whose result
            // carries more than an id.
            if (possibleTypes("PinotNavigateToAppStoreAction").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                appStoreAction = AppStoreActionAdapter.read(reader, customScalarAdapters)
            }
            if (possibleTypes("PinotNavigateToNetflixAppAction").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                netflixAppAction = NetflixAppActionAdapter.read(reader, customScalarAdapters)
            }
            // A typename that matches none of the six tests reaches the return with every action
            // null and throws nothing. Only a missing `__typename` fails.
            if (possibleTypes("PinotNavigateToDisplayPageAction").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                displayPageAction = DisplayPageActionAdapter.read(reader, customScalarAdapters)
            }

            // Metric keeps the typename even when no variant matched, so write can emit it back.
            return Metric(
                typename = typename,
                startGameAction = startGameAction,
                resumeGameAction = resumeGameAction,
                achievementsAction = achievementsAction,
                appStoreAction = appStoreAction,
                netflixAppAction = netflixAppAction,
                displayPageAction = displayPageAction,
            )
        }

        /**
         * The variant fields are written flat beside `__typename` in the same object, not nested
         * under a key. A null variant writes nothing at all.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric) {
            // Keys are written without opening an object. The caller must have begun the object
            // and must end it after this returns.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            // Each non-null action appends its own keys to the same object. A Metric from read has
            // at most one action set, so the output is `__typename` followed by that action's
            // keys. With all six null, only `__typename` is written.
            if (value.startGameAction != null) {
                StartGameActionAdapter.write(writer, customScalarAdapters, value.startGameAction)
            }
            if (value.resumeGameAction != null) {
                ResumeGameActionAdapter.write(writer, customScalarAdapters, value.resumeGameAction)
            }
            if (value.achievementsAction != null) {
                AchievementsActionAdapter.write(writer, customScalarAdapters, value.achievementsAction)
            }
            if (value.appStoreAction != null) {
                AppStoreActionAdapter.write(writer, customScalarAdapters, value.appStoreAction)
            }
            if (value.netflixAppAction != null) {
                NetflixAppActionAdapter.write(writer, customScalarAdapters, value.netflixAppAction)
            }
            if (value.displayPageAction != null) {
                DisplayPageActionAdapter.write(writer, customScalarAdapters, value.displayPageAction)
            }
        }
    }

    /**
     * Variant adapter for PinotStartGameAction. Like the other five, it parses only its own keys
     * and passes over `__typename` and anything else, so it works on the rewound reader
     * MetricAdapter hands it.
     */
    object StartGameActionAdapter : Adapter<Metric.StartGameAction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.StartGameAction {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.StartGameAction) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf("id")

        const val FIELD_COUNT = 8

        /**
         * `read` is public so MetricAdapter can call it directly on the rewound reader. `fromJson`
         * only delegates to it.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.StartGameAction {
            var id: String? = null

            // A missing `id` is caught after the loop by `missingField`, which throws. A
            // StartGameAction is never built with a null id.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so this line either returns a StartGameAction with a real id or
            // does not return at all.
            return Metric.StartGameAction(
                id = id ?: missingField(reader, "id"),
            )
        }

        /**
         * Emits only `id`. `__typename` is left to MetricAdapter.write, so calling this on its own
         * yields an object with no type name.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.StartGameAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Has the same shape as StartGameActionAdapter: one required `id`, a missing `id` throws, and
     * write emits only `id`.
     */
    object ResumeGameActionAdapter : Adapter<Metric.ResumeGameAction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.ResumeGameAction {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.ResumeGameAction) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf("id")

        const val FIELD_COUNT = 8

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.ResumeGameAction {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Metric.ResumeGameAction(
                id = id ?: missingField(reader, "id"),
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.ResumeGameAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Has the same one-field shape: a missing `id` throws through missingField, and write emits
     * `id` alone.
     */
    object AchievementsActionAdapter : Adapter<Metric.AchievementsAction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.AchievementsAction {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.AchievementsAction) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf("id")

        const val FIELD_COUNT = 8

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.AchievementsAction {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Metric.AchievementsAction(
                id = id ?: missingField(reader, "id"),
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.AchievementsAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Reads two keys, `id` required and `packageName` optional. They may come in either order,
     * since selectName matches by name, not by position.
     */
    object AppStoreActionAdapter : Adapter<Metric.AppStoreAction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.AppStoreAction {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.AppStoreAction) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf("id", "packageName")

        const val FIELD_COUNT = 8

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.AppStoreAction {
            var id: String? = null
            var packageName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // `packageName` is optional. If it is absent or JSON null, the result is null
                    // rather than an error, unlike `id`.
                    1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"id":"a1"} gives AppStoreAction("a1", null), while {"packageName":"p"} on
            // its own throws from missingField because `id` is absent.
            return Metric.AppStoreAction(
                id = id ?: missingField(reader, "id"),
                packageName = packageName,
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.AppStoreAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            // The key is always written, so a null `packageName` goes out as an explicit JSON
            // null, not as an omitted field.
            writer.name("packageName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
        }
    }

    /**
     * Has the same one-field shape as the start and resume adapters, with `id` required on read
     * and the only key written.
     */
    object NetflixAppActionAdapter : Adapter<Metric.NetflixAppAction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.NetflixAppAction {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.NetflixAppAction) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf("id")

        const val FIELD_COUNT = 8

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.NetflixAppAction {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Metric.NetflixAppAction(
                id = id ?: missingField(reader, "id"),
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.NetflixAppAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * This last variant also reads and writes only `id`. MetricAdapter reaches it only when the
     * typename is PinotNavigateToDisplayPageAction.
     */
    object DisplayPageActionAdapter : Adapter<Metric.DisplayPageAction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.DisplayPageAction {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.DisplayPageAction) {
            write(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES: List<String> = listOf("id")

        const val FIELD_COUNT = 8

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metric.DisplayPageAction {
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Metric.DisplayPageAction(
                id = id ?: missingField(reader, "id"),
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metric.DisplayPageAction) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
