/*
 * Extends the station selection screen so the user can also create a work station and return the
 * chosen stations to the caller. Tapping a row flips its selection and redraws both lists. The
 * title bar's right button opens a name dialog; the name is kept in lastName and sent to the view
 * model, and each add result reloads the station list. initLastName then finds that name in the
 * reloaded response and writes it, with the current selection, into this activity's intent. Save
 * returns the selected items of firstData and then secondData, along with their comma-joined ids
 * and names.
 */
package com.zennovex.db1.order.ui.station

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.zennovex.common.dialog.input.InputDialog
import com.zennovex.db1.common.bean.order.StationSelectItem
import com.zennovex.db1.common.bean.order.StationSelectListResponse
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.ORDER_WORK_STATION_ADD
import com.zennovex.db1.order.R

@Route(path = ORDER_WORK_STATION_ADD)
class StationSelectWithNewActivity : StationSelectActivity() {
    var lastName = ""

    override fun onClick(v: View) {
        // The tag must hold a StationSelectItem or the cast throws; both adapters are refreshed
        // because the item may sit in either list.
        item = v.tag as StationSelectItem
        item.isSelected = !item.isSelected
        firstAdapter.notifyDataSetChanged()
        secondAdapter.notifyDataSetChanged()
        freshNumber()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.tblBar.rightGroup.visibility = View.VISIBLE
        dataBinding.tblBar.setOnRightClickListener {
            addWorkStation()
        }
        // Any add result reloads the whole list with an empty filter, and the new station is then
        // matched by name in initLastName.
        viewModel.subscribeAddResult().observe(this) {
            viewModel.getStationList("")
        }

        dataBinding.tvSave.setDebounceClick {
            val list = arrayListOf<StationSelectItem>()
            // First list, then second list, the same order getIds uses, so the returned items and
            // the joined strings line up.
            firstData.filterTo(list) { it.isSelected }
            secondData.filterTo(list) { it.isSelected }
            val idsAndNames = getIds()
            setResult(RESULT_OK, Intent().apply {
                putExtra("PROCEDURE_LIST", list)
                putExtra("PROCEDURE_STATION_IDS", idsAndNames[0])
                putExtra("PROCEDURE_STATION_NAMES", idsAndNames[1])
            })
            finish()
        }
    }

    /**
     * Returns ids at index 0 and names at index 1, each comma-joined over selected items; e.g.
     * selected ids 3 and 7 named A and B give "3,7" and "A,B", while no selection gives two empty
     * strings.
     */
    private fun getIds(): Array<String> {
        var names = ""
        val result = arrayOf("", "")
        var ids = ""

        firstData.forEach {
            if (it.isSelected) {
                names = "$names${it.positionName},"
                ids = "${ids}${it.id},"
            }
        }

        secondData.forEach {
            if (it.isSelected) {
                names = "$names${it.positionName},"
                ids = "${ids}${it.id},"
            }
        }

        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length - 1)
        }
        result[0] = ids

        if (names.endsWith(",")) {
            names = names.substring(0, names.length - 1)
        }
        result[1] = names
        return result

    }

    private fun addWorkStation() {
        val dialog = InputDialog(this)
        dialog.setDialogWidth(0.704f)
        dialog.setTitle(R.string.order_work_station_name)  // 工位名称
        dialog.setNegativeButton(R.string.cancel) {
        }
        dialog.setPositiveButton(R.string.save) {
        }
        dialog.btnPos.setDebounceClickShort {
            // The text is stored before it is checked; an empty name keeps the dialog open and
            // also makes initLastName do nothing.
            lastName = dialog.text
            if (addWorkStation(lastName)) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun initLastName(response: StationSelectListResponse) {
        if (lastName.isNotEmpty()) {
            val ids = getIds()
            val id = ids[0]
            LogUtils.d("1___$id")
            // Only the first station whose name equals lastName is used, and positionList is
            // searched before otherList.
            response.positionList?.forEach {
                if (it.positionName == lastName) {
                    // 是当前列表，需要显示到已选列表里
                    addLast(id, it)
                    return
                }
            }
            response.otherList?.forEach {
                if (it.positionName == lastName) {
                    addLast(id, it)
                    return
                }
            }
        }
    }

    private fun addLast(id: String, item: StationSelectItem) {
        // With ids "3,7" and a new item id of 12 the extra becomes "3,7,12"; with nothing selected
        // it is just "12".
        if (id.isEmpty()) {
            intent.putExtra("PROCEDURE_STATION_SELECTED", item.id.toString())
        } else {
            intent.putExtra("PROCEDURE_STATION_SELECTED", "$id,${item.id}")
        }
        LogUtils.d("2___$id")
    }


    private fun addWorkStation(name: String): Boolean {
        if (name.isEmpty()) {
            return false
        }
        viewModel.addWorkStation(name)
        return true
    }
}
