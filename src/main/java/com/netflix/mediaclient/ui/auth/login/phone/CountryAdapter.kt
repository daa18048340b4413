package com.netflix.mediaclient.ui.auth.login.phone

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The country selector's list: one row per country (name and dialling code; the country of the
 * device's location in bold). Tapping a row hands its phone code to [listener].
 */
class CountryAdapter(
    private val listener: CountrySelectorTakeoverDialogFragment.OnCountrySelectedListener,
    countries: List<PhoneCodeListWrapper>,
) : RecyclerView.Adapter<CountryAdapter.Row>() {
    private var items: List<PhoneCodeListWrapper> = countries.toList()

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Shows [countries] instead of the current list (a search result or the whole list). */
    fun swapData(countries: List<PhoneCodeListWrapper>) {
        items = countries.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.text.text = "${item.phoneCode.name} (${item.phoneCode.formattedCountryCode})"
        holder.text.setTypeface(null, if (item.isCurrentLocationCountryCode) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener { listener.onCountrySelected(item.phoneCode) }
    }

    override fun getItemCount(): Int = items.size
}
