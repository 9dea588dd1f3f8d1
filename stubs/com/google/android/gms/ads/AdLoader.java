/* Stand-in for the Google Mobile Ads SDK, which no package registry here serves: only the members
 * that the app calls, answering with test ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Answers later on the main thread: with an active connection, one test native ad per ad asked;
 * without one, a network error.
 */
public class AdLoader {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        context = builder.context;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAds(AdRequest adRequest, final int count) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm.getActiveNetworkInfo();
        final boolean online = active != null && active.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!online) {
                    if (adListener != null)
                        adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network Error.", "com.google.android.gms.ads"));
                    return;
                }
                // Headlines are made up locally as "Test Ad 1" to "Test Ad count", where the SDK
                // fetches ads from its servers.
                for (int i = 1; i <= count; i++) {
                    if (nativeAdListener != null)
                        nativeAdListener.onNativeAdLoaded(new NativeAd("Test Ad " + i));
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The ad unit id is ignored here; the SDK requests ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Options are dropped here; the SDK applies them to the native ads it returns.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
