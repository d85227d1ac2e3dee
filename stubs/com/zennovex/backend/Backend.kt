// Stand-in for the app's backend server, which cannot be had: the work behind every path. The
// state lives in memory, seeded from seed.json: accounts, companies and their members, products,
// procedures and process plans, work stations, work orders with their tasks, and report records.
package com.zennovex.backend

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

internal typealias Obj = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun Any?.obj() = this as Obj

@Suppress("UNCHECKED_CAST")
private fun Any?.objs() = (this ?: ArrayList<Obj>()) as MutableList<Obj>

@Suppress("UNCHECKED_CAST")
private fun Any?.strs() = (this ?: emptyList<String>()) as List<String>

/** A refusal: code 400 with this message, which the app shows. */
private class Fail(message: String) : Exception(message)

private fun fail(message: String): Nothing = throw Fail(message)

internal class Upload(val name: String, val type: String, val bytes: ByteArray)

internal class Req(val params: Map<String, Any?>, val body: Map<String, Any?>, val upload: Upload?, val token: String?) {
    lateinit var user: Obj
    operator fun get(name: String) = params[name]?.toString()?.trim().orEmpty()
    fun int(name: String, default: Int) = this[name].toIntOrNull() ?: default
}

private class Route(val auth: Boolean, val handle: (Req) -> Any?)

private fun Obj.s(key: String) = this[key]?.toString().orEmpty()
private fun Obj.n(key: String) = s(key).toIntOrNull() ?: 0
/** A quantity, whole or not, as the app sends it ("12.0", "12.5"); written back without trailing zeros. */
private fun Obj.q(key: String) = s(key).toBigDecimalOrNull() ?: BigDecimal.ZERO
private fun BigDecimal.plain() = stripTrailingZeros().toPlainString()
private fun obj(vararg p: Pair<String, Any?>): Obj = linkedMapOf(*p)
private fun filled(keys: String, values: Map<String, Any?>): Obj =
    keys.split(' ').associateWithTo(linkedMapOf<String, Any?>()) { "" }.apply { putAll(values) }
private fun now() = LocalDateTime.now().withNano(0).toString().replace('T', ' ')
private fun color(id: String) = listOf("#4A7BF7", "#F5A623", "#3CC48D", "#E36146")[Math.floorMod(id.hashCode(), 4)]
private val PHONE = Regex("1\\d{10}")
private val RIGHTS = linkedMapOf("appOrderManage" to "工单管理", "taskOpen" to "任务开工", "siteManage" to "工位管理", "assignWork" to "派工")

/** True when version [a] is newer than [b], compared number by number ("1.10" > "1.9"). */
private fun newer(a: String, b: String): Boolean {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d > 0
    }
    return false
}

internal class Backend(private val db: Obj) {
    var baseUrl = ""
    val codes = HashMap<String, String>()
    val files = HashMap<String, Upload>()
    private val tokens = HashMap<String, String>()
    private var seq = 10000

    init {
        val first = list("tenants").firstOrNull()?.get("tenantId")
        for (name in listOf("members", "products", "operations", "plans", "positions", "orders", "records")) {
            list(name).filter { it["tenantId"] == null }.forEach { it["tenantId"] = first }
        }
        list("files").forEach { files[it.s("key")] = Upload(it.s("key"), it.s("type"), it.s("text").toByteArray()) }
    }

    /** Answers [path]: the HTTP status and the envelope. */
    fun call(path: String, r: Req): Pair<Int, Map<String, Any?>> = synchronized(this) {
        val route = routes[path.removePrefix("blade-system/")]
        if (route == null || !path.startsWith("blade-system/")) return 404 to reply(404, "接口不存在：$path", null)
        if (route.auth) r.user = tokens[r.token]?.let { id -> list("users").find { it["id"] == id } }
            ?: return 200 to reply(401, "请求未授权，请重新登录", null)
        try {
            200 to reply(200, "操作成功", route.handle(r))
        } catch (f: Fail) {
            200 to reply(400, f.message, null)
        }
    }

    private fun reply(code: Int, msg: String?, data: Any?) = mapOf("code" to code, "success" to (code == 200), "msg" to msg, "data" to data)

    private fun list(name: String) = db.getOrPut(name) { ArrayList<Obj>() }.objs()
    private fun id() = (++seq).toString()
    private fun userBy(account: String) = list("users").find { it["account"] == account }
    private fun tenant(id: String) = list("tenants").find { it["tenantId"] == id } ?: fail("企业不存在")
    private fun member(tenantId: Any?, phone: Any?) = list("members").find { it["tenantId"] == tenantId && it["phone"] == phone }
    private fun isAdmin(tenantId: Any?, u: Obj) = if (member(tenantId, u["account"])?.get("isAdmin") == "1") "1" else "0"

