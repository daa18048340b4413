/*
 * Apollo GraphQL adapters that turn the response JSON for the current game notifications
 * configuration into model objects and write those objects back out. Reading goes from
 * GameNotificationsConfig to an optional holder and then to an optional FirebaseConfig. The
 * FirebaseConfig reader is buffered, so it can read __typename first, rewind, and read the same
 * object again as ClientAndProjectInfo or NotFoundError, depending on which type the name matches.
 * ClientAndProjectInfo nests required ClientInfo and ProjectInfo objects made of plain strings.
 * NotFoundErrorAdapter keeps mutable state in its singleton, and it gets its one JSON key by
 * calling decode at initialization and again on each write or failed read.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.cipher.runtime.Cursor
import com.netflix.mediaclient.reflection.Reflections
import com.netflix.nfgsdk.internal.graphql.data.model.ClientAndProjectInfo
import com.netflix.nfgsdk.internal.graphql.data.model.ClientInfo
import com.netflix.nfgsdk.internal.graphql.data.model.FirebaseConfig
import com.netflix.nfgsdk.internal.graphql.data.model.FirebaseConfigHolder
import com.netflix.nfgsdk.internal.graphql.data.model.GameNotificationsConfig
import com.netflix.nfgsdk.internal.graphql.data.model.NotFoundError
import com.netflix.nfgsdk.internal.graphql.data.model.ProjectInfo
import java.lang.reflect.Method

/**
 * Groups the adapters; all of them hold only a fixed fieldNames list except NotFoundErrorAdapter,
 * whose counters and decode fields are shared by every caller.
 */
