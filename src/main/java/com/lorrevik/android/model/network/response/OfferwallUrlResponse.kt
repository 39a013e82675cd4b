/*
 * Holds the offerwall URL, which stays empty until a response sets it.
 */
package com.lorrevik.android.model.network.response

class OfferwallUrlResponse  {
    var offerwallUrl : String = ""
}
