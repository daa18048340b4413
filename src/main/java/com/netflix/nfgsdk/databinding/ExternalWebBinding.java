/*
 * Inflates the external web layout and collects its parts into one holder: a LinearLayout root, a
 * WebView, a SafeViewFlipper, a Toolbar and a logo image. inflate checks the child IDs in order
 * and throws NullPointerException naming the first one not found. The container field and getRoot
 * both return the inflated root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.netflix.mediaclient.ui.widget.SafeViewFlipper;
import com.netflix.nfgsdk.R;

public final class ExternalWebBinding {
  private final LinearLayout rootView;

  private ImageView centeredLogo;

  public final LinearLayout container;

  public final WebView externalWebView;

  public final SafeViewFlipper flipper;

  public final Toolbar webToolbar;

  private ExternalWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView centeredLogo,
      @NonNull LinearLayout container, @NonNull WebView externalWebView,
      @NonNull SafeViewFlipper flipper, @NonNull Toolbar webToolbar) {
    this.rootView = rootView;
    this.centeredLogo = centeredLogo;
    this.container = container;
    this.externalWebView = externalWebView;
    this.flipper = flipper;
    this.webToolbar = webToolbar;
  }

  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into LayoutParams
    // and nothing is attached; the caller adds getRoot() where it is needed.
    View rootView = inflater.inflate(R.layout.external_web, null, false);
    int id;
    missingId: {
      id = R.id.centered_logo;
      ImageView centeredLogo = ViewFinder.find(rootView, id);
      if (centeredLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException before the web view and later IDs are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.externalWebView;
      WebView externalWebView = ViewFinder.find(rootView, id);
      if (externalWebView == null) {
        break missingId;
      }

      id = R.id.flipper;
      SafeViewFlipper flipper = ViewFinder.find(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      Toolbar webToolbar = ViewFinder.find(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      return new ExternalWebBinding((LinearLayout) rootView, centeredLogo, container,
          externalWebView, flipper, webToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
