/*
 * Wraps one private SharedPreferences file for boolean reads. init must run before fileStore,
 * since reading the lateinit store earlier throws, and a second init replaces the store.
 */
package com.yh.lib_ui.db

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings, kept in SharedPreferences. The Application class calls init at start.
 */
class AppFileStore private constructor(private val preferences: SharedPreferences) {

    /**
     * Returns defaultValue when the key has never been written.
     */
    fun decodeBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    companion object {
        const val FILE_NAME = "app_file_store"
        private lateinit var store: AppFileStore

        fun init(context: Context) {
            store = AppFileStore(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))
        }

        fun fileStore() = store
    }
}
