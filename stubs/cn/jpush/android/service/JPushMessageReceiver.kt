// Stand-in for the JPush Android SDK, which no registry reached here serves. The push service's
// broadcast names the callback in the extra "callback"; the message is built from the other extras.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notification = NotificationMessage(intent.getStringExtra("notificationExtras"))
        // A broadcast without errorCode gives 0, which the app treats as success. In the SDK, the
        // code comes from the push service's actual reply.
        val result = JPushMessage(
            intent.getIntExtra("errorCode", 0), intent.getStringExtra("alias"),
            intent.getStringArrayExtra("tags")?.toSet()
        )
        when (intent.getStringExtra("callback")) {
            "onMessage" -> onMessage(
                context, CustomMessage(intent.getStringExtra("message").orEmpty(), intent.getStringExtra("extra").orEmpty())
            )
            "onRegister" -> onRegister(context, intent.getStringExtra("registrationId").orEmpty())
            "onCommandResult" -> onCommandResult(context, CmdMessage(intent.getIntExtra("cmd", 0), intent.getBundleExtra("extra")))
            "onNotifyMessageOpened" -> onNotifyMessageOpened(context, notification)
            "onNotifyMessageArrived" -> onNotifyMessageArrived(context, notification)
            "onNotifyMessageDismiss" -> onNotifyMessageDismiss(context, notification)
            "onConnected" -> onConnected(context, intent.getBooleanExtra("isConnected", false))
            "onTagOperatorResult" -> onTagOperatorResult(context, result)
            "onCheckTagOperatorResult" -> onCheckTagOperatorResult(context, result)
            "onAliasOperatorResult" -> onAliasOperatorResult(context, result)
            "onMobileNumberOperatorResult" -> onMobileNumberOperatorResult(context, result)
        }
    }

    open fun onMessage(context: Context, customMessage: CustomMessage) {}
    open fun onRegister(context: Context, registrationId: String) {}
    open fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {}
    open fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {}
    open fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {}
    open fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {}
    open fun onConnected(context: Context?, isConnected: Boolean) {}
    open fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {}
    open fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {}
    open fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {}
    open fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {}
}
