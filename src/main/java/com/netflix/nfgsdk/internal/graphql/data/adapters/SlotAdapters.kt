/*
 * Converts the JSON result of the save-slot mutation into Kotlin objects and back. SaveSlotAdapter
 * hands the top-level field to ProgressResultAdapter. That adapter reads __typename first; for
 * each type condition that matches, it rewinds and has SnapshotAdapter, SlotAdapter or
 * DescriptionAdapter read the same object again. SlotAdapter passes slot to SlotSnapshotAdapter,
 * and the two current-snapshot adapters rewind again to hand the whole object to fragment
 * adapters. Every adapter that rewinds is reached through obj(true), which buffers its object so
 * that rewinding works. The write methods emit bare fields, and obj adds the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConflictSnapshotFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConflictSnapshotFragmentImpl
import com.netflix.nfgsdk.internal.graphql.data.fragment.SlotSnapshotFragmentImpl
import com.netflix.nfgsdk.internal.graphql.data.rewind.ConflictCurrentSnapshot
import com.netflix.nfgsdk.internal.graphql.data.rewind.SaveSlotData
import com.netflix.nfgsdk.internal.graphql.data.rewind.SaveSlotResult
import com.netflix.nfgsdk.internal.graphql.data.rewind.SaveSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.rewind.Slot
import com.netflix.nfgsdk.internal.graphql.data.rewind.SlotConflictError
import com.netflix.nfgsdk.internal.graphql.data.rewind.SlotCurrentSnapshot
import com.netflix.nfgsdk.internal.graphql.data.rewind.ValidationError

// Response adapters for the ngpProgress_saveSlot field and the types of its result.
object SlotAdapters {

  /**
   * Reads and writes the single ngpProgress_saveSlot field of the mutation's data object, whose
   * value may be null.
   */
  object SaveSlotAdapter: Adapter<SaveSlotData> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("ngpProgress_saveSlot")
  
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SaveSlotData,
    ) {
      writer.name("ngpProgress_saveSlot")
      // obj(true) buffers the nested object so ProgressResultAdapter can rewind it, and nullable()
      // writes JSON null when there is no result.
      ProgressResultAdapter.obj(true).nullable().toJson(writer, adapters, value.ngpProgressSaveSlot)
    }
  
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SaveSlotData {
      var result : SaveSlotResult? = null
      // selectName skips names that are not in FIELD_NAMES and gives -1 once the object has no
      // more names, which ends the loop. If ngpProgress_saveSlot never appears, result stays null
      // and no error is raised.
      while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0->	result = ProgressResultAdapter.obj(true).nullable().fromJson(reader, adapters)
      else->	break }
      }
      return SaveSlotData(result)
    }
  
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SaveSlotData =
      read(reader, adapters)
  
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SaveSlotData,
    ) {
      write(writer, adapters, value)
    }
  }

  /**
   * Reads a result whose shape is chosen by __typename. The three type names differ, so at most
   * one of the three inline-fragment properties is set for any given type name.
   */
  object ProgressResultAdapter: Adapter<SaveSlotResult> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("__typename")
  
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SaveSlotResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      // Each part's fields go into the same object as __typename, beside it and without an object
      // of their own; null parts are left out.
      if(value.onSlotConflictError != null) {
        SnapshotAdapter.write(writer, adapters, value.onSlotConflictError)
      }
      if(value.onSaveSlotSuccess != null) {
        SlotAdapter.write(writer, adapters, value.onSaveSlotSuccess)
      }
      if(value.onValidationError != null) {
        DescriptionAdapter.write(writer, adapters, value.onValidationError)
      }
    }
  
    /**
     * Example: for {"__typename":"NGPProgress_ValidationError","description":"x"}, the loop takes
     * __typename and skips description. Only the validation condition then matches, so after a
     * rewind DescriptionAdapter reads "x". The result is SaveSlotResult(typename, null, null,
     * ValidationError("x")).
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SaveSlotResult {
      var __typename : String? = null
      var snapshot : SlotConflictError? = null
      var saveResult : SaveSlotSuccess? = null
      var description : ValidationError? = null
      while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0->	__typename = StringAdapter.fromJson(reader, adapters)
      else->	break }
      }
      // A result without __typename cannot be matched to any type, so error() throws
      // IllegalStateException here.
      if(__typename == null)  {
        error("__typename was not found")
      }
  
      // Each matching type condition reads its fields again from the start of the object.
      if(possibleTypes("NGPProgress_SlotConflictError").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)
    ) {
        // The __typename loop has consumed the object up to its end. Rewinding returns to the
        // first name so this type's fields can be read, which works only because obj(true)
        // buffered the object.
        reader.rewind()
        snapshot = SnapshotAdapter.read(reader, adapters)
      }
  
  
      if(possibleTypes("NGPProgress_SaveSlotSuccess").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)
    ) {
        reader.rewind()
        // A success object lacking slot makes SlotAdapter throw through missingField.
        saveResult = SlotAdapter.read(reader, adapters)
      }
  
  
      if(possibleTypes("NGPProgress_ValidationError").evaluate(adapters.falseVariables, __typename, adapters.deferredFragmentIdentifiers, null)
    ) {
        reader.rewind()
        // For this type, description may be absent and then reads as null.
        description = DescriptionAdapter.read(reader, adapters)
      }
  
  
      return SaveSlotResult(__typename, snapshot, saveResult, description)
    }
  
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SaveSlotResult =
      read(reader, adapters)
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SaveSlotResult,
    ) {
      write(writer, adapters, value)
    }
  }

  /**
   * Reads a conflict's current snapshot as __typename plus the fields of ConflictSnapshotFragment,
   * both taken from the same buffered object.
   */
  object ConflictCurrentSnapshotAdapter: Adapter<ConflictCurrentSnapshot> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("__typename")
  
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConflictCurrentSnapshot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      // The fragment's fields are written into this same object after __typename, not under a name
      // of their own.
      ConflictSnapshotFragmentImpl.ResponseAdapter.write(writer, adapters, value.conflictSnapshotFragment)
    }
  
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ConflictCurrentSnapshot {
      var typename : String? = null
      while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0->	typename = StringAdapter.fromJson(reader, adapters)
      else->	break }
      }
      // The rewind lets the fragment adapter read the whole object from its start, including names
      // the loop above skipped.
      reader.rewind()
      var fragment : ConflictSnapshotFragment = ConflictSnapshotFragmentImpl.ResponseAdapter.read(reader, adapters)
      // This check runs after the fragment read, and missingField throws, so a snapshot without
      // __typename is rejected even when the fragment parsed.
      if(typename == null) {
        missingField(reader, "__typename")
      }
  
      return ConflictCurrentSnapshot(typename, fragment)
    }
  
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ConflictCurrentSnapshot =
      read(reader, adapters)
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConflictCurrentSnapshot,
    ) {
      write(writer, adapters, value)
    }
  }

  /**
   * Fields of the conflict-error type, read from and written into the result object that also
   * holds __typename.
   */
  object SnapshotAdapter: Adapter<SlotConflictError> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("currentSnapshot", "isMultiDevice")
  
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SlotConflictError,
    ) {
      writer.name("currentSnapshot")
      // currentSnapshot may be null. obj(true) buffers it so ConflictCurrentSnapshotAdapter can
      // rewind.
      ConflictCurrentSnapshotAdapter.obj(true).nullable().toJson(writer, adapters, value.currentSnapshot)
      writer.name("isMultiDevice")
      BooleanAdapter.toJson(writer, adapters, value.isMultiDevice)
    }
  
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SlotConflictError {
      var snapshot : ConflictCurrentSnapshot? = null
      var idMultiDevice : Boolean? = null
      loop@while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0->	snapshot = ConflictCurrentSnapshotAdapter.obj(true).nullable().fromJson(reader, adapters)
      1->	idMultiDevice = BooleanAdapter.fromJson(reader, adapters)
      else->	break@loop }
      }
      // isMultiDevice is required, and missingField throws when it is absent. A missing or null
      // currentSnapshot is accepted.
      if(idMultiDevice == null) {
        missingField(reader, "isMultiDevice")
      }
      return SlotConflictError(snapshot, idMultiDevice)
    }
  
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SlotConflictError =
      read(reader, adapters)
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SlotConflictError,
    ) {
      write(writer, adapters, value)
    }
  }

  /**
   * Fields of the success type. slot is parsed through obj() without buffering, because
   * SlotSnapshotAdapter itself never rewinds.
   */
  object SlotAdapter: Adapter<SaveSlotSuccess> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("slot")

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SaveSlotSuccess
    ) {
      writer.name("slot")
      SlotSnapshotAdapter.obj().toJson(writer, adapters, value.slot)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SaveSlotSuccess {
      var slot : Slot? = null
      while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0->	slot = SlotSnapshotAdapter.obj().fromJson(reader, adapters)
      else->	break }
      }
      if( slot == null ){
        missingField(reader, "slot")
      }
      return SaveSlotSuccess(slot)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SaveSlotSuccess =
      read(reader, adapters)
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SaveSlotSuccess
    ) {
      write(writer,adapters,value)
    }
  }

  /**
   * Fields of the validation-error type. An object without description yields
   * ValidationError(null) and never fails.
   */
  object DescriptionAdapter: Adapter<ValidationError> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("description")

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ValidationError
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, adapters, value.description)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ValidationError {
      var description : String? = null
      while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0->	description = NullableStringAdapter.fromJson(reader, adapters)
      else->	break }
      }

      return ValidationError(description)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ValidationError =
      read(reader, adapters)
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ValidationError
    ) {
      write(writer,adapters,value)
    }
  }

  /**
   * Reads a saved slot. Both fields are required, and the snapshot object is buffered for
   * SlotCurrentSnapshotAdapter's rewind.
   */
  object SlotSnapshotAdapter: Adapter<Slot> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: Slot
    ) {
      writer.name("slotClientId")
      StringAdapter.toJson(writer, adapters, value.slotClientId)
      writer.name("currentSnapshot")
      SlotCurrentSnapshotAdapter.obj(true).toJson(writer, adapters, value.currentSnapshot)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Slot {
      var id : String? = null
      var currentSnapshot: SlotCurrentSnapshot? = null
      while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0->	id = StringAdapter.fromJson(reader, adapters)
      1->	currentSnapshot = SlotCurrentSnapshotAdapter.obj(true).fromJson(reader, adapters)
      else->	break }
      }
      // The required fields are checked in this order, so a slot lacking both makes missingField
      // report slotClientId.
      if(id == null) {
        missingField(reader, "slotClientId")
      }
      if(currentSnapshot == null) {
        missingField(reader, "currentSnapshot")
      }
      return Slot(id,currentSnapshot)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Slot =
      read(reader, adapters)
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: Slot
    ) {
      write(writer,adapters,value)
    }
  }

  /**
   * Reads a slot's current snapshot as __typename plus the fields of the slot snapshot fragment,
   * in the same way as ConflictCurrentSnapshotAdapter.
   */
  object SlotCurrentSnapshotAdapter: Adapter<SlotCurrentSnapshot> {
    // Constants
    val VERSION: Int = 8
    private val FIELD_NAMES: List<String> = listOf("__typename")

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SlotCurrentSnapshot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      // The fragment's fields follow __typename in the same object.
      SlotSnapshotFragmentImpl.ResponseAdapter.write(writer, adapters, value.slotSnapshotFragment)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): SlotCurrentSnapshot {
      // Variables
      var type : String? = null

      while(true
        ) { when(reader.selectName(FIELD_NAMES)
      ) { 0-> type = StringAdapter.fromJson(reader, adapters)
      else->	break }
      }

      // The fragment adapter needs the object from its first name, so the reader is rewound after
      // __typename has been taken.
      reader.rewind()
      var result = SlotSnapshotFragmentImpl.ResponseAdapter.read(reader, adapters)
      // __typename is checked only after the fragment is read, and missingField throws if it was
      // absent.
      if(type == null) {
        missingField(reader, "__typename")
      }

      return SlotCurrentSnapshot(type, result)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SlotCurrentSnapshot =
      read(reader, adapters)
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: SlotCurrentSnapshot
    ) {
      write(writer,adapters,value)
    }
  }
}
