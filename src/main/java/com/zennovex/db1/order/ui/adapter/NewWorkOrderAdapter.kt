/*
 * Drives the RecyclerView form for creating a work order: setData turns raw fields into editable
 * rows, dropping any whose type code is unsupported, and each row gets a holder picked from its
 * field's type code. Position 0 becomes the dispatch toggle when its column is "isDispatchNow",
 * and any later last position becomes a tail row with nothing bound. Holders and the host push
 * edits back through updateData, setProduct and setAttach. read then collects the final values,
 * returning an empty list while any mandatory field is blank.
 */
package com.zennovex.db1.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.zennovex.db1.common.bean.order.Product
import com.zennovex.db1.common.bean.order.WorkOrderAddStatus
import com.zennovex.db1.common.bean.order.WorkOrderField
import com.zennovex.db1.common.bean.order.WorkOrderFieldMutable
import com.zennovex.db1.order.databinding.OrderItemWorkAddAssginBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddDateBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddFloatBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddIntegerBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddProductBinding
import com.zennovex.db1.order.databinding.OrderItemWorkAddStringBinding

/**
 * 新建工单适配器
 */
class NewWorkOrderAdapter(
    private val onActionListener: OnActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setData runs, so getItemCount reports 0 and every lookup yields null before then;
     * it holds only fields whose type knowFieldType recognises.
     */
    private var mListData: List<WorkOrderFieldMutable>? = null

    //Item 类型
    private val fieldUnknown = -1 //未知类型
    /**
     * View-type codes from getItemViewType; knowFieldType returns only these five or fieldUnknown,
     * and setData filters fieldUnknown out.
     */
    private val fieldString = 1 //普通文本
    private val fieldInteger = 2 //非小数
    private val fieldFloat = 3 //含有小数点的数字，用于计算的表单，带有小数点。
    private val fieldProduct = 5 //特殊处理为设备添加
    private val fieldDate = 6 //日期，年月日 时分秒

    //这个小项单独处理，不展示在动态工单字段中
    private val itemAssign = 4//立即派工 需要单独处理
    private val itemTail = 7//末尾 需要单独处理

    //工单状态
    private var assignStatus: WorkOrderAddStatus

    init {
        // Starts as dispatch-now until setData replaces it; the same instance is handed to the
        // assign holder, whose toggle writes into it, so read sees the user's choice.
        assignStatus = WorkOrderAddStatus(true)
    }

    /**
     * Passed only to product holders, letting the host supply a product name for a field.
     */
    interface OnActionListener {
        fun inputProductName(field: WorkOrderField)
    }

    /**
     * Any view type not handled here, such as fieldUnknown, throws UnknownError, so rows of
     * unknown type must never reach the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == itemAssign) {
            val binding = OrderItemWorkAddAssginBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NewWorkOrderAssignHolder(binding)
        } else if (viewType == fieldString) {
            val binding = OrderItemWorkAddStringBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NewWorkOrderStringHolder(binding)
        } else if (viewType == fieldInteger) {
            val binding = OrderItemWorkAddIntegerBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NewWorkOrderIntegerHolder(binding)
        } else if (viewType == fieldFloat) {
            val binding = OrderItemWorkAddFloatBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NewWorkOrderFloatHolder(binding)
        } else if (viewType == fieldDate) {
            val binding = OrderItemWorkAddDateBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NewWorkOrderDateHolder(binding)
        } else if (viewType == fieldProduct) {
            val binding = OrderItemWorkAddProductBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NewWorkOrderProductHolder(binding, onActionListener)
        } else if (viewType == itemTail) {
            holder = NewWorkOrderTailHolder(parent)
        } else {
            throw UnknownError()
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mListData?.size?: 0
    }

    /**
     * Yields null before setData or for a position past the end; the inner return leaves the
     * function directly with the element.
     */
    private fun getFieldItem(position: Int): WorkOrderFieldMutable? {
        return mListData?.let {
            if (position < it.size) {
                return it[position]
            } else {
                null
            }
        } ?:null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val fieldItem = getFieldItem(0) ?: return
            // The cast holds because getItemViewType returned itemAssign for the same column test;
            // otherwise row 0 binds like any field row.
            if ("isDispatchNow" == fieldItem.field?.fieldColumn) {
                (holder as NewWorkOrderAssignHolder).bind(assignStatus)
            } else {
                val field = getFieldItem(position)
                field?.let {
                    when (holder) {
                        is NewWorkOrderStringHolder -> {
                            holder.bind(it)
                        }
                        is NewWorkOrderIntegerHolder -> {
                            holder.bind(it)
                        }
                        is NewWorkOrderFloatHolder -> {
                            holder.bind(it)
                        }
                        is NewWorkOrderDateHolder -> {
                            holder.bind(it)
                        }
                        is NewWorkOrderProductHolder -> {
                            holder.bind(it)
                        }
                    }
                }
            }
        } else if (position == itemCount - 1) {
            // The tail holder has nothing to bind.
        } else {
            val field = getFieldItem(position)
            field?.let {
                when (holder) {
                    is NewWorkOrderStringHolder -> {
                        holder.bind(it)
                    }
                    is NewWorkOrderIntegerHolder -> {
                        holder.bind(it)
                    }
                    is NewWorkOrderFloatHolder -> {
                        holder.bind(it)
                    }
                    is NewWorkOrderDateHolder -> {
                        holder.bind(it)
                    }
                    is NewWorkOrderProductHolder -> {
                        holder.bind(it)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            LogUtils.e(getFieldItem(0)?.field?.fieldColumn)
            // Row 0 is the toggle only for this column; a different first field falls through to
            // the type mapping below.
            if ("isDispatchNow" == getFieldItem(0)?.field?.fieldColumn) {
                return itemAssign
            }
        } else if (position == itemCount - 1) {
            return itemTail
        }
        // Reached only for positions past the list, which getItemCount should prevent.
        val field = getFieldItem(position) ?: throw UnknownError()
        return knowFieldType(field.field)
    }

    /**
     * Example: a "String" field with column productName maps to fieldProduct (5), "Long" to
     * fieldInteger (2), and "Boolean" to fieldUnknown (-1).
     */
    private fun knowFieldType(field: WorkOrderField): Int {
        return when (field.fieldTypeCode) {
            "String", //字符串
                -> {
                if (field.fieldColumn == "productName") {
                    fieldProduct
                } else {
                    fieldString
                }
            }
            "Text",//文本： 普通小段文本
                -> {
                fieldString
            }
            "Integer", //整型： 非小数
            "Long", //长整型： 非小数
                -> {
                fieldInteger
            }
            "Float", //浮点型： 含有小数点的数字
            "Double", //双精度： 精度比浮点型更高的数字，同样带小数点
                -> {
                fieldFloat
            }
            "Date", //日期
            "Datetime", //时间： 一个日期加时间
            "Timestamp", //时间戳： 一个日期加时间
                -> {
                fieldDate
            }
            else -> fieldUnknown
        }
    }

    //设置工单字段，isNew 决定是否立即派工
    fun setData(data: List<WorkOrderField>, isNew: Boolean) {
        // Replaced before the list so the rebind triggered below shows the new dispatch status.
        assignStatus= WorkOrderAddStatus(isNew)
        // Example: fields typed Integer, Boolean and Date give two rows, as Boolean is unknown.
        mListData = data.filter {
            knowFieldType(it) != fieldUnknown
        }.map { field ->
            val trueValue = field.fieldValue ?: ""
            // A null fieldValue becomes an empty input, which read treats as unfilled.
            WorkOrderFieldMutable(field, trueValue)
        }
        // A full refresh is needed because row count and view types can all change.
        notifyDataSetChanged()
    }

    /**
     * 设置设备添加的参数信息
     */
    fun setAttach(attach: String) {
        // Only the first product-typed row is updated; with none, the call does nothing.
        val productField = mListData?.firstOrNull {
            knowFieldType(it.field) == fieldProduct
        }
        productField?.let {
            it.attachDetail = attach
            notifyItemChanged(mListData?.indexOf(it)?:0)
        }
    }
    /**
     * 设置设备，添加信息 来自搜索
     */
    fun setProduct(product: Product) {
        val productField = mListData?.firstOrNull {
            knowFieldType(it.field) == fieldProduct
        }
        productField?.let {
            // A missing id marks the product as new and clears the last entry's input; otherwise
            // the last entry receives the id. That entry is the tail row, so the id is not shown
            // but read still collects it.
            if (product.id.isNullOrEmpty()) {
                mListData?.last()?.inputValue=""
                it.field.isNew = true
            } else {
                mListData?.last()?.inputValue=product.id!!

                it.field.isNew = false
                // An existing attachDetail is kept unless the product brings a non-empty one.
                if (!product.productAttach.isNullOrEmpty()) {
                    it.attachDetail = product.productAttach.toString()
                }
            }
            it.inputValue = product.productName.toString()
            it.field.fieldValue = product.productName
            // Only the product row is rebound; the tail row binds nothing, so the id change needs
            // no refresh.
            notifyItemChanged(mListData?.indexOf(it)?:0)
        }
    }


    //验证信息输入至String
    fun read(v: RecyclerView):MutableList<WorkOrderField> {
        val temp = mutableListOf<WorkOrderField>()
        //是否需要重新定位position
        var needLocation = true
        var allMandatoryFilled = true
        mListData?.forEach {
            // The dispatch field takes its value from assignStatus and skips the empty and
            // mandatory checks.
            val isDispatchNow="isDispatchNow" == it.field.fieldColumn
            if (isDispatchNow) {
                it.field.fieldValue = assignStatus.value
                //assign 字段 特殊处理
                temp.add(it.field)
                return@forEach
            }
            // Filled inputs are stored trimmed and clear any earlier hint.
            if (it.isInputNotEmpty) {
                it.field.fieldValue = it.trimmedValue
                it.isShowHint=false
            } else {
                it.field.fieldValue = ""
                //非必填的话 不提示，必填的话，提示手动输入
                val isMandatory= it.field.isMandatory=="1"
                if (isMandatory){
                    it.isShowHint=true
                    // Scrolls only to the first blank mandatory row, however many follow.
                    if (needLocation) {
                        v.scrollToPosition(mListData?.indexOf(it)!!)
                        needLocation=false
                    }
                    allMandatoryFilled=false
                }
            }
            temp.add(it.field)
        }
        if(!allMandatoryFilled)
        {
            // An empty list signals failed validation, although each field's fieldValue has
            // already been rewritten in place.
            return mutableListOf()
        }
        return temp
    }


    //更新数据
    fun updateData(position: Int, itemData: WorkOrderFieldMutable) {
        // Example: if row 3 holds "12" and the holder reports "12", the call only logs; a
        // different input is copied into both inputValue and fieldValue and row 3 is rebound. A
        // position past the list throws once data is set.
        val lastInput = mListData?.get(position)?.inputValue
        if (lastInput == itemData.inputValue) {
            LogUtils.e("===:" + itemData.field.fieldColumn + "_" + position + "_" + itemData.field.fieldValue+"_"+itemData.inputValue)
            return
        }

        mListData?.get(position)?.inputValue = itemData.inputValue
        mListData?.get(position)?.field?.fieldValue = itemData.inputValue
        notifyItemChanged(position)
    }


}
