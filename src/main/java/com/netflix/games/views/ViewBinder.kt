package com.netflix.games.views

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds a property to a child view looked up by id on first read (after the layout is inflated). */
object ViewBinder {
    fun <V : View> bindView(parent: View, id: Int): ReadOnlyProperty<Any?, V> = object : ReadOnlyProperty<Any?, V> {
        private var view: V? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): V =
            view ?: (parent.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")).also { view = it }
    }
}
