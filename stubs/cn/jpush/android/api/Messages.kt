// Stand-in for the JPush Android SDK, which no registry reached here serves: the messages that
// JPushMessageReceiver hands to its callbacks, with only the members that the project reads.
package cn.jpush.android.api

import android.os.Bundle

data class CustomMessage(@JvmField val message: String, @JvmField val extra: String)

data class NotificationMessage(@JvmField val notificationExtras: String?)

data class CmdMessage(@JvmField val cmd: Int, @JvmField val extra: Bundle?)

data class JPushMessage(val errorCode: Int, val alias: String?, val tags: Set<String>?)
