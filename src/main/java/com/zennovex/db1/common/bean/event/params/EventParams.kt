package com.zennovex.db1.common.bean.event.params

/**
 * 任务
 */
const val TYPE_TASK = 0

/**
 * 记录
 */
const val TYPE_RECORD = 1
