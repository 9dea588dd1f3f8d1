/* Stand-in for the Google Mobile Ads SDK, which no package registry here serves: only the members
 * that the app calls, answering with test ads. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;

    /**
     * Public here, while the SDK's NativeAd is abstract.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
