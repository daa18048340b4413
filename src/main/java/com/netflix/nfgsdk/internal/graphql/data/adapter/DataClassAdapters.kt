@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonNumber
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Response adapter for an operation's Data class (and its nested model classes), read by the
 * classes' own shape: each constructor property takes the response field of the same name.
 * A property missing from the object whose type is a model class is a fragment: it is read from
 * the same object, and left null when that object is not of the fragment's type.
 * Used through obj(), so fromJson reads the fields of an object that is already open.
 */
class DataClassAdapter<T>(private val type: Class<T>) : Adapter<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
    val fields = LinkedHashMap<String, Any?>()
    while (reader.hasNext()) {
      fields[reader.nextName()] = reader.readAny()
    }
    @Suppress("UNCHECKED_CAST")
    return ModelReader.build(type, fields) as T
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    for ((name, v) in ModelReader.toMap(value as Any)) {
      writer.name(name)
      writer.writeAny(v)
    }
  }
}

/**
 * The GraphQL name of a property whose Kotlin name differs from it (a response field or a
 * variable), for DataClassAdapter and OperationVariables: `@field:ResponseName("ngpLogin")`.
 * On a fragment's class: the type names (comma-separated) the fragment is read for.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseName(val name: String)

/**
 * Writes an operation's variables: every constructor property of the operation, by name.
 * An absent Optional is left out, and so is a @Transient property (one the document takes no
 * variable for); input objects are written field by field, enums by raw value.
 */
object OperationVariables {
  fun write(writer: JsonWriter, operation: Any, customScalarAdapters: CustomScalarAdapters) {
    for (field in ModelReader.properties(operation.javaClass)) {
      if (Modifier.isTransient(field.modifiers)) continue
      val v = field.get(operation)
      if (v is Optional.Absent) continue
      writer.name(ModelReader.nameOf(field))
      writer.writeAny(ModelReader.toJsonValue(v))
    }
  }
}

internal object ModelReader {
  private val plain = setOf(
    String::class.java, java.lang.Integer::class.java, Integer.TYPE, java.lang.Long::class.java,
    java.lang.Long.TYPE, java.lang.Double::class.java, java.lang.Double.TYPE, java.lang.Float::class.java,
    java.lang.Float.TYPE, java.lang.Boolean::class.java, java.lang.Boolean.TYPE, Any::class.java,
  )

  fun nameOf(field: Field): String = field.getAnnotation(ResponseName::class.java)?.name ?: field.name

  fun properties(type: Class<*>): List<Field> {
    val all = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
    all.forEach { it.isAccessible = true }
    return all
  }

  private fun constructorFor(type: Class<*>): Pair<Constructor<*>, List<Field>> {
    val fields = properties(type)
    val ctors = type.declaredConstructors.filter { !it.isSynthetic }.sortedByDescending { it.parameterCount }
    for (c in ctors) {
      val n = c.parameterCount
      if (n <= fields.size && (0 until n).all { c.parameterTypes[it] == fields[it].type }) {
        c.isAccessible = true
        return c to fields.subList(0, n)
      }
    }
    throw IllegalStateException("No property constructor in ${type.name}")
  }

  fun build(type: Class<*>, obj: Map<String, Any?>): Any {
    val (ctor, fields) = constructorFor(type)
    val args = fields.map { f ->
      if (obj.containsKey(nameOf(f))) {
        convert(f.genericType, obj[nameOf(f)])
      } else if (isModel(f.type)) {
        fragment(f.type, obj)
      } else {
        null
      }
    }
    try {
      return ctor.newInstance(*args.toTypedArray())
    } catch (e: InvocationTargetException) {
      throw IllegalStateException("Missing field in ${type.simpleName}: ${e.targetException.message}", e.targetException)
    } catch (e: IllegalArgumentException) {
      throw IllegalStateException("Missing field in ${type.simpleName}", e)
    }
  }

  /** A fragment on the same object: built when the object is of its type or carries its fields. */
  private fun fragment(type: Class<*>, obj: Map<String, Any?>): Any? {
    val typename = obj["__typename"] as? String
    val on = type.getAnnotation(ResponseName::class.java)
    if (on != null) {
      return if (typename in on.name.split(",")) build(type, obj) else null
    }
    val named = type.simpleName.removePrefix("On") == typename
    if (!named && !carries(type, obj, 0) && (type.simpleName.startsWith("On") || obj.keys != setOf("__typename"))) return null
    return try {
      build(type, obj)
    } catch (e: IllegalStateException) {
      null
    }
  }

