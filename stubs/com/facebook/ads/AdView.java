/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: just the members
 * that this app calls. There is no ad server behind it, so a load fills nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner: an empty view, since no ad ever fills it. */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Empty in this stub, while the SDK requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
