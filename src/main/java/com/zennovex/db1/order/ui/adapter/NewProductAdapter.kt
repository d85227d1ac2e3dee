/*
 * Shows a list of work-order fields as a form, with one input row per field chosen by its type
 * code and one extra tail row after the last field. setData filters out fields whose type code is
 * not recognised, wraps each remaining field with its editable text, and redraws the list.
 * getItemViewType maps a position to a row type through knowFieldType, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder hands the wrapper to its holder. updateData writes
 * single edits back into the shared mListData, and read copies every input into its field and
 * checks the mandatory ones.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.zennovex.db1.common.bean.order.WorkOrderField
import com.zennovex.db1.common.bean.order.WorkOrderFieldMutable
import com.zennovex.db1.order.databinding.OrderItemWorkAddDateBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddFloatBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddIntegerBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddStringBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddTextBinding

class NewProductAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setData runs and holds only recognised fields, so an adapter position
     * indexes this list directly and the tail row sits at index size.
     */
    private var mListData: MutableList<WorkOrderFieldMutable>? = null

    /** 字段类型 */
    private val fieldUnknown = -1
    /**
     * These are the view type codes returned by getItemViewType, so they must stay distinct from
     * each other and from itemTail.
     */
    private val fieldText = 4
    private val fieldString = 1
    private val fieldInteger = 2
    private val fieldFloat = 3
    private val fieldDate = 6

    /** 界面类型 */
    private val itemTail = 7

    /**
     * Any viewType other than the five field codes and itemTail throws. fieldUnknown cannot arrive
     * here because setData has already dropped those fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == fieldString) {
            //String类型
            val binding: OrderItemWorkAddStringBinding =
                    OrderItemWorkAddStringBinding.inflate(
                            LayoutInflater.from(
                                    parent.context
                            ), parent, false
                    )
            NewWorkOrderStringHolder(binding)
        } else if (viewType == fieldInteger) {
            //Integer类型
            val binding: OrderItemWorkAddIntegerBinding =
                    OrderItemWorkAddIntegerBinding.inflate(
                            LayoutInflater.from(
                                    parent.context
                            ), parent, false
                    )
            NewWorkOrderIntegerHolder(binding)
        } else if (viewType == fieldFloat) {
            //Float类型
            val binding: OrderItemWorkAddFloatBinding =
                    OrderItemWorkAddFloatBinding.inflate(
                            LayoutInflater.from(
                                    parent.context
                            ), parent, false
                    )
            NewWorkOrderFloatHolder(binding)
        } else if (viewType == fieldDate) {
            //Date类型
            val binding: OrderItemWorkAddDateBinding =
                OrderItemWorkAddDateBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            NewWorkOrderDateHolder(binding)
        } else if (viewType == fieldText) {
            //Text类型
            val binding: OrderItemWorkAddTextBinding =
                    OrderItemWorkAddTextBinding.inflate(
                            LayoutInflater.from(
                                    parent.context
                            ), parent, false
                    )
            NewWorkOrderTextHolder(binding)
        } else if (viewType == itemTail) {
            //产品项目结尾
            NewWorkOrderTailHolder(parent)
        } else {
            throw UnknownError()
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the tail row, so 3 fields give 4 items with the tail at position 3. A
        // null list gives 0, so no tail row shows before setData.
        return mListData?.let { it.size + 1 } ?: 0
    }

    /** 根据index获取到对应的对象：WorkOrderFieldMutable */
    private fun getFieldItem(position: Int): WorkOrderFieldMutable? {
        // Returns null for the tail position, which equals size, and for any call made before data
        // is set.
        return if (mListData != null && position < mListData!!.size) {
            mListData!![position]
        } else {
            null
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The tail row receives no field data.
        if (position == itemCount - 1) {
            //底部 +新增产品项目
        } else {
            val fieldItem = getFieldItem(position)
            if (fieldItem != null) {
                // A holder type not matched below is left unbound.
                when (holder) {
                    is NewWorkOrderTextHolder -> {
                        holder.bind(fieldItem)
                    }

                    is NewWorkOrderStringHolder -> {
                        holder.bind(fieldItem)
                    }

                    is NewWorkOrderIntegerHolder -> {
                        holder.bind(fieldItem)
                    }

                    is NewWorkOrderFloatHolder -> {
                        holder.bind(fieldItem)
                    }

                    is NewWorkOrderDateHolder -> {
                        holder.bind(fieldItem)
                    }

                    is NewWorkOrderProductHolder -> {
                        holder.bind(fieldItem)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position, one past the fields, renders the tail row; all other positions map
        // to a layout from the field's type code.
        return if (position == itemCount - 1) {
            //底部 +新增产品项目
            itemTail
        } else {
            val fieldItem = getFieldItem(position)
            if (fieldItem != null) {
                // For example, a code of "Double" yields fieldFloat, which is 3.
                knowFieldType(fieldItem.field)
            } else {
                throw UnknownError()
            }
        }
    }

    /**
     * 识别字段对应的输入item
     */
    private fun knowFieldType(field: WorkOrderField): Int {
        // Matching uses exact, case-sensitive strings, and several codes share one row type, such
        // as "Long" and "Integer".
        return when (field.fieldTypeCode) {
            "String" -> fieldString

            "Float" -> fieldFloat
            "Double" -> fieldFloat

            "Timestamp" -> fieldDate
            "Date" -> fieldDate
            "Datetime" -> fieldDate

            "Text" -> fieldText

            "Integer" -> fieldInteger
            "Long" -> fieldInteger
            else -> {
                fieldUnknown
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(data: List<WorkOrderField>) {
        //过滤掉无法识别的字段
        mListData = data.filter {
            // Dropped fields never enter mListData, so read does not return them either.
            knowFieldType(it) != fieldUnknown
        }.map {
            //识别后：把原始的字段的值保存到输入框里
            WorkOrderFieldMutable(it, it.fieldValue ?: "")
        }.toMutableList()
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * 读取数据
     * 有必填项未填写时返回空列表
     */
    fun read(v: RecyclerView): MutableList<WorkOrderField> {
        // Collects every field in display order, optional empty ones included.
        val list = mutableListOf<WorkOrderField>()
        var isNotDesc=true
        var isNotNull=true
        mListData?.forEach {
            if (it.isInputNotEmpty) {
                // A non-empty input is stored in its trimmed form, and any earlier error hint on
                // that row is cleared.
                it.field.fieldValue = it.trimmedValue
                it.isShowHint = false
            } else {
                // An empty input clears the field's stored value.
                it.field.fieldValue = ""

                //如果是必填项
                if (it.field.isMandatory == "1"){
                    isNotNull=false
                    //报错提示
                    it.isShowHint = true
                    // Only the first missing mandatory field scrolls the list, while every missing
                    // one gets its hint flag. If fields 2 and 5 are empty, the list scrolls to 2
                    // and both are flagged.
                    if (isNotDesc){
                        isNotDesc=false
                        //定位到第一个未填写的必填项
                        v.scrollToPosition(mListData?.indexOf(it)?:0)
                    }
                }
            }
            list.add(it.field)
        }
        // An empty result therefore means either that a mandatory value is missing or that there
        // are no fields.
        return if (isNotNull) list else mutableListOf()
    }

    /**
     * 输入框单独更新数据
     */
    fun updateData(position: Int, itemData: WorkOrderFieldMutable) {
        // position must index an existing field.
        val oldData = mListData?.get(position)
        // Identical input only writes a log line and skips the redraw.
        if (oldData?.inputValue == itemData.inputValue) {
            LogUtils.e("===:" + itemData.field.fieldColumn + "_" + position + "_" + itemData.field.fieldValue + "_" + itemData.inputValue)
        } else {
            // Both the wrapper and the field receive the raw, untrimmed text, and read trims it
            // later.
            mListData?.get(position)?.inputValue = itemData.inputValue
            mListData?.get(position)?.field?.fieldValue = itemData.inputValue
            // Only the edited row is rebound.
            notifyItemChanged(position)
        }
    }

    interface OnProductActionListener {

        fun inputProductName(field: WorkOrderField)

    }

}
