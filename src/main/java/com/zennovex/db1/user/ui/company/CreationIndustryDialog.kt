/*
 * Bottom dialog for picking an industry from a category tree. The raw CategoryNode tree is
 * converted once into Node objects and shown one level at a time in a NodeFlipperView. At the top
 * level the header shows a hint title and no back button; below it, the header shows the current
 * parent's name and a back button. Confirm dismisses the dialog and passes the adapter's selected
 * node to the registered listener, or shows a toast if nothing is selected.
 */
package com.zennovex.db1.user.ui.company

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.db1.common.base.BaseBottomDialog
import com.zennovex.db1.common.bean.user.CategoryNode
import com.zennovex.db1.common.bean.user.OneCategory
import com.zennovex.db1.common.funs.setDebounceClick
import com.zennovex.db1.common.widget.tree.Node
import com.zennovex.db1.common.widget.tree.NodeFlipperView
import com.zennovex.db1.common.widget.tree.OnNodeChangedListener
import com.zennovex.db1.common.widget.tree.ParentNode
import com.zennovex.db1.user.R

class CreationIndustryDialog(context: Context, data: List<CategoryNode>) : BaseBottomDialog(context) {
    /**
     * The tree is converted once at construction, and the same converted nodes are used every time
     * the adapter is built in onCreate.
     */
    private val mTreeData = data.map { mapNode(it) }
    private var mOnPickedOneListener: OnPickedOneListener<ParentNode<OneCategory>>? = null

    fun setOnPickedOneListener(onPickedOneListener: OnPickedOneListener<ParentNode<OneCategory>>) {
        mOnPickedOneListener = onPickedOneListener
    }

    private fun mapNode(rawNode: CategoryNode): Node<OneCategory> {
        val category = OneCategory(rawNode.id, rawNode.name)
        // Recurses depth first through divisions; a category with null divisions passes null on to
        // Node.
        val divisions = rawNode.divisions?.map { mapNode(it) }
        return Node<OneCategory>(category, divisions, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_dialog_industry_selector)
        findViewById<ImageView>(R.id.iv_close).setDebounceClick {
            dismiss()
        }

        val adapter = CreationIndustryAdapter(mTreeData)

        adapter.setOnNodeChangedListener(object : OnNodeChangedListener<OneCategory> {
            // With no parent node, the header shows the hint and hides the back button; otherwise
            // it shows the parent's name and the back button.
            override fun onNodeChanged(data: ParentNode<OneCategory>?) {
                if (data == null) {
                    findViewById<FrameLayout>(R.id.fl_back).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_title).setText(R.string.user_company_creation_type_hint)
                } else {
                    findViewById<FrameLayout>(R.id.fl_back).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_title).text = data.data.name
                }
            }
        })
        val nfvContainer = findViewById<NodeFlipperView>(R.id.nfv_container)
        nfvContainer.setAdapter(adapter)
        // Starts hidden; the change listener shows it once a parent node is opened.
        findViewById<FrameLayout>(R.id.fl_back).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_back).setDebounceClick {
            nfvContainer.goBack()
        }
        findViewById<TextView>(R.id.tv_confirm).setDebounceClick {
            val selectedNode = adapter.getSelectedNode()
            if (selectedNode == null) {
                ToastUtils.showShort("未选中任何项目")
            } else {
                // The dialog is dismissed before notifying, so the listener runs after the dialog
                // has started closing.
                dismiss()
                mOnPickedOneListener?.onPicked(selectedNode)
            }
        }
    }
}
