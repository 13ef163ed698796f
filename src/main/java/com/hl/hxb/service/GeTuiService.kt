package com.hl.hxb.service

import com.igexin.sdk.PushService

/**
 * 个推推送服务
 */
class GeTuiService : PushService()
