/*
 * Shows a profile selection screen. onCreateView inflates the layout, gets a view model scoped to
 * the activity, observes its profile list, asks it to fetch, and shows the spinner until a list
 * arrives. Each time the list changes, handleResponse replaces the previously added rows with one
 * ProfileView per profile and stores their IDs in the group. Tapping a row logs a selection
 * command and passes that profile to the view model. binding and loadingView are set only between
 * onCreateView and onDestroyView, and showProgress and handleResponse dereference binding with !!.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.event.session.command.SelectProfileCommand
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.LoggingUtils
import com.netflix.mediaclient.service.user.UserLocaleReader
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.ViewSpacing
import com.netflix.mediaclient.util.applySpacing
import com.netflix.mediaclient.util.text.ProfileDescriptions
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ProfilesGateBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationMetrics
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Profiles Gate fragment to let users select their profile.
 */
internal class ProfilesGateFragment : NetflixFragment() {
  /**
   * TAG is the log tag used by selectProfile.
   */
  companion object {
    const val TAG = "ProfilesGateFragment_TAG"
    fun newInstance() = ProfilesGateFragment()
  }

  /**
   * ViewModelProvider is keyed on the activity, so any fragment of that activity that asks for
   * ProfilesGateViewModel receives this same instance.
   */
  private var viewModel: ProfilesGateViewModel? = null
  private var loadingView: ProgressBar? = null
  private var binding: ProfilesGateBinding? = null

