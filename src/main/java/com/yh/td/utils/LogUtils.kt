/*
 * Debug-only logging. A null message is written as the text "null".
 */
package com.yh.td.utils

import android.util.Log
import com.yh.td.BuildConfig

object LogUtils {

    /**
     * Writes a debug line in debug builds only.
     */
    fun logD(tag: String, msg: String?) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg.toString())
        }
    }
}