    private fun Req.tid() = user.s("tenantId").ifEmpty { fail("请先选择企业") }
    private fun Req.mine(name: String) = list(name).filter { it["tenantId"] == tid() }
    private fun Req.me() = member(tid(), user["account"]) ?: fail("您不是该企业成员")

    private fun memberOut(m: Obj) = m + mapOf(
        "name" to m["realName"], "account" to m["phone"], "headName" to m.s("realName").takeLast(2),
        "headColor" to color(m.s("id")), "status" to 1, "isDeleted" to 0
    )

    private fun login(u: Obj): Obj {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.s("id")
        val t = list("tenants").find { it["tenantId"] == u["tenantId"] }
        val admin = isAdmin(t?.get("tenantId"), u)
        return obj(
            "accessToken" to token, "tokenType" to "bearer", "expiresIn" to "86400", "account" to u["account"],
            "userId" to u["id"], "userName" to u["userName"], "headName" to u.s("userName").takeLast(2),
            "headColor" to color(u.s("id")), "tenantId" to t?.get("tenantId"), "tenantName" to t?.get("tenantName"),
            "tenant" to t, "isAdmin" to admin, "isAppAdmin" to admin
        )
    }

    private fun choice(u: Obj, t: Obj): Obj {
        val admin = isAdmin(t["tenantId"], u)
        return obj("isAdmin" to admin, "isAppAdmin" to admin, "tenant" to t, "tnUser" to member(t["tenantId"], u["account"])?.let(::memberOut))
    }

    private fun checkCode(r: Req) {
        if (r["code"].isEmpty() || codes[r["phoneNumber"]] != r["code"]) fail("验证码错误")
        if (r["password"].length < 6) fail("密码至少6位")
        codes.remove(r["phoneNumber"])
    }

    private fun <T> page(r: Req, items: List<T>, size: Int = 10, map: (T) -> Any?): Obj {
        val current = r.int("current", 1).coerceAtLeast(1)
        return obj(
            "records" to items.drop((current - 1) * size).take(size).map(map), "current" to current,
            "pages" to (items.size + size - 1) / size, "total" to "${items.size}", "size" to "$size", "countId" to "",
            "maxLimit" to "", "hitCount" to false, "optimizeCountSql" to false, "searchCount" to true, "orders" to emptyList<Any>()
        )
    }

    /** Field definitions ([column, name, type, mandatory, extension]) as the app's WorkOrderField. */
    @Suppress("UNCHECKED_CAST")
    private fun defs(name: String): List<Obj> = (db[name] as List<List<String>>).map { (column, label, type, must, ext) ->
        obj(
            "id" to column, "fieldColumn" to column, "fieldName" to label, "fieldTypeCode" to type, "fieldTypeName" to type,
            "isMandatory" to must, "isMust" to must, "isExt" to ext, "isUse" to "1", "fieldPrompt" to "请输入$label"
        )
    }

    private fun hidden(vararg columns: String) = columns.map { obj("fieldColumn" to it, "fieldName" to it, "fieldTypeCode" to "Hidden") }
    private fun fields(defs: List<Obj>, values: Map<String, Any?>) = defs.map { it + ("fieldValue" to values[it.s("fieldColumn")]?.toString().orEmpty()) }
    private fun ext(defs: List<Obj>, values: Obj) = defs.filter { it["isExt"] == "1" && values.s(it.s("fieldColumn")).isNotEmpty() }
        .map { mapOf(it.s("fieldName") to values.s(it.s("fieldColumn"))) }

    /** The values of a submitted field list, each mandatory one filled. */
    private fun values(defs: List<Obj>, submitted: Any?): Obj {
        val v = submitted.objs().associateTo(linkedMapOf<String, Any?>()) { it.s("fieldColumn") to it.s("fieldValue").trim() }
        defs.find { it["isMandatory"] == "1" && v.s(it.s("fieldColumn")).isEmpty() }?.let { fail("请填写${it["fieldName"]}") }
        return v
    }

    private fun product(r: Req, id: String) = r.mine("products").find { it["id"] == id } ?: fail("产品不存在")
    private fun productOut(p: Obj) = p + mapOf("jsonField" to ext(defs("productFields"), p), "productAttach" to p.s("productAttach"))
    private fun productName(o: Obj) = list("products").find { it["id"] == o["productId"] }?.get("productName")
    private fun planOps(plan: Obj?) = plan?.get("opIds").strs().mapNotNull { id -> list("operations").find { it["id"] == id } }
    private fun opTask(i: Int, op: Obj) = obj(
        "id" to op["id"], "opId" to op["id"], "opName" to op["opName"], "isMyself" to op.s("isMyself").ifEmpty { "1" },
        "opSequnceNo" to "${i + 1}", "positionIds" to op["positionIds"], "positionNames" to op["positionNames"],
        "excutorIds" to op["excutorIds"], "excutorNames" to op["excutorNames"]
    )

