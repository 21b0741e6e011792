/*
 * Robolectric tests that drive the push receiver with broadcasts sent through push(). They check
 * what each callback does: EventBus posts, JupshHelper state, log lines, started activities and
 * services, and the effect of the sound setting.
 */
package com.yh.td

import android.os.Bundle
import android.os.Looper
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.bean.PushUserResult
import com.yh.td.bean.PushVipResult
import com.yh.td.push.JupshHelper
import com.yh.td.service.PlayService
import com.yh.td.view.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Records events in the order EventBus delivers them, so a test can check both their types and
     * their order.
     */
    class Subscriber {
        val events = mutableListOf<Any>()
        @Subscribe fun onUser(event: PushUserResult) { events += event }
        @Subscribe fun onVip(event: PushVipResult) { events += event }
    }

    /**
     * Message texts that ShadowLog captured under tag, oldest first.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun customMessagesPostEvents() {
        val subscriber = Subscriber()
        EventBus.getDefault().register(subscriber)
        try {
            // Only bodies "2" and "3" may post. The empty and unknown bodies must post nothing,
            // which the exact list below enforces.
            for (body in listOf("2", "3", "", "4")) push("onMessage") { putExtra("message", body) }
        } finally {
            // Unregistering in finally keeps a failing push from leaving this subscriber on the
            // default bus for other tests.
            EventBus.getDefault().unregister(subscriber)
        }
        assertEquals(listOf(PushUserResult::class, PushVipResult::class), subscriber.events.map { it::class })
    }

    @Test
    fun registrationAliasAndTagsReachJupshHelper() {
        push("onRegister") { putExtra("registrationId", "1a0018970a") }
        assertTrue(JupshHelper.isRegistered)
        push("onAliasOperatorResult") { putExtra("alias", "driver_1001") }
        // A failed result (6002) that carries a different alias must not replace the confirmed
        // one.
        push("onAliasOperatorResult") { putExtra("errorCode", 6002).putExtra("alias", "driver_2002") }
        assertEquals("driver_1001", JupshHelper.alias)
        push("onTagOperatorResult") { putExtra("tags", arrayOf("north", "vip")) }
        // In the same way, a failed tag result must leave the first set unchanged.
        push("onTagOperatorResult") { putExtra("errorCode", 6002).putExtra("tags", arrayOf("south")) }
        assertEquals(setOf("north", "vip"), JupshHelper.tags)
    }

    @Test
    fun vendorTokenIsLoggedWithPlatformName() {
        // cmd 10000 with a token extra is the case that logs. containsAll checks that both lines
        // appear but not which platform code produced which line.
        for (platform in listOf(2, 7)) {
            push("onCommandResult") {
                putExtra("cmd", 10000).putExtra("extra", Bundle().apply { putString("token", "tk-1"); putInt("platform", platform) })
            }
        }
        assertTrue(logs("MyReceiver").containsAll(listOf("获取到 华为 的token:tk-1", "获取到 unkown 的token:tk-1")))
    }

    @Test
    fun logOnlyCallbacksWriteOneLineEach() {
        // Each of these callbacks must write exactly one line under JupshHelper's tag. onConnected
        // runs second with isConnected false, because the stub defaults the missing extra to
        // false.
        for (callback in listOf("onNotifyMessageDismiss", "onConnected", "onCheckTagOperatorResult", "onMobileNumberOperatorResult")) {
            push(callback)
        }
        val lines = logs("JupshHelper")
        assertEquals(4, lines.size)
        // Index 1 is the onConnected line, since lines keep the order of the pushes.
        assertTrue(lines[1].startsWith("[onConnected] false"))
    }

    @Test
    fun tappedCancelNotificationOpensWaybillPageAndCallsItsScript() {
        push("onNotifyMessageOpened") {
            // Status 400 with a transport number is the one case here that opens a page.
            putExtra("notificationExtras", """{"statusCode":400,"transportSn":"TS2026121601","orderType":1}""")
        }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("TS2026121601", intent.getStringExtra(WebViewActivity.ORDER_SN))
        val (activity, webView) = showWebView(intent)
        assertEquals("https://driver.app.example/#/waybill-detail-cancel", shadowOf(webView).lastLoadedUrl)
        // Nothing is evaluated until the page reports that it has finished.
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
        finishLoading(webView)
        // The transport number reaches the page as orderNum in the getOrderNumber call.
        assertEquals("""getOrderNumber({"orderNum":"TS2026121601"})""", shadowOf(webView).lastEvaluatedJavascript)
        assertEquals("", activity.actionBar!!.title)
    }

    @Test
    fun otherTappedNotificationsOpenNothing() {
        // A non-400 status, malformed JSON and a 400 without transportSn must each start nothing.
        for (extras in listOf("""{"statusCode":200,"transportSn":"T1","orderType":1}""", "{bad", """{"statusCode":400,"orderType":1}""")) {
            push("onNotifyMessageOpened") { putExtra("notificationExtras", extras) }
        }
        // nextStartedActivity takes the oldest start request, so null means none of the three
        // pushes started an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun arrivedNotificationStartsSoundUnlessTurnedOff() {
        push("onNotifyMessageArrived")
        // nextStartedService takes the queued start, so the later null check sees only starts made
        // after this one.
        val intent = shadowOf(app).nextStartedService
        assertEquals(PlayService::class.java.name, intent.component?.className)
        val service = runPlayService(intent)
        assertTrue(service.player!!.isPlaying)
        // The registered one-second sound ends within two seconds of looper time. That fires the
        // completion listener, which stops the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shadowOf(service).isStoppedBySelf)
        // commit writes synchronously to the same file AppFileStore opens, so the next arrival
        // already sees sound set to false.
        app.getSharedPreferences(AppFileStore.FILE_NAME, 0).edit().putBoolean("sound", false).commit()
        push("onNotifyMessageArrived")
        assertNull(shadowOf(app).nextStartedService)
    }
}
