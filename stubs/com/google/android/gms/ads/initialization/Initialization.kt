// Stand-in for the ad SDK.
package com.google.android.gms.ads.initialization

/**
 * Empty class here, unlike the real SDK's interface reporting adapter statuses.
 */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
