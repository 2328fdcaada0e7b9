/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: just the members
 * that this app calls. There is no ad server behind it, so a load fills nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {}

    /** The SDK draws a loaded ad from its template; with no ad server there is none to draw. */
    public static View render(Context context, NativeAd nativeAd) {
        // A blank View in this stub, not the SDK's rendered ad.
        return new View(context);
    }
}
