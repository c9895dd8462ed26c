// Stand-in for the AdMob banner component: no ads service and no network. Its view is a blank
// banner, hidden until the app enables it, and LoadAd delivers a blank placeholder ad.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner ad. */
public class AdmobBanner extends ViewComponent {
  public AdmobBanner(Form container) {
    super(container, new View(container));
    view.setVisibility(View.GONE);
    Width(-2);
    Height(50);
  }

  /** With no ads service, the ad unit asks for nothing. */
  public void AdUnitId(String id) {
  }

  /** Asks for an ad; the placeholder arrives on the main thread and fires AdLoaded. */
  public void LoadAd() {
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }

  public void AdEnabled(boolean enabled) {
    view.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }
}
