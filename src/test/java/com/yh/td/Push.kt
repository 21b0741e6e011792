/*
 * Test helpers that play the outside parts of the system: the push service's broadcast, running
 * the service or activity the app asked for, and the web engine's page-finished call. Each helper
 * takes or sends an Intent and drives the real component through Robolectric's lifecycle.
 */
package com.yh.td

import android.content.Intent
import android.media.RingtoneManager
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.yh.td.service.PlayService
import com.yh.td.view.WebViewActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Does the push service's part: sends the app the broadcast that names a JPushMessageReceiver callback,
 * then lets Android deliver it.
 */
fun push(callback: String, fill: Intent.() -> Unit = {}) {
    val app = RuntimeEnvironment.getApplication()
    // setPackage limits delivery to receivers in this app.
    app.sendBroadcast(
        Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").setPackage(app.packageName).putExtra("callback", callback).apply(fill)
    )
    // sendBroadcast only queues the broadcast. Idling the main looper runs the receiver before
    // push returns, so callers can assert right away.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the service that the app asked for, with a one-second default notification sound on this host. */
fun runPlayService(intent: Intent): PlayService {
    val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // ShadowMediaPlayer needs media info registered for the uri, here 1000 ms long with no
    // preparation delay. Without it the player for the default sound can't be set up.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), ShadowMediaPlayer.MediaInfo(1000, 0))
    // Passes flags 0 and startId 1 to onStartCommand, then returns the service instance.
    return Robolectric.buildService(PlayService::class.java, intent).create().startCommand(0, 1).get()
}

/** Shows the activity that the app asked for, and returns it with its WebView. */
fun showWebView(intent: Intent): Pair<WebViewActivity, WebView> {
    val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    // The WebView is the only child of the content frame, because onCreate hands it to
    // setContentView.
    return activity to activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
}

/** Plays the web engine's part: the page has finished loading. */
fun finishLoading(webView: WebView) = shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
