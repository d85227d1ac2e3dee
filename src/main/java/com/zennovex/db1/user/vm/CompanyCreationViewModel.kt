/*
 * Loads scale options and an industry category list from the user API, creates a company (tenant),
 * and exposes each result as LiveData for the screen to observe. Observers receive category data
 * both as a raw list and as a tree of Node objects. getConfig fills only the private raw streams,
 * while getCategory and getScale also post the same list to the public mCategoryNew and
 * mScalesNew.
 */
package com.zennovex.db1.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.blankj.utilcode.util.ToastUtils
import com.zennovex.db1.common.api.ApiService
import com.zennovex.db1.common.bean.user.CategoryNode
import com.zennovex.db1.common.bean.user.OneCategory
import com.zennovex.db1.common.bean.user.ScaleOption
import com.zennovex.db1.common.bean.user.TenantChoiceResponse
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common.widget.tree.Node

/**
 * 团队创建，数据请求
 */
class CompanyCreationViewModel : BaseViewModel() {

    private val mScalesData = MutableLiveData<List<ScaleOption>>()
    private val mCategoryData = MutableLiveData<List<CategoryNode>>()
    private val mCreateResultData = MutableLiveData<TenantChoiceResponse>()
    /**
     * Only getScale posts here, and getConfig leaves it untouched.
     */
    val mScalesNew = MutableLiveData<List<ScaleOption>>()
    val mCategoryNew = MutableLiveData<List<CategoryNode>>()
    /**
     * Recurses through divisions, so a node with two divisions becomes a Node with two mapped
     * children, and null divisions stay null; false is passed as the third argument for every
     * node.
     */
    private fun mapNode(rawNode: CategoryNode): Node<OneCategory> =
        Node(OneCategory(rawNode.id, rawNode.name), rawNode.divisions?.map { mapNode(it) }, false)

    /**
     * Each call builds a new mapped LiveData, and the whole tree is rebuilt whenever mCategoryData
     * posts a list.
     */
    fun subscribeCategoryTree(): LiveData<List<Node<OneCategory>>> = Transformations.map(mCategoryData) { list ->
        list.map { mapNode(it) }
    }

    fun subscribeScaleData(): LiveData<List<ScaleOption>> = mScalesData

    fun subscribeCategoryData(): LiveData<List<CategoryNode>> = mCategoryData

    fun subscribeCreateResult(): LiveData<TenantChoiceResponse> = mCreateResultData

    fun getConfig() {
        group {
            ApiService.userApi.getScalesConfig("scales").result {
                // A missing dictList is posted as an empty list, so this callback never posts
                // null.
                mScalesData.postValue(it.dictList ?: emptyList())
            }

            ApiService.userApi.getIndustryCategoryConfig().result {
                mCategoryData.postValue((it.dataList ?: emptyList()))
            }
        }
    }

    fun getCategory() {
        group {

            ApiService.userApi.getIndustryCategoryConfig().result {
                mCategoryData.postValue((it.dataList ?: emptyList()))
                mCategoryNew.postValue((it.dataList ?: emptyList()))
            }
        }
    }

    fun getScale() {
        group {

            ApiService.userApi.getScalesConfig("scales").result {
                mScalesData.postValue(it.dictList ?: emptyList())
                mScalesNew.postValue((it.dictList ?: emptyList()))
            }
        }
    }

    fun createCompany(
        tenantName: String,
        classificationId:Int,
        classification: String,
        scaleId: String,
        scale: String,
        scaleCategory: String
    ) {
        // Every map value is a String, so classificationId is converted before it goes into the
        // request.
        submit({
            ApiService.userApi.createCompany(
                mapOf(
                    "tenantName" to tenantName,
                    "classificationId" to classificationId.toString(),
                    "classification" to classification,
                    "scaleId" to scaleId,
                    "scale" to scale,
                    "scaleCategory" to scaleCategory
                )
            )
        }, {
            mCreateResultData.postValue(it)
        },{it->
            ToastUtils.showShort(it.msg)
            // Both failure callbacks post null, so observers of subscribeCreateResult must read
            // null as a failed creation.
            mCreateResultData.postValue(null)
        },
            {
                ToastUtils.showShort(it.message)
                mCreateResultData.postValue(null)
            }
        )
    }
}
