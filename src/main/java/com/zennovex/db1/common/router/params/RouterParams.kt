/*
 * Defines the string keys used to pass values between screens and to tell a screen how to behave.
 * The constants are grouped by subject: order, user tenant, procedure, station, executor, pager,
 * product and flags. Each value spells out its own constant name, with one exception. Being
 * compile-time constants, they give the sending and the receiving side the same literal, so no two
 * of them may share a value.
 */
package com.zennovex.db1.common.router.params

const val ORDER_STATUS = "ORDER_STATUS"

const val USER_TENANT_ID = "USER_TENANT_ID"
const val USER_TENANT_NAME = "USER_TENANT_NAME"
/**
 * The value uses a hyphen where the name uses an underscore, so a literal "USER_PHONE" written by
 * hand would not match this key.
 */
const val USER_PHONE = "USER-PHONE"

const val ORDER_ID = "ORDER_ID"
const val RECORD_ID = "RECORD_ID"

const val PROCEDURE_ID = "PROCEDURE_ID"
const val PROCEDURE_IMAGE = "PROCEDURE_IMAGE"
const val PRODUCT_ID = "PRODUCT_ID"
const val PROCEDURE_FLAG_SELF = "PROCEDURE_FLAG_SELF"
const val PROCEDURE_LIST = "PROCEDURE_LIST"
const val PROCEDURE_DETAIL = "PROCEDURE_DETAIL"

const val PROCEDURE_STATION_IDS = "PROCEDURE_STATION_IDS"
const val PROCEDURE_STATION_NAMES = "PROCEDURE_STATION_NAMES"
const val PROCEDURE_STATION_SELECTED = "PROCEDURE_STATION_SELECTED"

const val EXECUTOR_IDS = "EXECUTOR_IDS"
const val EXECUTOR_NAMES = "EXECUTOR_NAMES"

const val STATION_LIST = "STATION_LIST"
const val STATION_NAME = "STATION_NAME"
const val STATION_ID = "STATION_ID"

const val PAGER_STATUS = "PAGER_STATUS"
const val PAGER_TITLE = "PAGER_TITLE"

const val PROCEDURE_NUMBER_START = "PROCEDURE_NUMBER_START"
const val PROCEDURE_WAIT_NUMBER = "PROCEDURE_WAIT_NUMBER"

const val PRODUCT_NUMBER = "PRODUCT_NUMBER"
const val PRODUCT_NAME = "PRODUCT_NAME"

const val ORDER_DETAIL = "ORDER_DETAIL"

const val PRODUCT_SEARCH_RESULT = "PRODUCT_SEARCH_RESULT"

const val FLAG_NOT_COUNT = "FLAG_NOT_COUNT"
const val FLAG_NO_IMAGE = "FLAG_NO_IMAGE"
const val FLAG_ONLY_SHOW = "FLAG_ONLY_SHOW"