    private fun order(r: Req, id: String) = r.mine("orders").find { it["id"] == id } ?: fail("工单不存在")
    private fun orders(r: Req) = r.mine("orders").sortedBy { it.n("sort") }
    private fun tasks(o: Obj) = o.getOrPut("tasks") { ArrayList<Obj>() }.objs()
    private fun finishTask(o: Obj) = tasks(o).find { it["isFinish"] == "1" } ?: tasks(o).lastOrNull()

    private fun orderOut(o: Obj) = o - "tasks" + mapOf(
        "productName" to productName(o), "productNo" to list("products").find { it["id"] == o["productId"] }?.get("productCode"),
        "completedQuantity" to (finishTask(o)?.s("completedQuantity") ?: "0"), "jsonField" to ext(defs("orderFields"), o),
        // The texts a list row shows: the planned quantity and, as the delivery date, the planned end.
        "planQuantityString" to o["planQuantity"], "planDeliveryString" to o["planEndDate"]
    )

    private fun orderDetail(o: Obj): Obj {
        val v = orderOut(o) + mapOf(
            "isDispatchNow" to if (o["status"] == "0") "0" else "1", "taskCount" to tasks(o).size,
            "taskCompleted" to tasks(o).count { it["status"] == "60" }
        )
        val detail = fields(defs("orderFields") + hidden("id", "status", "taskCount", "taskCompleted"), v)
        return obj("fieldNames" to "", "detail" to detail, "taskOrders" to tasks(o).map { taskOut(o, it) })
    }

    private fun saveOrder(r: Req, edit: Boolean): Obj {
        val v = values(defs("orderFields"), r.body["tnProductionOrderFieldVOList"])
        if ((v.s("planQuantity").toIntOrNull() ?: 0) <= 0) fail("计划数量须为正整数")
        val o = if (edit) order(r, v.s("id")) else obj(
            "id" to id(), "tenantId" to r.tid(), "status" to "0", "createTime" to now(),
            "sort" to (r.mine("orders").maxOfOrNull { it.n("sort") } ?: 0) + 1
        )
        if (r.mine("orders").any { it !== o && it["workOrderNo"] == v["workOrderNo"] }) fail("工单号已存在")
        val p = r.mine("products").find { it["id"] == v["productId"] } ?: r.mine("products").find { it["productName"] == v["productName"] }
            ?: obj("id" to id(), "tenantId" to r.tid(), "productName" to v["productName"]).also { list("products") += it }
        val given = r.body["orderTaskVOList"].objs()
        // A procedure made on the order (no opId) joins the procedure library, which the name picker lists.
        given.filter { it.s("opId").isEmpty() && it.s("id").isEmpty() }.forEach { t ->
            t["opId"] = (r.mine("operations").find { it["opName"] == t["opName"] } ?: obj(
                "id" to id(), "tenantId" to r.tid(), "opName" to t.s("opName").ifEmpty { fail("工序名称不能为空") }, "isMyself" to t.s("isMyself").ifEmpty { "1" }
            ).also { list("operations") += it })["id"]
        }
        val planName = r.body["newProcessName"]?.toString().orEmpty()
        if (planName.isNotEmpty() && given.isNotEmpty()) {
            val plan = obj("id" to id(), "tenantId" to r.tid(), "tppName" to planName, "opIds" to given.map { it.s("opId").ifEmpty { it.s("id") } })
            list("plans") += plan
            p["tppId"] = plan["id"]
        }
        o.putAll(v - listOf("id", "isDispatchNow", "status", "productName"))
        o["productId"] = p["id"]
        if (o["status"] == "0" || o["status"] == "1") {
            tasks(o).apply { clear(); given.forEachIndexed { i, t -> add(newTask(o, t, i)) } }
        }
        if (v["isDispatchNow"] == "1" && o["status"] == "0") o["status"] = "1"
        if (!edit) list("orders") += o
        return orderDetail(o)
    }

    private fun newTask(o: Obj, t: Obj, i: Int) = obj(
        "id" to id(), "opId" to t.s("opId").ifEmpty { t.s("id") }, "opName" to t.s("opName").ifEmpty { fail("工序名称不能为空") },
        "isMyself" to t.s("isMyself").ifEmpty { "1" }, "planQuantity" to t.s("planQuantity").ifEmpty { o.s("planQuantity") },
        "completedQuantity" to "0", "status" to "10", "isFinish" to t["isFinish"], "opSequnceNo" to "${i + 1}",
        "taskNo" to "${o["workOrderNo"]}-${i + 1}", "memo" to t["memo"], "excutorIds" to t["excutorIds"],
        "excutorNames" to t["excutorNames"], "positionIds" to t["positionIds"], "positionNames" to t["positionNames"],
        "showWorkingTime" to t["showWorkingTime"], "showTimeUnit" to t["showTimeUnit"]
    )

