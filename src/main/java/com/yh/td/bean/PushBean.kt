package com.yh.td.bean

/**
 * The extras JSON of a tapped notification, as Gson reads it.
 */
class PushBean(val statusCode: Int?, val transportSn: String?, val orderType: Int?)
