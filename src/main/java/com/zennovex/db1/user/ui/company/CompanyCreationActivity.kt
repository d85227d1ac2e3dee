/*
 * Hosts the form for creating a company, with a name field and pickers for industry and scale that
 * show lists loaded through CompanyCreationViewModel. Picked items are kept in each view's tag,
 * and create() reads them back to build the request. On a non-null result the activity shows a
 * toast, clears the stored draft and hands the company to UserUtil. On a null result it saves the
 * current input as a TenantDraft for the logged-in account, and recoverDraft() restores that draft
 * when the screen is opened again.
 */
package com.zennovex.db1.user.ui.company

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.event.OnPickedOneListener
import com.zennovex.common.event.OnTextChangedWatcher
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.local.TenantDraft
import com.zennovex.db1.common.bean.user.OneCategory
import com.zennovex.db1.common.bean.user.ScaleOption
import com.zennovex.db1.common.funs.setDebounceClickShort
import com.zennovex.db1.common.router.USER_COMPANY_CREATION
import com.zennovex.db1.common.utils.Settings
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.tree.Node
import com.zennovex.db1.common.widget.tree.ParentNode
import com.zennovex.db1.user.R
import com.zennovex.db1.user.databinding.UserActivityCompanyCreationBinding
import com.zennovex.db1.user.vm.CompanyCreationViewModel

/**
 * 创建企业
 */
@Route(path = USER_COMPANY_CREATION)
class CompanyCreationActivity : BaseActivity() {

