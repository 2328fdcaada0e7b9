/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: just the members
 * that this app calls. There is no ad server behind it, so a load fills nothing.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    /** Nothing to set up: there is no ad server to reach. */
    public static void initialize(Context context) {
    }
}