    private fun taskOut(o: Obj, t: Obj) = t + mapOf(
        "orderId" to o["id"], "workOrderNo" to o["workOrderNo"], "productId" to o["productId"], "productName" to productName(o),
        "planStartDate" to o["planStartDate"], "planEndDate" to o["planEndDate"]
    )

    private fun task(r: Req, id: Any?): Pair<Obj, Obj> {
        for (o in r.mine("orders")) tasks(o).find { it["id"] == id }?.let { return o to it }
        fail("工序任务不存在")
    }

    private fun record(r: Req, id: String) = r.mine("records").find { it["id"] == id } ?: fail("开工记录不存在")
    private fun Req.running() = mine("orders").filter { it["status"] == "1" || it["status"] == "2" }
        .flatMap { o -> tasks(o).map { o to it } }.filter { it.second["status"] != "60" }
    private fun Req.self(t: Obj) = t.s("isMyself").ifEmpty { "1" } == this["isSelf"]
    private fun Req.myRecords() = me().s("id").let { me -> mine("records").filter { me in it.s("practicalUserIds").split(',') } }
    private fun Req.myOpen() = myRecords().filter { it["status"] == "20" }
    private fun Req.canRun(t: Obj) = t.s("excutorIds").let { it.isEmpty() || me().s("id") in it.split(',') }

    /** A task as the app's TaskItem: the task of an order, with one of its records if given. */
    private fun item(o: Obj, t: Obj, rec: Obj?) = taskOut(o, t) + (rec ?: emptyMap<String, Any?>()) - listOf("status", "tenantId") + mapOf(
        "id" to t["id"], "taskId" to t["id"], "recordId" to rec?.get("id"), "status" to t["status"], "productionDate" to rec?.get("finishDate")
    )

    /**
     * A task list's row, with the state its action shows: "0" to start (with my starts so far), "1" my open
     * record to report, "2" started by me (the start tab), "3" done (the task's finish and completed quantity).
     */
    private fun Req.row(o: Obj, t: Obj, rec: Obj?, sub: String) = item(o, t, rec) + mapOf(
        "subStatus" to sub, "operationNum" to "${myRecords().count { it["taskId"] == t["id"] }}"
    ) + if (sub == "3") mapOf("finishDate" to t["finishDate"], "productionNum" to t["completedQuantity"]) else emptyMap()

    private fun detail(r: Req, o: Obj, t: Obj, rec: Obj?) = item(o, t, rec) + mapOf(
        "recordList" to r.mine("records").filter { it["taskId"] == t["id"] }.map { item(o, t, it) + ("id" to it["id"]) },
        "toDoNum" to (t.q("planQuantity") - t.q("completedQuantity")).plain(), "isExecuteUser" to if (r.canRun(t)) "1" else "0",
        "isRevoke" to if (rec?.get("status") == "60") "1" else "0", "isSelf" to t["isMyself"],
        "productionUserName" to rec?.get("practicalUserNames"), "productionUserId" to rec?.get("practicalUserIds"),
        "isCount" to if (rec?.s("operationCount").isNullOrEmpty()) "0" else "1"
    )

    /** An order is complete when its finishing task (marked isFinish, else the last) is. */
    private fun progress(o: Obj) {
        if (finishTask(o)?.get("status") == "60") {
            o["status"] = "3"
            o["finishDate"] = now()
        } else if (o["status"] == "3") {
            o["status"] = "2"
        }
    }

    private fun swap(r: Req): Boolean {
        val ids = r["ids"].split(',')
        if (ids.size != 2) fail("请选择相邻的两个工单")
        val (a, b) = ids.map { order(r, it) }
        a["sort"] = b["sort"].also { b["sort"] = a["sort"] }
        return true
    }

