/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: just the members
 * that this app calls. There is no ad server behind it, so a load fills nothing.
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
