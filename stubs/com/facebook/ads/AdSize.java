/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: just the members
 * that this app calls. There is no ad server behind it, so a load fills nothing.
 */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {}
}