    /**
     * Links a required input to its label: the label gets color_333333 while the input has
     * non-blank text and color_e36146 otherwise.
     */
    private class ListenTextChanged(
        private val textView: TextView,
        private val responseView: TextView
    ) : OnTextChangedWatcher() {

        /**
         * Stays false until the first verify(), so labels are not colored and no listener is
         * attached before the user first tries to submit.
         */
        private var isBound = false

        /**
         * Whitespace-only text counts as missing, and null text gives false.
         */
        private fun isOK(text: CharSequence?) = text?.toString()?.trim()?.isNotEmpty() == true

        private fun response(text: CharSequence?) {
            responseView.setTextColor(
                ContextCompat.getColor(
                    responseView.context,
                    if (isOK(text)) R.color.color_333333 else R.color.color_e36146
                )
            )
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            response(s)
        }

        /**
         * The first call colors the label at once and attaches this watcher, so later edits
         * recolor it live; every call returns whether the field is filled.
         */
        fun verify(): Boolean {
            if (!isBound) {
                isBound = true
                response(textView.text)
                textView.addTextChangedListener(this)
            }
            return isOK(textView.text)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return companyViewModel
    }

    private lateinit var dataBinding: UserActivityCompanyCreationBinding

    /**
     * One watcher for each required field: name, industry and scale.
     */
    private val mListeners: MutableList<ListenTextChanged> = mutableListOf()
    private val companyViewModel: CompanyCreationViewModel by lazy {
        ViewModelProvider(this)[CompanyCreationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<UserActivityCompanyCreationBinding>(
                this,
                R.layout.user_activity_company_creation
            )
        binding.let {
            it.tbLayout.setTitle(getString(R.string.user_company_creation), TitleBarLayout.POSITION.MIDDLE)
            it.tbLayout.setOnLeftClickListener {
                finish()
            }
            it.tvType.setDebounceClickShort(::selectIndustry)
            it.tvScale.setDebounceClickShort(::selectSize)
            it.tvButton.setDebounceClickShort(::create)
            mListeners.add(ListenTextChanged(it.etName, it.tvName))
            // The industry and scale views are TextViews filled by applyIndustry/applyScale, so
            // setting their text also fires these watchers.
            mListeners.add(ListenTextChanged(it.tvType, it.tvTypeLabel))
            mListeners.add(ListenTextChanged(it.tvScale, it.tvScaleLabel))
        }
        dataBinding = binding
        // A null result means creation did not succeed, so the input is kept as a draft instead of
        // being lost.
        companyViewModel.subscribeCreateResult().observe(this) {
            if (null == it) {
                // 保存草稿
                saveAsDraft()
            } else {
                ToastUtils.showShort("创建成功")
                Settings.clearTenantDraft()
                UserUtil.onCompanySelected(it)
            }
        }
        // Runs before the config request, so its observers are registered before data arrives.
        recoverDraft()
        companyViewModel.getConfig()
        // Each emission reopens the scale picker through selectSize().
        companyViewModel.mScalesNew.observe(this) {
            selectSize()
        }
        companyViewModel.mCategoryNew.observe(this) {
            selectIndustry()
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_type -> selectIndustry()
            R.id.tv_scale -> selectSize()
        }
    }

    /**
     * The tag is what create() and saveAsDraft() read back, so the label text alone does not count
     * as a selection.
     */
    private fun applyIndustry(node: ParentNode<OneCategory>) {
        dataBinding.tvType.text = node.data.name
        dataBinding.tvType.tag = node
    }

    private fun applyScale(bean: ScaleOption) {
        dataBinding.tvScale.text = bean.dictValue
        dataBinding.tvScale.tag = bean
    }

    /**
     * If no categories are loaded yet, only a fetch is started and no dialog is shown on this
     * call.
     */
    private fun selectIndustry() {
        val list = companyViewModel.subscribeCategoryData().value
        if (list.isNullOrEmpty()) {
            companyViewModel.getCategory()
        } else {
            CreationIndustryDialog(this, list).apply {
                setOnPickedOneListener(object : OnPickedOneListener<ParentNode<OneCategory>> {
                    override fun onPicked(it: ParentNode<OneCategory>) {
                        applyIndustry(it)
                    }
                })
            }.show()
        }
    }

    private fun selectSize() {
        val list = companyViewModel.subscribeScaleData().value
        if (list.isNullOrEmpty()) {
            companyViewModel.getScale()
        } else {
            CreationScaleDialog(this, list).apply {
                setOnPickedOneListener(object : OnPickedOneListener<ScaleOption> {
                    override fun onPicked(bean: ScaleOption) {
                        applyScale(bean)
                    }
                })
            }.show()
        }
    }

    private fun create() {
        // map runs verify() on every field before all() checks the results, so all blank labels
        // get highlighted, not just the first one.
        if (mListeners.map { it.verify() }.all { it }) {

            val name = dataBinding.etName.text?.trim()?.toString() ?: ""
            // If the picked node or scale lacks any of these values, the method returns without
            // sending a request.
            val node = dataBinding.tvType.tag as? ParentNode<OneCategory> ?: return
            val typeId = node.data.id ?: return
            val typeName = node.data.name ?: return
            val scale = dataBinding.tvScale.tag as? ScaleOption ?: return
            val dictKey = scale.dictKey ?: return
            val dictValue = scale.dictValue ?: return
            val remark = scale.remark ?: return
            companyViewModel.createCompany(
                name, typeId, typeName, dictKey, dictValue, remark
            )
        }
    }

    /**
     * Recurses to the root first, so ids come out root-to-leaf. For example, a leaf with id 9
     * whose parent is 5 and grandparent is 1 gives "1/5/9".
     */
    private fun buildPath(node: ParentNode<OneCategory>, builder: StringBuilder): StringBuilder {
        node.parent?.also {
            buildPath(it, builder).append("/")
        }
        builder.append(node.data.id)
        return builder
    }

    /**
     * Without an available account no draft is written, because recoverDraft matches drafts by
     * account.
     */
    private fun saveAsDraft() {
        val account = UserUtil.getAvailableUserInfo()?.account ?: return
        val name = dataBinding.etName.text?.trim()?.toString() ?: ""

        val typeNode = (dataBinding.tvType.tag as? ParentNode<OneCategory>)
        // An unpicked industry or scale is stored as an empty string, and recoverDraft skips empty
        // fields.
        val type = typeNode?.let { buildPath(it, StringBuilder()).toString() } ?: ""

        val scaleItem = (dataBinding.tvScale.tag as? ScaleOption)

        val size = scaleItem?.dictKey ?: ""

        Settings.tenantDraft = TenantDraft(account, name, type, size)
    }

    /**
     * Ids are compared as strings because the draft stores them as text.
     */
    private fun findNode(id: String, from: List<Node<OneCategory>>): Node<OneCategory>? {
        for (node in from) {
            if (node.data.id.toString() == id) {
                return node
            }
        }
        return null
    }

    /**
     * Matches ids level by level: the first id among the top-level nodes, each later id among the
     * previous match's childNodes. It then returns the deepest match, linked to the earlier ones
     * as parents. For example, ["1","5"] gives ParentNode(5) with parent ParentNode(1). An unknown
     * id or a missing child list gives null, and so does an empty ids list.
     */
    private fun findNode(
        ids: List<String>, from: List<Node<OneCategory>>?
    ): ParentNode<OneCategory>? {
        var node: ParentNode<OneCategory>? = null
        var levelNodes = from
        for (id in ids) {
            levelNodes ?: return null
            val match = findNode(id, levelNodes) ?: return null
            levelNodes = match.childNodes
            node = if (null == node) {
                ParentNode(match.data, null)
            } else {
                ParentNode(match.data, node)
            }
        }
        return node
    }

    private fun recoverDraft() {
        val account = UserUtil.getAvailableUserInfo()?.account ?: return
        val draft = Settings.tenantDraft
        // A draft saved under another account is ignored.
        if (draft.createdByAccount != account) {
            return
        }
        if (draft.name.trim().isNotEmpty()) {
            dataBinding.etName.setText(draft.name.trim())
        }
        if (draft.type.isNotEmpty()) {
            // The path saved by buildPath is split back into ids and resolved against each emitted
            // tree. If it cannot be resolved, the field stays empty.
            companyViewModel.subscribeCategoryTree().observe(this) {
                val split = draft.type.split("/")
                applyIndustry(findNode(split, it) ?: return@observe)
            }
        }

        if (draft.size.isNotEmpty()) {
            companyViewModel.subscribeScaleData().observe(this) {
                // The scale is matched on dictKey, which saveAsDraft stored as size.
                val item = it.find { i -> i.dictKey == draft.size } ?: return@observe
                applyScale(item)
            }
        }
    }

}
