// Stand-in for the ad SDK: the listener that MobileAds.initialize reports completion to.
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