    private val routes: Map<String, Route> = mapOf(
        "user/checkAccount" to Route(false) { r -> obj("request" to r["account"], "status" to if (userBy(r["account"]) != null) "0" else "1") },
        "user/login" to Route(false) { r ->
            val u = userBy(r["account"]) ?: fail("账号不存在")
            if (u["password"] != r["password"]) fail("密码错误")
            login(u)
        },
        "user/getCode" to Route(false) { r ->
            if (!r["phoneNumber"].matches(PHONE)) fail("请输入正确的手机号")
            codes[r["phoneNumber"]] = (100000..999999).random().toString()
            println("[backend] 验证码 ${r["phoneNumber"]}：${codes[r["phoneNumber"]]}")
            true
        },
        "user/register" to Route(false) { r ->
            checkCode(r)
            if (userBy(r["phoneNumber"]) != null) fail("该手机号已注册")
            val joined = list("members").filter { it["phone"] == r["phoneNumber"] }
            val u = obj("id" to id(), "account" to r["phoneNumber"], "password" to r["password"], "userName" to r["name"], "tenantId" to joined.firstOrNull()?.get("tenantId"))
            list("users") += u
            joined.forEach { it["userId"] = u["id"] }
            login(u)
        },
        "user/updatePassword" to Route(false) { r ->
            checkCode(r)
            (userBy(r["phoneNumber"]) ?: fail("账号不存在"))["password"] = r["password"]
            true
        },
        "dict/dictionary" to Route(true) { r -> if (r["code"] == "scales") obj("dictList" to db["scales"]) else fail("字典不存在") },
        "dict/industryCategory" to Route(true) { obj("dataList" to db["industries"]) },
        "tenant/create" to Route(true) { r ->
            val name = r["tenantName"].ifEmpty { fail("请输入企业名称") }
            if (list("tenants").any { it["tenantName"] == name }) fail("企业名称已存在")
            val t = obj("tenantId" to id(), "tenantName" to name, "ownerId" to r.user["id"], "createTime" to now(), "rights" to RIGHTS.keys.toList())
            listOf("classificationId", "classification", "scaleId", "scale", "scaleCategory").forEach { t[it] = r[it] }
            list("tenants") += t
            list("members") += obj("id" to id(), "tenantId" to t["tenantId"], "userId" to r.user["id"], "realName" to r.user["userName"], "phone" to r.user["account"], "isAdmin" to "1")
            r.user["tenantId"] = t["tenantId"]
            choice(r.user, t)
        },
        "tenant/bound" to Route(true) { r -> tenant(r.tid()) },
        "tenant/list" to Route(true) { r ->
            obj("data" to list("tenants").filter { member(it["tenantId"], r["phone"]) != null }.map { t ->
                filled(
                    "address area city classification classificationId contactNumber country createTime createUser domain linkman logo " +
                        "ownerId province scale scaleCategory scaleId tenantName updateTime updateUser zip", t
                ) + mapOf("id" to t["tenantId"], "isDeleted" to 0, "status" to 1, "isSelect" to if (t["tenantId"] == r.user["tenantId"]) "1" else "0")
            })
        },
        "tenant/choice" to Route(true) { r ->
            val t = tenant(r["tenantId"])
            member(t["tenantId"], r.user["account"]) ?: fail("您不是该企业成员")
            r.user["tenantId"] = t["tenantId"]
            choice(r.user, t)
        },
        "tenant/update" to Route(true) { r ->
            val t = tenant(r["tenantId"])
            if (isAdmin(t["tenantId"], r.user) != "1") fail("仅管理员可修改企业名称")
            t["tenantName"] = r["tenantName"].ifEmpty { fail("请输入企业名称") }
            true
        },
        "member/detail" to Route(true) { r -> memberOut(member(r.tid(), r["phone"]) ?: fail("成员不存在")) },
        "member/add" to Route(true) { r ->
            if (r.me()["isAdmin"] != "1") fail("仅管理员可添加成员")
            val name = r["realName"].ifEmpty { fail("请输入姓名") }
            if (!r["phone"].matches(PHONE)) fail("请输入正确的手机号")
            if (member(r.tid(), r["phone"]) != null) fail("该手机号已是企业成员")
            list("members") += obj("id" to id(), "tenantId" to r.tid(), "userId" to userBy(r["phone"])?.get("id"), "realName" to name, "phone" to r["phone"])
            true
        },
        "member/list" to Route(true) { r ->
            val tenantId = r["tenantId"].ifEmpty { r.tid() }
            member(tenantId, r.user["account"]) ?: fail("您不是该企业成员")
            obj("data" to list("members").filter { it["tenantId"] == tenantId }.map(::memberOut))
        },
        "member/executors" to Route(true) { r -> obj("userList" to r.mine("members").map(::memberOut), "otherList" to emptyList<Any>()) },
        "menu/appRights" to Route(true) { r ->
            val admin = isAdmin(r.tid(), r.user)
            val codes = tenant(r.tid())["rights"].strs().filter { admin == "1" || it != "assignWork" }
            obj(
                "record" to listOf(obj("code" to "app", "name" to "移动端", "children" to codes.map { obj("code" to it, "name" to RIGHTS[it]) })),
                "isAdmin" to admin, "isAppAdmin" to admin
            )
        },
        "statistics/order" to Route(true) { r ->
            val open = r.mine("orders").filter { it["status"] != "3" }
            val today = LocalDate.now().toString()
            val soon = LocalDate.now().plusDays(3).toString()
            obj(
                "delay" to "${open.count { it.s("planEndDate").let { d -> d.isNotEmpty() && d < today } }}",
                "expire" to "${open.count { it.s("planEndDate").let { d -> d in today..soon } }}",
                "productionNum" to "${open.count { it["status"] == "2" }}",
                "unproductiveNum" to "${open.count { it["status"] == "0" || it["status"] == "1" }}"
            )
        },
        "statistics/product" to Route(true) { r ->
            val dates = ((if (r["type"] == "1") 6L else 29L) downTo 0L).map { LocalDate.now().minusDays(it).toString() }
            val done = r.mine("records").filter { it["status"] == "60" }
            obj(
                "productList" to dates.map { d -> obj("date" to d, "num" to done.filter { it.s("finishDate").startsWith(d) }.sumOf { it.q("productionNum") }.toInt()) },
                "orderList" to dates.map { d -> obj("date" to d, "num" to r.mine("orders").count { it.s("createTime").startsWith(d) }) }
            )
        },
        "statistics/task" to Route(true) { r ->
            val running = r.running().map { it.second }
            val used = r.mine("records").filter { it["status"] == "20" }.map { it["positionId"] }.toSet()
            val positions = r.mine("positions")
            obj(
                "isSelfNum" to running.count { it["isMyself"] != "0" }, "outSourceNum" to running.count { it["isMyself"] == "0" },
                "positionCycle" to if (positions.isEmpty()) 0.0 else positions.count { it["id"] in used } * 100.0 / positions.size
            )
        },
        "tenant/file/upload" to Route(true) { r ->
            val f = r.upload ?: fail("请选择文件")
            val key = id() + "." + f.name.substringAfterLast('.', "jpg")
            files[key] = f
            obj("fileName" to f.name, "key" to key, "status" to true)
        },
        "appVersionBook/checkUpdateVersion" to Route(false) { r ->
            val v = db["version"].obj()
            if (!newer(v.s("version"), r["currentVersion"])) null
            else v + ("link" to v.s("link").let { if (it.startsWith("http")) it else baseUrl + it })
        },
        "workOrder/list" to Route(true) { r ->
            val status = r["status"]
            page(r, orders(r).filter { if (status == "9") it["status"] != "0" else it["status"] == status }, map = ::orderOut)
        },
        "workOrder/manageList" to Route(true) { r ->
            val status = r["status"]
            page(r, orders(r).filter { if (status == "9") it["status"] != "0" else it["status"] == status }, map = ::orderOut)
        },
        "workOrder/search" to Route(true) { r ->
            val key = r["key"]
            page(r, orders(r).filter { o -> key.isNotEmpty() && listOf(o.s("workOrderNo"), "${productName(o)}", o.s("customerName")).any { key in it } }, map = ::orderOut)
        },
        "workOrder/moveUp" to Route(true) { r -> swap(r) },
        "workOrder/moveDown" to Route(true) { r -> swap(r) },
        "workOrder/remove" to Route(true) { r ->
            val gone = r["ids"].split(',').map { order(r, it) }
            if (gone.any { it["status"] == "2" }) fail("生产中的工单不能删除")
            gone.forEach { o -> list("orders").remove(o); list("records").removeAll { rec -> tasks(o).any { it["id"] == rec["taskId"] } } }
            true
        },
        "workOrder/detail" to Route(true) { r -> orderDetail(order(r, r["id"])) },
        "workOrder/editDetail" to Route(true) { r -> orderDetail(order(r, r["id"])) },
        "workOrder/dispatch" to Route(true) { r ->
            val o = order(r, r["id"])
            if (o["status"] != "0") fail("工单已派单")
            if (tasks(o).isEmpty()) fail("请先添加工序")
            o["status"] = "1"
            o["sendDate"] = now()
            true
        },
        "workOrder/fields" to Route(true) { r ->
            if (r["id"].isEmpty()) obj("detail" to fields(defs("orderFields"), mapOf("isDispatchNow" to "0"))) else orderDetail(order(r, r["id"]))
        },
        "workOrder/save" to Route(true) { r -> saveOrder(r, false) },
        "workOrder/update" to Route(true) { r -> saveOrder(r, true) },
        "product/detail" to Route(true) { r ->
            val p = product(r, r["id"])
            obj("fieldNames" to p.s("productAttach"), "detail" to fields(defs("productFields") + hidden("id"), p))
        },
        "product/fields" to Route(true) { obj("detail" to fields(defs("productFields"), emptyMap())) },
        "product/save" to Route(true) { r ->
            val v = values(defs("productFields"), r.body["tnProductFieldVOList"])
            if (r.mine("products").any { it["productName"] == v["productName"] }) fail("产品已存在")
            val p = obj("id" to id(), "tenantId" to r.tid()).apply { putAll(v) }
            list("products") += p
            productOut(p)
        },
        "product/list" to Route(true) { r ->
            val key = r["key"]
            obj("records" to r.mine("products").filter { key.isEmpty() || key in it.s("productName") || key in it.s("productCode") }.map(::productOut))
        },
        "product/byNo" to Route(true) { r ->
            val no = r["productNo"]
            obj("records" to r.mine("products").filter { no.isNotEmpty() && (it["productCode"] == no || it["serialNo"] == no) }.map(::productOut))
        },
        "product/procedures" to Route(true) { r ->
            val p = product(r, r["productId"])
            obj("data" to planOps(r.mine("plans").find { it["id"] == p["tppId"] }).mapIndexed(::opTask))
        },
        "operation/list" to Route(true) { r -> obj("records" to r.mine("operations").mapIndexed(::opTask)) },
        "operation/save" to Route(true) { r ->
            val name = r["opName"].ifEmpty { fail("请输入工序名称") }
            if (r.mine("operations").any { it["opName"] == name }) fail("工序已存在")
            val op = obj("id" to id(), "tenantId" to r.tid(), "opName" to name, "isMyself" to r["isMyself"].ifEmpty { "1" }, "opType" to r["opType"])
            listOf("positionIds", "positionNames", "excutorIds", "excutorNames").forEach { op[it] = r[it] }
            list("operations") += op
            opTask(r.mine("operations").size - 1, op)
        },
        "processPlan/list" to Route(true) { r ->
            page(r, r.mine("plans"), 100) { p ->
                filled(
                    "createTime createUser industryDetail industryDetailName industryMain industryMainName labelsName " +
                        "opFunction status summary tmLabel tppCode updateTime updateUser version", p
                ) + mapOf("isDeleted" to 0, "operationList" to planOps(p).mapIndexed(::opTask))
            }
        },
        "processPlan/operations" to Route(true) { r ->
            val plan = r.mine("plans").find { it["id"] == r["processId"] } ?: fail("工艺不存在")
            obj("records" to planOps(plan).mapIndexed { i, op ->
                filled("createTime createUser status updateTime updateUser", op) + mapOf(
                    "opId" to op["id"], "tppId" to plan["id"], "tppName" to plan["tppName"], "isDeleted" to 0, "opSequnce" to i + 1
                )
            })
        },
        "task/openList" to Route(true) { r ->
            val open = r.myOpen()
            page(r, r.running().filter { r.self(it.second) && r.canRun(it.second) }) { (o, t) ->
                open.find { it["taskId"] == t["id"] }.let { rec -> r.row(o, t, rec, if (rec == null) "0" else "2") }
            }
        },
        "task/reportList" to Route(true) { r ->
            page(r, r.myOpen().filter { r.self(task(r, it["taskId"]).second) }) { rec -> task(r, rec["taskId"]).let { r.row(it.first, it.second, rec, "1") } }
        },
        "task/search" to Route(true) { r ->
            val key = r["key"]
            val found = r.mine("orders").filter { it["status"] != "0" }.flatMap { o -> tasks(o).map { o to it } }.filter { (o, t) ->
                r.self(t) && key.isNotEmpty() && listOf(o.s("workOrderNo"), t.s("opName"), "${productName(o)}", t.s("taskNo")).any { key in it }
            }
            val open = r.myOpen()
            page(r, found) { (o, t) ->
                val mine = open.filter { it["taskId"] == t["id"] }
                val sub = if (mine.isNotEmpty()) "1" else if (t["status"] == "60") "3" else "0"
                r.row(o, t, mine.singleOrNull(), sub) + if (mine.size > 1) mapOf("taskRecordList" to mine.map { r.row(o, t, it, "1") }) else emptyMap()
            }
        },
        "task/records" to Route(true) { r ->
            val done = r.mine("records").filter { it["status"] == "60" && r.self(task(r, it["taskId"]).second) }.sortedByDescending { it.s("finishDate") }
            page(r, done) { rec -> task(r, rec["taskId"]).let { item(it.first, it.second, rec) + ("id" to rec["id"]) } }
        },
        "task/detail" to Route(true) { r ->
            val (o, t) = task(r, r["id"])
            detail(r, o, t, r["recordId"].takeIf { it.isNotEmpty() }?.let { record(r, it) })
        },
        "task/recordDetail" to Route(true) { r ->
            val rec = record(r, r["id"])
            val (o, t) = task(r, rec["taskId"])
            detail(r, o, t, rec) + ("id" to rec["id"])
        },
        "task/open" to Route(true) { r ->
            val (o, t) = task(r, r["id"])
            if (o["status"] != "1" && o["status"] != "2") fail("工单未派单或已完成")
            if (t["status"] == "60") fail("该工序已完成")
            if (!r.canRun(t)) fail("您不是该工序的执行人")
            val position = r["positionId"].takeIf { it.isNotEmpty() }?.let { id -> r.mine("positions").find { it["id"] == id } ?: fail("工位不存在") }
            val me = r.me()
            val rec = obj(
                "id" to id(), "tenantId" to r.tid(), "taskId" to t["id"], "userId" to r.user["id"], "practicalUserIds" to me["id"],
                "practicalUserNames" to me["realName"], "positionId" to position?.get("id"), "positionName" to position?.get("positionName"),
                "status" to "20", "startupDate" to now()
            )
            list("records") += rec
            t["status"] = "20"
            if (t["startupDate"] == null) t["startupDate"] = rec["startupDate"]
            o["status"] = "2"
            detail(r, o, t, rec)
        },
        "task/openCancel" to Route(true) { r ->
            val rec = record(r, r["recordId"])
            if (rec["status"] != "20") fail("已报工的记录不能取消开工")
            list("records").remove(rec)
            val t = task(r, rec["taskId"]).second
            if (t.q("completedQuantity").signum() == 0 && r.mine("records").none { it["taskId"] == t["id"] }) t["status"] = "10"
            true
        },
        "task/update" to Route(true) { r ->
            val rec = record(r, r["id"])
            if (r.params.containsKey("practicalUserIds") && r["practicalUserIds"].isEmpty()) fail("至少保留一名执行人")
            listOf("practicalUserIds", "practicalUserNames", "operationCount").filter { r.params.containsKey(it) }.forEach { rec[it] = r[it] }
            true
        },
        "task/report" to Route(true) { r ->
            val rec = record(r, r["recordId"])
            if (rec["status"] != "20") fail("该开工记录已报工")
            val num = r["productionNum"].toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("报工数量须为正数")
            val (o, t) = task(r, rec["taskId"])
            rec.putAll(mapOf("productionNum" to num.plain(), "productionCount" to r["productionCount"], "productionInfo" to r["productionInfo"], "status" to "60", "finishDate" to now()))
            t["completedQuantity"] = (t.q("completedQuantity") + num).plain()
            t["status"] = if (t.q("completedQuantity") >= t.q("planQuantity")) "60" else "20"
            if (t["status"] == "60") t["finishDate"] = now()
            progress(o)
            true
        },
        "task/revoke" to Route(true) { r ->
            val rec = record(r, r["recordId"])
            if (rec["status"] != "60") fail("该记录不能撤销")
            val (o, t) = task(r, rec["taskId"])
            t["completedQuantity"] = (t.q("completedQuantity") - rec.q("productionNum")).plain()
            t["status"] = "20"
            rec["status"] = "20"
            rec.keys.removeAll(listOf("productionNum", "productionCount", "productionInfo", "finishDate"))
            progress(o)
            true
        },
        "task/executors" to Route(true) { r ->
            val ids = record(r, r["recordId"]).s("practicalUserIds").split(',')
            obj("userList" to r.mine("members").filter { it["id"] in ids }.map(::memberOut))
        },
        "task/executorsToAdd" to Route(true) { r ->
            val rec = record(r, r["recordId"])
            val ids = rec.s("practicalUserIds").split(',')
            val assigned = task(r, rec["taskId"]).second.s("excutorIds").split(',')
            val rest = r.mine("members").filter { it["id"] !in ids }
            obj("userList" to rest.filter { it["id"] in assigned }.map(::memberOut), "otherList" to rest.filter { it["id"] !in assigned }.map(::memberOut))
        },
        "position/list" to Route(true) { r ->
            val open = r.mine("records").filter { it["status"] == "20" }
            page(r, r.mine("positions")) { p ->
                val here = open.filter { it["positionId"] == p["id"] }
                p + mapOf(
                    "useStatus" to if (here.isEmpty()) "0" else "1", "executorNames" to here.joinToString(",") { it.s("practicalUserNames") },
                    "workNo" to here.map { task(r, it["taskId"]).first.s("workOrderNo") }.distinct().joinToString(",")
                )
            }
        },
        "position/records" to Route(true) { r ->
            val p = r.mine("positions").find { it["id"] == r["id"] } ?: fail("工位不存在")
            val recs = r.mine("records").filter { it["positionId"] == p["id"] }.sortedByDescending { it.s("startupDate") }
            page(r, recs) { rec ->
                val o = task(r, rec["taskId"]).first
                // The app's status: "1" while the record is open (in production), "2" once reported.
                rec + mapOf("productName" to productName(o), "workOrderNo" to o["workOrderNo"], "status" to if (rec["status"] == "20") "1" else "2")
            }.apply { put("recordList", remove("records")); put("positionName", p["positionName"]) }
        },
        "position/all" to Route(true) { r -> obj("positionList" to r.mine("positions"), "otherList" to emptyList<Any>()) },
        "position/save" to Route(true) { r ->
            val name = r["positionName"].ifEmpty { fail("请输入工位名称") }
            if (r.mine("positions").any { it["positionName"] == name }) fail("工位已存在")
            list("positions") += obj("id" to id(), "tenantId" to r.tid(), "positionName" to name, "positionCode" to "GW-%02d".format(r.mine("positions").size + 1))
            true
        },
    )
}
