/*
 * openAction packs the url, title, order number and type, and a script into extras. onCreate reads
 * the url, title and script back, loads the url and leaves the script to the WebViewClient. The
 * order extras are carried but never read here.
 */
package com.yh.td.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows an H5 page under its title, and runs the given JS action once the page has loaded.
 */
class WebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
        val jsAction = intent.getStringExtra(JS_ACTION)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Runs after every finished load, so a redirect or navigation inside the WebView runs
            // the script again. An empty or missing script is skipped.
            override fun onPageFinished(view: WebView, url: String?) {
                if (!jsAction.isNullOrEmpty()) {
                    view.evaluateJavascript(jsAction, null)
                }
            }
        }
        setContentView(webView)
        // The load comes after the client is set, so the first finish reaches the client. A
        // missing url extra loads the empty string.
        webView.loadUrl(intent.getStringExtra(URL).orEmpty())
    }

    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val ORDER_SN = "orderSn"
        const val ORDER_TYPE = "orderType"
        const val JS_ACTION = "jsAction"

        fun openAction(url: String, title: String, orderSn: String, orderType: Int, jsAction: String, context: Context) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(URL, url)
                    .putExtra(TITLE, title)
                    .putExtra(ORDER_SN, orderSn)
                    .putExtra(ORDER_TYPE, orderType)
                    .putExtra(JS_ACTION, jsAction)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
