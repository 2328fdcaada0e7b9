/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: just the members
 * that this app calls. There is no ad server behind it, so a load fills nothing.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
