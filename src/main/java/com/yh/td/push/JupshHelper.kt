/*
 * Holds process-wide push state that changes only through these methods: a registration flag, the
 * confirmed alias and the confirmed tags.
 */
package com.yh.td.push

import cn.jpush.android.api.JPushMessage
import com.yh.td.utils.LogUtils.logD

/**
 * What the push service has confirmed: registration, the alias and the tags.
 */
object JupshHelper {

    var isRegistered = false
        private set
    var alias: String? = null
        private set
    var tags: Set<String> = emptySet()
        private set

    fun setRegisterSuccess(success: Boolean) {
        isRegistered = success
    }

    /**
     * A non-zero errorCode keeps the earlier alias and only logs. For example, a 6002 result after
     * a success leaves the first alias in place.
     */
    fun onAliasOperatorResult(message: JPushMessage) {
        if (message.errorCode == 0) {
            alias = message.alias
        } else {
            logD("JupshHelper", "alias failed, errorCode ${message.errorCode}")
        }
    }

    fun onTagOperatorResult(message: JPushMessage) {
        if (message.errorCode == 0) {
            // A successful result with null tags sets the set to empty.
            tags = message.tags.orEmpty()
        } else {
            logD("JupshHelper", "tags failed, errorCode ${message.errorCode}")
        }
    }
}
