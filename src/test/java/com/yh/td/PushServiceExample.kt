/*
 * Walks the app through one session of push events in order and prints what each step produced
 * instead of asserting. The steps are registration and alias, two custom messages, a notification
 * arrival with its sound service, a tapped cancel notification with its page and script, and
 * finally some route lookups.
 */
package com.yh.td

import android.os.Looper
import com.yh.td.push.JupshHelper
import com.yh.td.route.H5Action
import com.yh.td.route.H5HomeAction
import com.yh.td.view.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: the app under Robolectric, with this example as the push service. Run by README's start
 * command only; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class PushServiceExample {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        push("onRegister") { putExtra("registrationId", "1a0018970a") }
        push("onAliasOperatorResult") { putExtra("alias", "driver_1001") }
        println("registered: ${JupshHelper.isRegistered}, alias: ${JupshHelper.alias}")

        // Reuses the test's collector. It is unregistered right after the two messages so that
        // later pushes can't add to it.
        val subscriber = MyReceiverTest.Subscriber()
        EventBus.getDefault().register(subscriber)
        push("onMessage") { putExtra("message", "2") }
        push("onMessage") { putExtra("message", "3") }
        EventBus.getDefault().unregister(subscriber)
        println("events: ${subscriber.events.map { it.javaClass.simpleName }}")

        push("onNotifyMessageArrived")
        // The app's start request is taken from the shadow application and run by hand through
        // runPlayService.
        val serviceIntent = shadowOf(app).nextStartedService
        val service = runPlayService(serviceIntent)
        println("service started: ${serviceIntent.component?.className}, playing: ${service.player?.isPlaying}")
        // Two seconds of looper time let the one-second sound finish, so the completion listener
        // stops the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("service stopped itself after the sound: ${shadowOf(service).isStoppedBySelf}")

        push("onNotifyMessageOpened") {
            putExtra("notificationExtras", """{"statusCode":400,"transportSn":"TS2026121601","orderType":1}""")
        }
        // The order number printed next is read back from the activity's own intent, which is the
        // one the push created.
        val (activity, webView) = showWebView(shadowOf(app).nextStartedActivity)
        println("activity started: ${activity.javaClass.name}, url: ${webView.url}, title: \"${activity.title}\", " +
                "order: ${activity.intent.getStringExtra(WebViewActivity.ORDER_SN)}")
        // The script appears only after this call, never at load time.
        finishLoading(webView)
        println("script run once the page loaded: ${shadowOf(webView).lastEvaluatedJavascript}")

        // For each table, the first key maps to a page and the second to the empty string, as
        // RouteTest checks.
        for (key in listOf("personalwallet", "popBeforeView")) println("H5Action.getToUrl(\"$key\") = \"${H5Action.getToUrl(key)}\"")
        for (key in listOf("vehicleTowing", "pushCharge")) println("H5HomeAction.getToUrl(\"$key\") = \"${H5HomeAction.getToUrl(key)}\"")
    }
}
