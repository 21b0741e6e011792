/*
 * Creates the settings store at process start, before receivers, services or activities read it.
 */
package com.yh.td

import android.app.Application
import com.yh.lib_ui.db.AppFileStore

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppFileStore.init(this)
    }
}
