/*
 * Shows a full-screen dialog listing country phone codes, lets the user search them by name and
 * hands the chosen code to the activity's SdkAuthViewModel before dismissing. onCreateView wires
 * everything: it reads the current-location id from the arguments, observes the view model's
 * countries and rebuilds the list and adapter on each emission, then calls fetchLoginConfig and
 * sets up the toolbar search. The search listener filters the shared wrappedCountries list and
 * swaps the result into the adapter. newInstance is the intended way to build it, since it sets
 * the style and the argument bundle.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding
import kotlin.jvm.JvmStatic

class CountrySelectorTakeoverDialogFragment : AppCompatDialogFragment() {

    private var viewModel: SdkAuthViewModel? = null
    private var adapter: CountryAdapter? = null
    /**
     * Full, unfiltered list; cleared and refilled on every countries emission, and the same
     * instance is handed to each new CountryAdapter and filtered by the search listener.
     */
    private val wrappedCountries: MutableList<PhoneCodeListWrapper> = mutableListOf()
    /**
     * Assigned in onCreateView before the countries observer can build an adapter from it.
     */
    private lateinit var countrySelectedListener: OnCountrySelectedListener

    fun interface OnCountrySelectedListener {
        fun onCountrySelected(phoneCode: PhoneCode)
    }

    fun initToolBar(binding: DialogCountrySelectorTakeoverBinding) {
        binding.diff.apply {
            setNavigationOnClickListener {
                dismiss()
            }
            inflateMenu(R.menu.toolbar_search_menu)
            val searchMenuItem = menu?.findItem(R.id.search)
            val searchView = searchMenuItem?.actionView as? SearchView
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Matches by name prefix, ignoring case: "un" keeps "United States" but not
                    // "Tunisia". An empty or null query restores the whole list.
                    if (!TextUtils.isEmpty(newText) && newText != null) {
                        adapter?.swapData(wrappedCountries.filter {
                            it.phoneCode.name.startsWith(newText, ignoreCase = true)
                        })
                    } else {
                        adapter?.swapData(wrappedCountries)
                    }
                    return false
                }
            })
            searchView?.apply {
                queryHint = getString(R.string.search)
                // Opens the search field straight away instead of showing only the search icon.
                isIconified = false
                requestFocusFromTouch()
                // Returning true from the close listener replaces SearchView's default close
                // handling with collapsing the menu item.
                setOnCloseListener { collapseSearch(searchMenuItem) }
            }
        }
    }

    private fun collapseSearch(searchMenuItem: MenuItem?): Boolean {
        if (searchMenuItem == null) return true
        searchMenuItem.collapseActionView()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCountrySelectorTakeoverBinding.getMetric(inflater, container)
        val countryList = binding.set
        countryList.setHasFixedSize(true)

        // Null when newInstance got no id, in which case no country is flagged as the current
        // location.
        val currentLocationCountryId: String? = arguments?.getString(ARG_CURRENT_LOCATION_ID)
        countrySelectedListener = OnCountrySelectedListener { phoneCode ->
            Log.d(TAG, "onCountrySelected: $phoneCode")
            viewModel?.handleCountryCodeSelected(phoneCode)
            dismiss()
        }

        // Scoped to the activity, so the selection reaches the same view model the host screens
        // use; stays null if the fragment is not attached.
        activity?.let {
            viewModel =  ViewModelProvider(it, SdkAuthViewModelFactory(it)).get(SdkAuthViewModel::class.java)
        }

        viewModel?.countries?.observe(this) { countries ->
            wrappedCountries.clear()
            // return@map skips any country with a missing field, so it never enters the list; the
            // current-location match ignores case.
            countries.map {
                wrappedCountries.add(
                    PhoneCodeListWrapper(
                        PhoneCode(
                            it.set() ?: return@map,
                            it.getMetric() ?: return@map,
                            it.putMetric()?.getMetric() ?: return@map
                        ),
                        isCurrentLocationCountryCode = it.set().equals(currentLocationCountryId, true)
                    )
                )
            }

            // A fresh adapter is built on each emission, so the list view always shows the latest
            // data.
            adapter = CountryAdapter(countrySelectedListener, wrappedCountries)
            countryList.adapter = adapter
        }
        // Runs after the observer is registered, so the fetched countries reach it.
        viewModel?.fetchLoginConfig()
        initToolBar(binding)
        return binding.putMetric()
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is created, so the full-screen size is applied
        // here rather than in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {

        const val TAG: String = "CountrySelectorTakeoverDialogFragment"
        const val ARG_CURRENT_LOCATION_ID: String = "currentLocationId"

        @JvmStatic
        fun newInstance(
            currentLocationCountryId: String? = null
        ): CountrySelectorTakeoverDialogFragment {
            return CountrySelectorTakeoverDialogFragment().apply {
                setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog)
                arguments = Bundle().apply {
                    putString(ARG_CURRENT_LOCATION_ID, currentLocationCountryId)
                }
            }
        }
    }
}
