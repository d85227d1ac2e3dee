/*
 * Parses work order page replies with a Moshi adapter for Response<WorkOrderListResponse>. The
 * cases are a full page, a page missing its paging fields, and a record missing a required field.
 */
package com.zennovex.db1.common.bean

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zennovex.db1.common.bean.order.WorkOrderListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class WorkOrderListReplyTest {

    /**
     * The parameterized type gives Moshi the class of the generic data, so data parses as
     * WorkOrderListResponse.
     */
    private val adapter = Moshi.Builder().build().adapter<Response<WorkOrderListResponse>>(
        Types.newParameterizedType(Response::class.java, WorkOrderListResponse::class.java)
    )

    @Test
    fun workOrderPageParsesIntoTheBeans() {
        val reply = adapter.fromJson(
            """{"code":200,"msg":"操作成功","success":true,"data":{"current":2,"pages":3,"total":"21",
              "records":[{"id":"7","workOrderNo":"WO-007","status":"2","planQuantity":"100",
              "jsonField":[{"name":"颜色","value":"红"}]}]}}"""
        )!!

        assertEquals(200, reply.code)
        val page = reply.data!!
        assertEquals(2, page.current)
        assertEquals(3, page.pages)
        // total arrives as a JSON string and stays a String, unlike current and pages.
        assertEquals("21", page.total)
        val order = page.records!!.single()
        assertEquals("WO-007", order.workOrderNo)
        assertEquals("2", order.status)
        assertEquals(listOf(mapOf("name" to "颜色", "value" to "红")), order.jsonField)
        assertFalse(order.selected)
    }

    @Test
    fun absentPagingFallsBackToFirstPage() {
        val page = adapter.fromJson("""{"code":200,"data":{"records":[]}}""")!!.data!!

        assertEquals(1, page.current)
        assertEquals(0, page.pages)
    }

    @Test
    fun orderWithoutItsFieldsIsRejected() {
        val e = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"code":200,"data":{"records":[{"id":"7","workOrderNo":"WO-007"}]}}""")
        }

        // The path names records[1] for the first record because the missing-value check runs
        // after the record's object is closed, when the array index has already moved past it.
        assertEquals("Required value 'jsonField' missing at \$.data.records[1]", e.message)
    }
}
