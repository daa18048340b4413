package com.netflix.mediaclient.ui.epoxy_models.api

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.nfgsdk.R

/**
 * One line of text in an Epoxy list: [text], or the string [stringId] when no text is set; links in
 * it can be made clickable, and the whole line can take a click. [TextModel_] is its generated
 * subclass.
 */
abstract class TextModel : EpoxyModelWithHolder<TextModel.Holder>() {
    var onClick: View.OnClickListener? = null
    var text: CharSequence? = null
    @StringRes
    var stringId: Int = 0
    var linksClickable: Boolean = false
    open var isSticky: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.epoxy_text_model

    override fun bind(holder: Holder) {
        val view = holder.textView
        val value = text
        when {
            value != null -> view.text = value
            stringId != 0 -> view.setText(stringId)
            else -> view.text = null
        }
        view.movementMethod = if (linksClickable) LinkMovementMethod.getInstance() else null
        view.setOnClickListener(onClick)
        view.isClickable = onClick != null
    }

    override fun unbind(holder: Holder) {
        holder.textView.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var textView: TextView

        override fun bindView(itemView: View) {
            textView = itemView.findViewById<TextView>(R.id.epoxy_text)!!
        }
    }
}