object FirebaseConfigAdapters {
/**
 * The single field is optional, so an absent key and a JSON null both give a
 * GameNotificationsConfig with a null holder.
 */
internal object GameNotificationsConfigAdapter : Adapter<GameNotificationsConfig> {
  private val fieldNames = listOf(
    "ngpCurrentGameNotificationsConfiguration"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameNotificationsConfig {
    var ngpCurrentGameNotificationsConfiguration: FirebaseConfigHolder? = null

    while (true) {
      // selectName returns the index of a matching name in fieldNames and skips values whose names
      // are not listed; it returns -1 when the object has no more names, which breaks the loop.
      when (reader.selectName(fieldNames)) {
        // obj() opens and closes the nested object around FirebaseConfigHolderAdapter, and
        // nullable() lets a JSON null through as Kotlin null.
        0 -> ngpCurrentGameNotificationsConfiguration =
            FirebaseConfigHolderAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return GameNotificationsConfig(
      ngpCurrentGameNotificationsConfiguration = ngpCurrentGameNotificationsConfiguration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameNotificationsConfig
  ) {
    // Writes fields without beginObject or endObject; in this file the obj() wrapper placed around
    // an adapter supplies the braces.
    writer.name("ngpCurrentGameNotificationsConfiguration")
    FirebaseConfigHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.ngpCurrentGameNotificationsConfiguration)
  }
}

/**
 * Wraps one optional firebaseConfig object, with the same read loop and null handling as the
 * adapter above.
 */
internal object FirebaseConfigHolderAdapter : Adapter<FirebaseConfigHolder> {
  private val fieldNames = listOf(
    "firebaseConfig"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirebaseConfigHolder {
    var firebaseConfig: FirebaseConfig? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the whole nested object before FirebaseConfigAdapter reads it, and its
        // reader.rewind() calls need that buffered form to read the object more than once.
        0 -> firebaseConfig =
            FirebaseConfigAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FirebaseConfigHolder(
      firebaseConfig = firebaseConfig
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirebaseConfigHolder
  ) {
    writer.name("firebaseConfig")
    FirebaseConfigAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.firebaseConfig)
  }
}

/**
 * __typename decides which fragment is filled in; because the two possible type names differ, at
 * most one of asFirebaseConfig and asNotFoundError is non-null.
 */
internal object FirebaseConfigAdapter : Adapter<FirebaseConfig> {
  private val fieldNames = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirebaseConfig {
    var __typename: String? = null

    // Only __typename is taken on this pass; every other field is skipped here and read after the
    // rewind.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without __typename fails here with an IllegalStateException before any fragment is
    // read.
    check(__typename != null) {
      "__typename was not found"
    }

    val asFirebaseConfig: ClientAndProjectInfo?
    if (possibleTypes("NGPMessaging_FirebaseConfig").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Moves back to the start of the buffered object so the fragment adapter sees every field,
      // including those skipped while looking for __typename.
      reader.rewind()
      // Called without obj(), so the fragment reads its fields from the object that is already
      // open; its missing required keys throw through missingField.
      asFirebaseConfig = ClientAndProjectInfoAdapter.fromJson(reader, customScalarAdapters)
    } else {
      asFirebaseConfig = null
    }

    var asNotFoundError: NotFoundError? = null
    // This check runs whatever the first one returned; for __typename
    // "NGPMessaging_FirebaseConfigNotFoundError" the first check fails, asFirebaseConfig stays
    // null, and only this branch reads.
    if (possibleTypes("NGPMessaging_FirebaseConfigNotFoundError").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      // Calls read directly, so NotFoundErrorAdapter.fromJson and its counter updates are
      // bypassed.
      asNotFoundError = NotFoundErrorAdapter.read(reader, customScalarAdapters)
    }

    return FirebaseConfig(
      __typename = __typename,
      asFirebaseConfig = asFirebaseConfig,
      asNotFoundError = asNotFoundError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirebaseConfig
  ) {
    // Fragment fields are written flat into the same object after __typename, mirroring how
    // fromJson reads them from that object after rewinding.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.asFirebaseConfig != null) {
      ClientAndProjectInfoAdapter.toJson(writer, customScalarAdapters, value.asFirebaseConfig)
    }
    if (value.asNotFoundError != null) {
      NotFoundErrorAdapter.write(writer, customScalarAdapters, value.asNotFoundError)
    }
  }
}

/**
 * Both nested objects are required: they are wrapped in obj() but not nullable(), and a missing
 * key ends in missingField.
 */
internal object ClientAndProjectInfoAdapter : Adapter<ClientAndProjectInfo> {
  private val fieldNames = listOf(
    "clientInfo",
    "projectInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientAndProjectInfo {
    var clientInfo: ClientInfo? = null
    var projectInfo: ProjectInfo? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> clientInfo = ClientInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> projectInfo = ProjectInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws instead of returning, so the object is built only when both keys were
    // present; clientInfo is checked first.
    return ClientAndProjectInfo(
      clientInfo = clientInfo ?: missingField(reader, "clientInfo"),
      projectInfo = projectInfo ?: missingField(reader, "projectInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientAndProjectInfo
  ) {
    writer.name("clientInfo")
    ClientInfoAdapter.obj().toJson(writer, customScalarAdapters, value.clientInfo)
    writer.name("projectInfo")
    ProjectInfoAdapter.obj().toJson(writer, customScalarAdapters, value.projectInfo)
  }
}

/**
 * Three required string fields; their order in fieldNames fixes the index that each when branch
 * matches.
 */
internal object ClientInfoAdapter : Adapter<ClientInfo> {
  private val fieldNames = listOf(
    "currentApiKey",
    "mobileSdkAppId",
    "androidPackageName"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientInfo {
    var currentApiKey: String? = null
    var mobileSdkAppId: String? = null
    var androidPackageName: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> currentApiKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mobileSdkAppId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> androidPackageName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing keys are checked in argument order, so a response lacking both mobileSdkAppId and
    // androidPackageName reports mobileSdkAppId.
    return ClientInfo(
      currentApiKey = currentApiKey ?: missingField(reader, "currentApiKey"),
      mobileSdkAppId = mobileSdkAppId ?: missingField(reader, "mobileSdkAppId"),
      androidPackageName = androidPackageName ?: missingField(reader, "androidPackageName")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientInfo
  ) {
    // Written in fieldNames order; reading accepts any order because selectName matches by name.
    writer.name("currentApiKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentApiKey)
    writer.name("mobileSdkAppId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileSdkAppId)
    writer.name("androidPackageName")
    StringAdapter.toJson(writer, customScalarAdapters, value.androidPackageName)
  }
}

/**
 * Same pattern as ClientInfoAdapter, with two required string fields.
 */
internal object ProjectInfoAdapter : Adapter<ProjectInfo> {
  private val fieldNames = listOf(
    "projectId",
    "projectNumber"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectInfo {
    var projectId: String? = null
    var projectNumber: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> projectId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> projectNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProjectInfo(
      projectId = projectId ?: missingField(reader, "projectId"),
      projectNumber = projectNumber ?: missingField(reader, "projectNumber")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectInfo
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("projectNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectNumber)
  }
}

/**
 * Handles the not-found case, whose single string field text is stored under a key produced by
 * decode rather than written as a literal.
 */
internal object NotFoundErrorAdapter : Adapter<NotFoundError> {
  // Counters behind the parity checks below; the guarded branches are never taken.
  private var decodeCounter = 0
  private var decodeParity = 1
  private var initCounter = 1
  private var callCounter = 0
  private var callParity = 1
  private var initParity = 0
  private var cipherKey = 0
  private var cipherTable: CharArray? = null
  private var decodeFromChars = false
  private var decodeFromBytes = false
  /**
   * Assigned once in init from decode's output; read matches incoming keys against this one-entry
   * list.
   */
  private val fieldNames: List<String>

  init {
    initCipher()
    // View.getDefaultSize(0, 0) returns 0 for a zero measure spec, so offset here is 127.
    val offset = 127 - View.getDefaultSize(0, 0)
    val decoded = arrayOfNulls<Any>(1)
    decode("", null, null, offset, decoded)
    // decode leaves its result in out[0]; intern() returns the canonical shared instance of that
    // string.
    fieldNames = listOf((decoded[0] as String).intern())
    val step = initCounter + 95
    initParity = step % 128
    if (step % 2 != 0) {
      val guard = 36 / 0
    }
  }

  // Decodes an obfuscated string into out[0].
  private fun decode(input: String?, codes: IntArray?, chars: String?, offset: Int, out: Array<Any?>) {
    val padding = 2 % 2
    val branch = decodeParity + 125
    decodeCounter = branch % 128
    val charInput: CharArray?
    if (branch % 2 != 0) {
      val guard = 29 / 0
      charInput = chars?.toCharArray()
    } else {
      charInput = chars?.toCharArray()
    }
    // Input can come as bytes, chars or int codes; the callers in this adapter pass the unused
    // forms as null.
    val byteInput = input?.toByteArray(Charsets.ISO_8859_1)
    val cursor = Cursor()
    // When a table is set, each of its characters is replaced by the Char that a reflected static
    // method returns, written into a fresh array so cipherTable itself is unchanged.
    var table = cipherTable
    if (table != null) {
      val length = table.size
      val mapped = CharArray(length)
      for (index in 0 until length) {
        val c = table[index]
        val charValue: Char = try {
          // Reflections.lookup yields a cached Method or null; on null, resolve is called with the
          // listed arguments, and the Method that results is invoked.
          var method = Reflections.lookup(1541513852)
          if (method == null) {
            method = Reflections.resolve((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                116 - TextUtils.indexOf("", '0', 0, 0),
                59 - ExpandableListView.getPackedPositionGroup(0L), 619853108, false, "",
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
          }
          (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps the target's exceptions in InvocationTargetException, and
          // rethrowing the cause passes the underlying exception to the caller.
          throw e.cause ?: e
        }
        mapped[index] = charValue
      }
      table = mapped
    }
    val key = cipherKey
    // keyShift is what a second reflected static method returns for cipherKey, and it is
    // subtracted from every table character below.
    val keyShift: Int = try {
      val cached = Reflections.lookup(1541543643)
      ((cached ?: Reflections.resolve((-1 - android.os.Process.getGidForName("")).toChar(),
          117 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
          107 - AndroidCharacter.getMirror('0').code, 619807123, false, "",
          arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))) as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // The flags choose the branch, with bytes checked first, then chars, then int codes; since
    // initCipher sets both flags true, every call here takes the byte branch.
    if (!decodeFromBytes) {
      if (decodeFromChars) {
        val step = decodeCounter + 25
        decodeParity = step % 128
        val output: CharArray
        if (step % 2 == 0) {
          cursor.length = charInput!!.size
          output = CharArray(cursor.length)
          cursor.index = 1
        } else {
          cursor.length = charInput!!.size
          output = CharArray(cursor.length)
          cursor.index = 0
        }
        // Reads the input back to front: output position i takes the element at length - 1 - i, so
        // for three elements output[0] comes from element 2.
        while (cursor.index < cursor.length) {
          output[cursor.index] =
              (table!![charInput[cursor.length - 1 - cursor.index].code - offset].code - keyShift).toChar()
          // This loop never increments cursor.index itself; the cursor is passed to a reflected
          // method on each pass.
          try {
            var method = Reflections.lookup(-966578195)
            if (method == null) {
              method = Reflections.resolve(Color.red(0).toChar(),
                  ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 117,
                  59 - TextUtils.getOffsetAfter("", 0), -1183795035, false, "",
                  arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(output)
        return
      }
      // Int-code branch: the same back-to-front table lookup, but the loop advances cursor.index
      // directly.
      cursor.length = codes!!.size
      val output = CharArray(cursor.length)
      cursor.index = 0
      val step = decodeCounter + 31
      decodeParity = step % 128
      val parity = step % 2
      while (cursor.index < cursor.length) {
        output[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - keyShift).toChar()
        cursor.index++
      }
      out[0] = String(output)
      return
    }
    cursor.length = byteInput!!.size
    val output = CharArray(cursor.length)
    cursor.index = 0
    while (true) {
      if (cursor.index >= cursor.length) {
        out[0] = String(output)
        return
      }
      // Kotlin bytes are signed, so a character above 127 becomes negative before offset is added;
      // for example, char 200 becomes byte -56, and with offset 127 that gives table index 71.
      output[cursor.index] = (table!![byteInput[cursor.length - 1 - cursor.index] + offset].code - keyShift).toChar()
      try {
        var method = Reflections.lookup(-966578195)
        if (method == null) {
          method = Reflections.resolve(Color.argb(0, 0, 0, 0).toChar(),
              117 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
              (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 59, -1183795035, false, "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, cursor, cursor)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
  }

  /**
   * init calls this before its decode call, so the table, key and mode flags are already set when
   * any decode runs.
   */
  internal fun initCipher() {
    cipherTable = charArrayOf()
    cipherKey = 525993494
    decodeFromChars = true
    decodeFromBytes = true
  }

  /**
   * Writes text under the key from decode, computing that key again on each call instead of
   * reusing fieldNames.
   */
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotFoundError
  ) {
    val padding = 2 % 2
    val step = callCounter + 13
    callParity = step % 128
    val parity = step % 2
    // Gravity.getAbsoluteGravity(0, 0) is 0, which gives the same offset of 127 as in init.
    val offset = 127 - Gravity.getAbsoluteGravity(0, 0)
    val decoded = arrayOfNulls<Any>(1)
    decode("", null, null, offset, decoded)
    writer.name((decoded[0] as String).intern())
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    val next = callCounter + 89
    callParity = next % 128
    if (next % 2 == 0) {
      val guard = 70 / 0
    }
  }

  /**
   * Adapter entry point; it parses through read and updates the shared call counters around that
   * call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotFoundError {
    val padding = 2 % 2
    val step = callCounter + 9
    callParity = step % 128
    val parity = step % 2
    val result = read(reader, customScalarAdapters)
    if (parity == 0) {
      val guard = 14 / 0
    }
    val next = callParity + 89
    callCounter = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    return result
  }

  /**
   * Reads the required text field from the object that is already open.
   */
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotFoundError {
    var text: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only reaching the end of the object without a text value falls through to the failure path.
    if (text != null) {
      return NotFoundError(
        text = text
      )
    }
    val nanos = SystemClock.elapsedRealtimeNanos()
    // The sign of elapsedRealtimeNanos picks the offset: a positive reading gives 128 - 1 = 127,
    // matching init and write, while zero would give 128.
    val offset = 128 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
    val decoded = arrayOfNulls<Any>(1)
    decode("", null, null, offset, decoded)
    // missingField throws, so read never finishes without returning a NotFoundError; the decoded
    // key is named in the error.
    missingField(reader, (decoded[0] as String).intern())
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotFoundError
  ) {
    val padding = 2 % 2
    val step = callParity + 19
    callCounter = step % 128
    val parity = step % 2
    // Delegates to write; the counter updates around this call use the same fields as fromJson.
    write(writer, customScalarAdapters, value)
    val next = callParity + 105
    callCounter = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
  }
}
}
