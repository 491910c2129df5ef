// Stand-in for the ad network SDK (see Ad.java).
package com.facebook.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError();
}
