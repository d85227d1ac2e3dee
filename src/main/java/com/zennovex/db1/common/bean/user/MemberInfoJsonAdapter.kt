/*
 * Converts MemberInfo to and from JSON objects with Moshi, field by field. fromJson walks the
 * object's keys and matches each one against the options table by index. It routes each value
 * through one of three shared delegate adapters into a local variable. Once the object closes, it
 * builds MemberInfo from those locals and then sets isSelected on its own. toJson writes the same
 * 28 keys in the same order as the table, so the index positions in options, the when branches and
 * the toJson sequence must stay in step whenever a field is added or removed.
 */
package com.zennovex.db1.common.bean.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberInfo>() {
  /**
   * selectName returns a key's zero-based position in this list, or -1 when the key is not in it,
   * so each name's position is its branch number in fromJson. For example, "isDeleted" sits at
   * index 13 and "isSelected" at 27. Reordering this list without renumbering the branches would
   * store values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "avatar", "birthday",
      "code", "countryCode", "createTime", "createUser", "deptId", "email", "employeeNo", "headColor",
      "headName", "id", "isDeleted", "joinDate", "name", "phone", "postId", "postName", "realName",
      "roleId", "sex", "status", "tenantId", "updateTime", "updateUser", "userId", "isSelected")

  /**
   * One nullable String adapter is shared by all 25 string fields, so a JSON null for any of them
   * decodes to null rather than failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "account")

  /**
   * Boxed Int adapter shared by isDeleted and status; using the object type lets a JSON null come
   * back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "isDeleted")

  /**
   * Boolean adapter used only for isSelected; fromJson checks its result for null and throws, so a
   * JSON null for that key is rejected instead of stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSelected")

  /**
   * Capacity 32 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 10
   * for "MemberInfo" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MemberInfo").append(')') }

  /**
   * Reads one JSON object into a MemberInfo. An empty object leaves every constructor field null
   * and isSelected at whatever MemberInfo sets by default. A repeated key keeps its last value,
   * because each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): MemberInfo {
    var account: String? = null
    var avatar: String? = null
    var birthday: String? = null
    var code: String? = null
    var countryCode: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var deptId: String? = null
    var email: String? = null
    var employeeNo: String? = null
    var headColor: String? = null
    var headName: String? = null
    var id: String? = null
    var isDeleted: Int? = null
    var joinDate: String? = null
    var name: String? = null
    var phone: String? = null
    var postId: String? = null
    var postName: String? = null
    var realName: String? = null
    var roleId: String? = null
    var sex: String? = null
    var status: Int? = null
    var tenantId: String? = null
    var updateTime: String? = null
    var updateUser: String? = null
    var userId: String? = null
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index picks both the target variable and the delegate, and that delegate then consumes
      // the value that follows the name.
      when (reader.selectName(options)) {
        0 -> account = nullableStringAdapter.fromJson(reader)
        1 -> avatar = nullableStringAdapter.fromJson(reader)
        2 -> birthday = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        4 -> countryCode = nullableStringAdapter.fromJson(reader)
        5 -> createTime = nullableStringAdapter.fromJson(reader)
        6 -> createUser = nullableStringAdapter.fromJson(reader)
        7 -> deptId = nullableStringAdapter.fromJson(reader)
        8 -> email = nullableStringAdapter.fromJson(reader)
        9 -> employeeNo = nullableStringAdapter.fromJson(reader)
        10 -> headColor = nullableStringAdapter.fromJson(reader)
        11 -> headName = nullableStringAdapter.fromJson(reader)
        12 -> id = nullableStringAdapter.fromJson(reader)
        13 -> isDeleted = nullableIntAdapter.fromJson(reader)
        14 -> joinDate = nullableStringAdapter.fromJson(reader)
        15 -> name = nullableStringAdapter.fromJson(reader)
        16 -> phone = nullableStringAdapter.fromJson(reader)
        17 -> postId = nullableStringAdapter.fromJson(reader)
        18 -> postName = nullableStringAdapter.fromJson(reader)
        19 -> realName = nullableStringAdapter.fromJson(reader)
        20 -> roleId = nullableStringAdapter.fromJson(reader)
        21 -> sex = nullableStringAdapter.fromJson(reader)
        22 -> status = nullableIntAdapter.fromJson(reader)
        23 -> tenantId = nullableStringAdapter.fromJson(reader)
        24 -> updateTime = nullableStringAdapter.fromJson(reader)
        25 -> updateUser = nullableStringAdapter.fromJson(reader)
        26 -> userId = nullableStringAdapter.fromJson(reader)
        // Unlike the other fields, isSelected may be absent but not null; a JSON null throws a
        // JsonDataException that names the field and the reader's path.
        27 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
            "isSelected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name has not been consumed, so both skips are needed to bring the reader to
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isSelected is not a constructor argument; it is assigned on the built instance, which
    // requires it to be a mutable property.
    return MemberInfo(
        account = account,
        avatar = avatar,
        birthday = birthday,
        code = code,
        countryCode = countryCode,
        createTime = createTime,
        createUser = createUser,
        deptId = deptId,
        email = email,
        employeeNo = employeeNo,
        headColor = headColor,
        headName = headName,
        id = id,
        isDeleted = isDeleted,
        joinDate = joinDate,
        name = name,
        phone = phone,
        postId = postId,
        postName = postName,
        realName = realName,
        roleId = roleId,
        sex = sex,
        status = status,
        tenantId = tenantId,
        updateTime = updateTime,
        updateUser = updateUser,
        userId = userId
    ).apply {
        // With {"isSelected":true} the flag becomes true, while with {} the elvis falls back to
        // this.isSelected and the assignment leaves the default unchanged.
        this.isSelected = isSelected ?: this.isSelected
    }
  }

  /**
   * A null MemberInfo is refused outright, so callers that need null must wrap the adapter with
   * nullSafe(). Null fields are still handed to the writer, which emits or drops them according to
   * its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MemberInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so output from here reads back
    // through fromJson field for field.
    writer.beginObject()
    writer.name("account")
    nullableStringAdapter.toJson(writer, value.account)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value.birthday)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("deptId")
    nullableStringAdapter.toJson(writer, value.deptId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("employeeNo")
    nullableStringAdapter.toJson(writer, value.employeeNo)
    writer.name("headColor")
    nullableStringAdapter.toJson(writer, value.headColor)
    writer.name("headName")
    nullableStringAdapter.toJson(writer, value.headName)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("isDeleted")
    nullableIntAdapter.toJson(writer, value.isDeleted)
    writer.name("joinDate")
    nullableStringAdapter.toJson(writer, value.joinDate)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("postId")
    nullableStringAdapter.toJson(writer, value.postId)
    writer.name("postName")
    nullableStringAdapter.toJson(writer, value.postName)
    writer.name("realName")
    nullableStringAdapter.toJson(writer, value.realName)
    writer.name("roleId")
    nullableStringAdapter.toJson(writer, value.roleId)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value.sex)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value.tenantId)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("isSelected")
    // isSelected is a non-null Boolean, so it is written as true or false even when the writer
    // drops nulls.
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }
}
