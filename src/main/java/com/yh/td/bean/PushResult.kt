package com.yh.td.bean

/** Posted on EventBus when a custom message with body "2" arrives. */
class PushUserResult

/** Posted on EventBus when a custom message with body "3" arrives. */
class PushVipResult