  /**
   * A null list still hides the spinner and shows the content, but the rows from the previous call
   * are left in place.
   */
  private fun handleResponse(profiles: List<UserProfile>?) {
    // Hide spinner
    showProgress(false)

    profiles?.let {
      binding!!.let { binding ->
        // Clean what we have on the list before start adding new profiles
        val layout = binding.content
        // referencedIds holds the IDs stored at the end of the previous call, so removing those
        // views first stops a repeated emission from stacking duplicate rows.
        binding.profilesGroup.referencedIds.forEach { id ->
          val child = layout.findViewById<ProfileView>(id)
          layout.removeView(child)
        }

        // One slot per profile, filled by index in the loop. An empty list gives an empty array
        // and so an empty group.
        val viewIds = IntArray(profiles.size)

        // Prepare localized resource for accessibility string formatting
        val localeReader = UserLocaleReader.get(binding.root.context)
        // This context's configuration carries the user's locale, so the selection phrase below is
        // read in that language rather than the device's. The content description later formats
        // with requireContext() instead.
        val localeConfigContext =
          binding.root.context.createConfigurationContext(
            Configuration(resources.configuration).apply {
              setLocale(localeReader.getUserLocale().locale)
            }
          )

        // Populate profile list
        profiles.forEachIndexed { index, profile ->
          val profileView = ProfileView(binding.root.context).apply {
            // The generated ID is what goes into referencedIds, which lets the next call find and
            // remove this view.
            id = View.generateViewId()
            // Load Avatar
            avatar.showImage(
              profile.avatarUrl,
              listener = object : RenderCompletionListener {
                // Each avatar's render end is reported with the host activity. If the fragment is
                // no longer attached and activity is null, no report is made.
                override fun onRenderEnded(reason: RenderCompletionReason) {
                  activity?.let {
                    NavigationMetrics.reportRenderEnded(it, reason)
                  }
                }
              }
            )

            // A null or empty handle hides the whole handle row. Otherwise the row shows the
            // handle with the game controller icon.
            if (profile.fullHandle.isNullOrEmpty()) {
              profileHandleContainer.isVisible = false
            } else {
              profileHandle.text = profile.fullHandle
              profileHandleIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                  resources,
                  R.drawable.ic_icon_game_controller, null
                )
              )
              profileHandleContainer.isVisible = true
            }
            // Display profile name
            profileName.text = profile.profileName
            // Hide profile name from accessibility
            profileName.importantForAccessibility =
              View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Show lock icon if the profile is locked
            pinLock.visibility =
              if (profile.isProfilePinLocked) View.VISIBLE else View.INVISIBLE
          }
          // add profile to the group
          viewIds[index] = profileView.id
          // The view joins the layout here, but the group only learns its ID when referencedIds is
          // assigned after the loop.
          layout.addView(profileView)

          // Add click listener
          profileView.setOnClickListener { a11yView ->
            selectProfile(
              profile, a11yView
            )
          }

          // Add profile selection phrase to the accessibility mode
          with(AccessibilityUtils) {
            // activatePhrase is read from localeConfigContext, so it follows the user's locale.
            profileView.modifyAccessibilityPhrases(
              activatePhrase = localeConfigContext.getString(
                R.string.accessibility_profile_item_selection_action_phrase
              )
            )
          }
          // The first true condition wins: a handle, then the create-handle case, then neither,
          // and each branch then splits on the pin lock. For example, the 2nd of 3 profiles with
          // no handle, no create-handle case and a pin lock uses
          // accessibility_unselected_profile_item_with_pinlock, with current "2" and total "3".
          profileView.contentDescription =
            // Format the talkback description with the profile details
            ProfileDescriptions.format(
              when {
                !profile.fullHandle.isNullOrEmpty() -> {
                  if (profile.isProfilePinLocked) {
                    R.string.accessibility_unselected_profile_item_with_handle_and_pinlock
                  } else {
                    R.string.accessibility_unselected_profile_item_with_handle
                  }
                }

                ProfileHandles.isCreateHandle(profile) -> {
                  if (profile.isProfilePinLocked) {
                    R.string.accessibility_unselected_profile_item_with_create_handle_and_pinlock
                  } else {
                    R.string.accessibility_unselected_profile_item_with_create_handle
                  }
                }

                else -> {
                  if (profile.isProfilePinLocked) {
                    R.string.accessibility_unselected_profile_item_with_pinlock
                  } else {
                    R.string.accessibility_unselected_profile_item
                  }
                }
              },
              requireContext(),
              "current" to (index + 1).toString(),
              "total" to profiles.size.toString(),
              "profileName" to profile.profileName,
              "gameHandle" to profile.fullHandle
            )
        }

        // Update group reference
        binding.profilesGroup.referencedIds = viewIds
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // The root is inflated with attachToRoot false, and the fragment framework attaches the
    // returned view itself.
    ProfilesGateBinding.bind(
      inflater.inflate(
        R.layout.profiles_gate_layout,
        container, false
      )
    ).also {
      binding = it
      loadingView = it.root.findViewById<ProgressBar>(R.id.loading_view)
    }
    // Prepare the ViewModel
    activity?.let { activity ->
      viewModel = ViewModelProvider(
        activity,
        ProfilesGateViewModelFactory()
      )[ProfilesGateViewModel::class.java]
    }

    // Prepare your profile selector observer
    viewModel?.profiles?.observe(viewLifecycleOwner) {
      // Every emission rebuilds the whole profile list.
      handleResponse(it)
    }

    // Fetch the profiles
    viewModel?.fetchProfilesList()


    // Show spinner
    showProgress(true)

    // The lambda collects the root's current paddings and margins through paddingsAndMargins.
    binding!!.root.apply {
      applySpacing(true, true, true, true, false, false, false) {
        paddingsAndMargins(this)
      }
    }

    return binding!!.root
  }

  /**
   * After this, calling showProgress or handleResponse would throw because binding is null.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    loadingView = null
  }

  /**
   * Collect paddings and margins to a spacing container.
   */
  private fun paddingsAndMargins(view: NestedScrollView): ViewSpacing {
    // layoutParams must be non-null, which requires that the view has a parent or has params set.
    // The margins fall back to 0 when the params are not MarginLayoutParams.
    val layoutParams = view.layoutParams!!
    return ViewSpacing(
      paddingTop = view.paddingTop,
      paddingBottom = view.paddingBottom,
      paddingLeft = view.paddingLeft,
      paddingRight = view.paddingRight,
      marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
      marginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
      marginLeft = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
      marginRight = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    )
  }

  /**
   * Logs the name and lock state, records a SelectProfileCommand, then delegates to the view
   * model. If viewModel was never set, the call does nothing.
   */
  private fun selectProfile(profile: UserProfile, view: View) {
    Log.d(TAG, "selectProfile: ${profile.profileName}:${profile.isProfilePinLocked}")
    LoggingUtils.logCommand(SelectProfileCommand())
    viewModel?.selectProfile(profile)
  }
  /**
   * Show or hide the progress overlay.
   */
  fun showProgress(isLoading: Boolean) {
    // The content and the spinner always have opposite visibility.
    binding!!.content.isVisible = !isLoading
    loadingView?.isVisible = isLoading
  }
}
