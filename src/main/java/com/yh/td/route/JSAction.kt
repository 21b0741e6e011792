/*
 * Builds script text for a page. zip pairs keys with values and drops any past the shorter list,
 * toMap keeps the last duplicate key, and the JSON becomes the call's argument.
 */
package com.yh.td.route

import com.google.gson.Gson

object JSAction {

    /**
     * Pairs each key with the value at the same index into JSON object text.
     */
    fun makeJsData(keys: List<String>, values: List<String>): String = Gson().toJson(keys.zip(values).toMap())

    /**
     * The script that calls the page's JS function [method] with [data].
     */
    fun makeCallJsAction(method: String, data: String) = "$method($data)"
}
