/*
 * Converts ProcedureItem objects to and from JSON objects through Moshi, treating each of the 31
 * properties as a nullable string. fromJson reads the keys in any order into local variables and
 * keeps a bit mask of which keys appeared. It then calls ProcedureItem's reflective constructor,
 * which takes the 31 values, the mask and a marker, so that properties whose keys were absent keep
 * their declared defaults. The constructor lookup is cached in constructorRef. toJson writes every
 * property back under the same key names and in the same order.
 */
package com.zennovex.db1.common.bean.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to resolve the string adapter once, at construction.
 */
class ProcedureItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProcedureItem>() {
  /**
   * The position of each name is the index that selectName returns, so it must match the branch
   * numbers in fromJson and the bit each branch clears. For example, "id" at index 4 clears bit 4.
   * Adding or reordering a name means renumbering those branches and masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "createUser",
      "excutorIds", "excutorNames", "id", "industryDetail", "industryMain", "isDeleted", "isFinish",
      "isMyself", "isSpecial", "isUpload", "labelsName", "lable", "opCode", "opName", "opSequnce",
      "opType", "orderId", "position", "positionIds", "positionNames", "refid", "status", "team",
      "teamNum", "tenantId", "updateTime", "updateUser", "userNumber", "version")

  /**
   * One adapter serves all 31 properties because each one is a nullable String; "createTime" is
   * only the property name passed to the lookup. JSON null reads as null, so an explicit null
   * still counts as present.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "createTime")

  @Volatile
  private var constructorRef: Constructor<ProcedureItem>? = null

  /**
   * The capacity of 35 is exactly the length of the text built: 21 for the prefix, 13 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProcedureItem").append(')') }

  /**
   * Reads one JSON object and returns a new ProcedureItem. If the same key appears twice, the
   * later value wins, because each branch simply overwrites its local variable.
   */
  override fun fromJson(reader: JsonReader): ProcedureItem {
    // The bit mask starts at -1, with all 32 bits set. Each key that is found clears its own bit,
    // and any bit still set marks an absent property that the constructor will fill with its
    // default. For example, an object with only createTime and id clears bits 0 and 4, which
    // leaves 0xFFFFFFEE. Bit 31 is never cleared.
    var `value`: Int = -1

    var tmp0_createTime: String? = null

    var tmp1_createUser: String? = null

    var tmp2_excutorIds: String? = null

    var tmp3_excutorNames: String? = null

    var tmp4_id: String? = null

    var tmp5_industryDetail: String? = null

    var tmp6_industryMain: String? = null

    var tmp7_isDeleted: String? = null

    var tmp8_isFinish: String? = null

    var tmp9_isMyself: String? = null

    var tmp10_isSpecial: String? = null

    var tmp11_isUpload: String? = null

    var tmp12_labelsName: String? = null

    var tmp13_lable: String? = null

    var tmp14_opCode: String? = null

    var tmp15_opName: String? = null

    var tmp16_opSequnce: String? = null

    var tmp17_opType: String? = null

    var tmp18_orderId: String? = null

    var tmp19_position: String? = null

    var tmp20_positionIds: String? = null

    var tmp21_positionNames: String? = null

    var tmp22_refid: String? = null

    var tmp23_status: String? = null

    var tmp24_team: String? = null

    var tmp25_teamNum: String? = null

    var tmp26_tenantId: String? = null

    var tmp27_updateTime: String? = null

    var tmp28_updateUser: String? = null

    var tmp29_userNumber: String? = null

    var tmp30_version: String? = null

    // Expects the reader to be at the start of an object; any other token makes the reader throw
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index. It returns -1 for a
      // key that is not in the list.
      when (reader.selectName(options)) {
        0 -> {
          // createTime
          tmp0_createTime = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 (AND with ~1) so the constructor uses the parsed createTime, including
          // null, instead of its default. Every branch below follows the same pattern, clearing
          // bit n for index n.
          `value` = `value` and 0xfffffffe.toInt()
        }

        1 -> {
          // createUser
          tmp1_createUser = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffffffd.toInt()
        }

        2 -> {
          // excutorIds
          tmp2_excutorIds = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffffffb.toInt()
        }

        3 -> {
          // excutorNames
          tmp3_excutorNames = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffffff7.toInt()
        }

        4 -> {
          // id
          tmp4_id = nullableStringAdapter.fromJson(reader)
          // For example, index 4 ANDs with 0xFFFFFFEF, which clears only bit 4.
          `value` = `value` and 0xffffffef.toInt()
        }

        5 -> {
          // industryDetail
          tmp5_industryDetail = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffffffdf.toInt()
        }

        6 -> {
          // industryMain
          tmp6_industryMain = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffffffbf.toInt()
        }

        7 -> {
          // isDeleted
          tmp7_isDeleted = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffffff7f.toInt()
        }

        8 -> {
          // isFinish
          tmp8_isFinish = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffffeff.toInt()
        }

        9 -> {
          // isMyself
          tmp9_isMyself = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffffdff.toInt()
        }

        10 -> {
          // isSpecial
          tmp10_isSpecial = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffffbff.toInt()
        }

        11 -> {
          // isUpload
          tmp11_isUpload = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffff7ff.toInt()
        }

        12 -> {
          // labelsName
          tmp12_labelsName = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffffefff.toInt()
        }

        13 -> {
          // lable
          tmp13_lable = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffffdfff.toInt()
        }

        14 -> {
          // opCode
          tmp14_opCode = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffffbfff.toInt()
        }

        15 -> {
          // opName
          tmp15_opName = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffff7fff.toInt()
        }

        16 -> {
          // opSequnce
          tmp16_opSequnce = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffeffff.toInt()
        }

        17 -> {
          // opType
          tmp17_opType = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffdffff.toInt()
        }

        18 -> {
          // orderId
          tmp18_orderId = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfffbffff.toInt()
        }

        19 -> {
          // position
          tmp19_position = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfff7ffff.toInt()
        }

        20 -> {
          // positionIds
          tmp20_positionIds = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffefffff.toInt()
        }

        21 -> {
          // positionNames
          tmp21_positionNames = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffdfffff.toInt()
        }

        22 -> {
          // refid
          tmp22_refid = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xffbfffff.toInt()
        }

        23 -> {
          // status
          tmp23_status = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xff7fffff.toInt()
        }

        24 -> {
          // team
          tmp24_team = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfeffffff.toInt()
        }

        25 -> {
          // teamNum
          tmp25_teamNum = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfdffffff.toInt()
        }

        26 -> {
          // tenantId
          tmp26_tenantId = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xfbffffff.toInt()
        }

        27 -> {
          // updateTime
          tmp27_updateTime = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xf7ffffff.toInt()
        }

        28 -> {
          // updateUser
          tmp28_updateUser = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xefffffff.toInt()
        }

        29 -> {
          // userNumber
          tmp29_userNumber = nullableStringAdapter.fromJson(reader)
          `value` = `value` and 0xdfffffff.toInt()
        }

        30 -> {
          // version
          tmp30_version = nullableStringAdapter.fromJson(reader)
          // version is the last property, at bit 30; 0xBFFFFFFF clears only that bit.
          `value` = `value` and 0xbfffffff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the loop resumes at the next key.
          // The value is discarded whatever its type, including nested objects and arrays.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. The object is built only after every key has been read, because
    // the mask is not final until then.
    reader.endObject()
    // The parameter list is 31 Strings followed by an Int mask and the constructor-marker type. It
    // must match ProcedureItem's constructor exactly, in the same order as options, or
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<ProcedureItem> = this.constructorRef ?:
        ProcedureItem::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Two threads can reach the lookup at the same moment before the cache is set. Each then
      // stores an equivalent constructor, and the last write stays.
      this.constructorRef = it
    }
    // Passes the values in the order of options, followed by the mask and null for the marker
    // argument. Positional order is all that links each value to its property, so a swap would
    // silently misassign fields.
    return localConstructor.newInstance(
      tmp0_createTime,
      tmp1_createUser,
      tmp2_excutorIds,
      tmp3_excutorNames,
      tmp4_id,
      tmp5_industryDetail,
      tmp6_industryMain,
      tmp7_isDeleted,
      tmp8_isFinish,
      tmp9_isMyself,
      tmp10_isSpecial,
      tmp11_isUpload,
      tmp12_labelsName,
      tmp13_lable,
      tmp14_opCode,
      tmp15_opName,
      tmp16_opSequnce,
      tmp17_opType,
      tmp18_orderId,
      tmp19_position,
      tmp20_positionIds,
      tmp21_positionNames,
      tmp22_refid,
      tmp23_status,
      tmp24_team,
      tmp25_teamNum,
      tmp26_tenantId,
      tmp27_updateTime,
      tmp28_updateUser,
      tmp29_userNumber,
      tmp30_version,
      `value`,
      null
    )
  }

  /**
   * Rejects a null item with a NullPointerException instead of writing a JSON null; callers that
   * need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ProcedureItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 31 keys in a fixed order, whatever was present in the JSON that produced the
    // item. Whether a null property shows up as a JSON null or is left out is decided by the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("createUser")
    nullableStringAdapter.toJson(writer, value.createUser)
    writer.name("excutorIds")
    nullableStringAdapter.toJson(writer, value.excutorIds)
    writer.name("excutorNames")
    nullableStringAdapter.toJson(writer, value.excutorNames)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("industryDetail")
    nullableStringAdapter.toJson(writer, value.industryDetail)
    writer.name("industryMain")
    nullableStringAdapter.toJson(writer, value.industryMain)
    writer.name("isDeleted")
    nullableStringAdapter.toJson(writer, value.isDeleted)
    writer.name("isFinish")
    nullableStringAdapter.toJson(writer, value.isFinish)
    writer.name("isMyself")
    nullableStringAdapter.toJson(writer, value.isMyself)
    writer.name("isSpecial")
    nullableStringAdapter.toJson(writer, value.isSpecial)
    writer.name("isUpload")
    nullableStringAdapter.toJson(writer, value.isUpload)
    writer.name("labelsName")
    nullableStringAdapter.toJson(writer, value.labelsName)
    writer.name("lable")
    nullableStringAdapter.toJson(writer, value.lable)
    writer.name("opCode")
    nullableStringAdapter.toJson(writer, value.opCode)
    writer.name("opName")
    nullableStringAdapter.toJson(writer, value.opName)
    writer.name("opSequnce")
    nullableStringAdapter.toJson(writer, value.opSequnce)
    writer.name("opType")
    nullableStringAdapter.toJson(writer, value.opType)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value.position)
    writer.name("positionIds")
    nullableStringAdapter.toJson(writer, value.positionIds)
    writer.name("positionNames")
    nullableStringAdapter.toJson(writer, value.positionNames)
    writer.name("refid")
    nullableStringAdapter.toJson(writer, value.refid)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("team")
    nullableStringAdapter.toJson(writer, value.team)
    writer.name("teamNum")
    nullableStringAdapter.toJson(writer, value.teamNum)
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value.tenantId)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("updateUser")
    nullableStringAdapter.toJson(writer, value.updateUser)
    writer.name("userNumber")
    nullableStringAdapter.toJson(writer, value.userNumber)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)
    // Closes the object opened above. Together, the beginObject and endObject calls keep the
    // writer's nesting balanced for any enclosing structure.
    writer.endObject()
  }
}
