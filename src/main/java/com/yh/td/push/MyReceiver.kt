/*
 * Turns JPush callbacks into app actions. A custom message whose text is exactly "2" or "3" is
 * posted as an EventBus event. An opened notification whose extras carry status code 400 opens the
 * cancelled-waybill web page. An arrived notification starts PlayService unless the stored "sound"
 * flag is false. Registration success and tag and alias results go to JupshHelper, and the other
 * callbacks only log; apart from its log tag the receiver holds no state, and the JPush SDK
 * decides when each callback runs.
 */
package com.yh.td.push

import android.content.Context
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.bean.PushBean
import com.yh.td.bean.PushUserResult
import com.yh.td.bean.PushVipResult
import com.yh.td.route.H5Route
import com.yh.td.route.JSAction
import com.yh.td.service.PlayService
import com.yh.td.utils.LogUtils.logD
import com.yh.td.view.WebViewActivity
import org.greenrobot.eventbus.EventBus

class MyReceiver : JPushMessageReceiver() {

    private val TAG = "MyReceiver"
    /**
     * The base handler runs first; after that the message text and extra string are read and
     * parsed, and then the whole message is logged.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        val message = customMessage.message
        val extras = customMessage.extra
        parseMessage(message, extras)
        Log.d(TAG, customMessage.toString())
    }

    /**
     * Matching uses exact string equality, so "2" posts PushUserResult, "3" posts PushVipResult,
     * and any other text, including " 2" or an empty string, posts nothing.
     */
    private fun parseMessage(message: String, extras: String) {
        try {
            if (message == "2") {
                EventBus.getDefault().post(PushUserResult())
            } else if (message == "3") {
                EventBus.getDefault().post(PushVipResult())
            }
        } catch (_: Exception) {

        }
    }

    /**
     * JupshHelper is told that registration succeeded before the registration id is logged.
     */
    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        JupshHelper.setRegisterSuccess(true)

        Log.d(TAG, "onRegister ->$registrationId")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
        // Only command 10000 is handled, and only when it carries extras; every other command is
        // just logged by the line above.
        if (cmdMessage != null && cmdMessage.cmd == 10000) { //命令result标识
            if (cmdMessage.extra != null) {
                val token = cmdMessage.extra.getString("token") //token内容
                val platform = cmdMessage.extra.getInt("platform") //平台信息
                // Platform codes 1 to 6 and 8 replace this default with a label; any other code,
                // such as 7 or 0, keeps "unkown" in the log line.
                var chPlatform = "unkown"
                when (platform) {
                    1 -> chPlatform = "小米"
                    2 -> chPlatform = "华为"
                    3 -> chPlatform = "魅族"
                    4 -> chPlatform = "OPPO"
                    5 -> chPlatform = "VIVO"
                    6 -> chPlatform = "ASUS"
                    8 -> chPlatform = "FCM"
                }
                Log.e(TAG, "获取到 ${chPlatform} 的token:${token}")
            }
        }

    }

    /**
     * The notification extras are parsed as JSON into PushBean. Only statusCode 400 opens a page,
     * and it opens WAYBILL_DETAIL_CANCEL with transportSn, orderType and a getOrderNumber JS call
     * whose orderNum is transportSn. If transportSn, orderType or context is null, or the JSON
     * fails to parse, the exception is caught and its message logged, and no page opens. A null or
     * other status code does nothing.
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        if (message.notificationExtras != null) {
            try {
                val result = Gson().fromJson(message.notificationExtras, PushBean::class.java)
                result.statusCode?.let {
                    if (it == 400) {
                        WebViewActivity.openAction(H5Route.WAYBILL_DETAIL_CANCEL, "", result.transportSn!!, result.orderType!!,
                                JSAction.makeCallJsAction("getOrderNumber", JSAction.makeJsData(listOf("orderNum"), listOf(result.transportSn!!))), context!!)
                    }
                }
            } catch (e: Exception) {
                logD("JupshHelper", e.message)
            }
        }
        logD("JupshHelper", "[onNotifyMessageOpened] $message")


    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        // The "sound" flag defaults to true, so sound plays unless false has been stored under
        // that key.
        if (AppFileStore.fileStore().decodeBoolean("sound", true)) {
            PlayService.startService(context)
        }
        logD("JupshHelper", "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        logD("JupshHelper", "[onNotifyMessageDismiss] $message")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        logD("JupshHelper", "[onConnected] $isConnected")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        logD("JupshHelper", "[onTagOperatorResult] $jPushMessage")

        // The result is logged first and then passed to JupshHelper, which handles tag operation
        // outcomes.
        JupshHelper.onTagOperatorResult(jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        logD("JupshHelper", "[onCheckTagOperatorResult] $jPushMessage")
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        logD("JupshHelper", "[onAliasOperatorResult] $jPushMessage")
        // Alias results go to JupshHelper the same way as tag results.
        JupshHelper.onAliasOperatorResult(jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        logD("JupshHelper", "[onMobileNumberOperatorResult] $jPushMessage")
    }
}