  /** Whether [obj] holds a field of [type], directly or through a fragment of it. */
  private fun carries(type: Class<*>, obj: Map<String, Any?>, depth: Int): Boolean =
    properties(type).any {
      it.name != "__typename" &&
        (obj.containsKey(nameOf(it)) || (depth < 4 && isModel(it.type) && carries(it.type, obj, depth + 1)))
    }

  private fun isModel(type: Class<*>): Boolean =
    type !in plain && !type.isEnum && !type.isPrimitive && !List::class.java.isAssignableFrom(type) &&
      !Map::class.java.isAssignableFrom(type)

  private fun convert(type: Type, v: Any?): Any? {
    if (v == null) return null
    if (type is WildcardType) return convert(type.upperBounds[0], v)
    if (type is ParameterizedType) {
      val raw = type.rawType as Class<*>
      if (List::class.java.isAssignableFrom(raw)) return (v as List<*>).map { convert(type.actualTypeArguments[0], it) }
      return convert(raw, v)
    }
    val c = type as? Class<*> ?: return v
    return when {
      c == String::class.java -> v.toString()
      c == Integer.TYPE || c == java.lang.Integer::class.java -> number(v).toInt()
      c == java.lang.Long.TYPE || c == java.lang.Long::class.java ->
        (v as? Number)?.toLong() ?: (if (v is JsonNumber) v.value else v.toString()).toLongOrNull() ?: number(v).toLong()
      c == java.lang.Double.TYPE || c == java.lang.Double::class.java -> number(v)
      c == java.lang.Float.TYPE || c == java.lang.Float::class.java -> number(v).toFloat()
      c == java.lang.Boolean.TYPE || c == java.lang.Boolean::class.java -> v as Boolean
      c.isEnum -> enumValue(c, v.toString())
      v is String && isModel(c) -> fromRaw(c, v)
      v is Map<*, *> && isModel(c) -> {
        @Suppress("UNCHECKED_CAST")
        build(c, v as Map<String, Any?>)
      }
      else -> v
    }
  }

  /** A class holding one raw String (an enum-like value), built from it. */
  private fun fromRaw(type: Class<*>, raw: String): Any {
    val ctor = type.declaredConstructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0] == String::class.java }
      ?: throw IllegalStateException("${type.simpleName} is not built from a string")
    ctor.isAccessible = true
    return ctor.newInstance(raw)
  }

  private fun number(v: Any): Double = when (v) {
    is Number -> v.toDouble()
    is JsonNumber -> v.value.toDouble()
    else -> v.toString().toDouble()
  }

  private fun enumValue(type: Class<*>, raw: String): Any? {
    val constants = type.enumConstants
    return constants.firstOrNull { rawValue(it) == raw }
      ?: constants.firstOrNull { (it as Enum<*>).name == raw }
      ?: constants.firstOrNull { (it as Enum<*>).name == "UNKNOWN__" }
  }

  private fun rawValue(constant: Any): String? =
    properties(constant.javaClass.let { if (it.isEnum) it else it.superclass })
      .firstOrNull { it.type == String::class.java }?.get(constant) as String?

  /** The JSON form of a variable: Optional unwrapped, enums by raw value, input objects as maps. */
  fun toJsonValue(v: Any?): Any? = when (v) {
    null, is String, is Number, is Boolean -> v
    is Optional.Present<*> -> toJsonValue(v.value)
    is Optional.Absent -> null
    is Enum<*> -> rawValue(v) ?: v.name
    is List<*> -> v.map { toJsonValue(it) }
    is Map<*, *> -> v.mapValues { toJsonValue(it.value) }
    else -> if (isModel(v.javaClass)) {
      properties(v.javaClass).mapNotNull { f ->
        val fv = f.get(v)
        if (fv is Optional.Absent) null else nameOf(f) to toJsonValue(fv)
      }.toMap()
    } else {
      v
    }
  }

  /** A model object back to its response fields; fragments merged into their parent object. */
  fun toMap(value: Any): Map<String, Any?> {
    val out = LinkedHashMap<String, Any?>()
    for (f in properties(value.javaClass)) {
      val v = f.get(value)
      if (v != null && isModel(f.type) && !f.name.startsWith("__")) {
        val inner = toMap(v)
        if (f.name.startsWith("on") || f.name.endsWith("Fragment")) out.putAll(inner) else out[nameOf(f)] = inner
      } else {
        out[nameOf(f)] = mapValue(v)
      }
    }
    return out
  }

  private fun mapValue(v: Any?): Any? = when (v) {
    null, is String, is Number, is Boolean -> v
    is Enum<*> -> rawValue(v) ?: v.name
    is List<*> -> v.map { mapValue(it) }
    else -> if (isModel(v.javaClass)) toMap(v) else v
  }
}
