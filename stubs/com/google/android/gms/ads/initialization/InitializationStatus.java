/* Stand-in for the Google Mobile Ads SDK, which no package registry here serves: only the members
 * that the app calls, answering with test ads. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
