/*
 * Reports completion of a production procedure: launch extras choose between a counted mode (end
 * reading minus a start reading) and a free-entry quantity, and decide whether an image is
 * required. A picked image comes back through onActivityResult, is uploaded as a multipart part by
 * the view model, and the mUploadData observer stores the returned key in mKey. The submit button
 * validates input, builds a ProcedureReportRequest and posts it. The mActionData observer then
 * broadcasts ProcedureUpdateEvent, returns RESULT_OK and finishes. mKey and the three number
 * fields are shared between the text watcher, the observers and the submit handler.
 */
package com.zennovex.db1.order.ui.procedure

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.imageloader.GlideLoader
import com.zennovex.common.util.MatisseUtil
import com.zennovex.common.widget.TitleBarLayout
import com.zennovex.db1.common.base.BaseActivity
import com.zennovex.db1.common.bean.common.UploadResponse
import com.zennovex.db1.common.bean.event.ProcedureUpdateEvent
import com.zennovex.db1.common.bean.order.ProcedureReportRequest
import com.zennovex.db1.common.image.IImageLoaderFactory
import com.zennovex.db1.common.router.ORDER_PROCEDURE_PROVE
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.order.R
import com.zennovex.db1.order.databinding.OrderActivityProveBinding
import com.zennovex.db1.order.vm.ProcedureProveViewModel
import com.zennovex.db1.order.widget.OrderUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * 完工证明
 */
@Route(path = ORDER_PROCEDURE_PROVE)
class ProcedureProveActivity : BaseActivity() {

    /**
     * Links the forResult call in takePhotos to the check in onActivityResult; both must use the
     * same value.
     */
    private val REQUEST_CODE_CHOOSE = 23
    private val proveViewModel: ProcedureProveViewModel by lazy {
        ViewModelProvider(this).get(ProcedureProveViewModel::class.java)
    }

    /**
     * Holds "FLAG_NO_IMAGE" while an image is required but not yet uploaded, and is replaced by
     * the upload key afterwards; when no image is required it stays "" and is submitted as is.
     */
    private var mKey = ""
    /**
     * Start reading parsed from the launch extra; the text watcher subtracts it from the entered
     * end reading.
     */
    private var mNumberStart = 0.toDouble()
    /**
     * Derived as mNumberEnd - mNumberStart, e.g. end 150 and start 120 give 30.
     */
    private var mNumberReport = 0.toDouble()
    private var mNumberEnd = 0.toDouble()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.order_activity_prove) as OrderActivityProveBinding
        openSureDialogFlag(binding.tbLayout.leftGroup)
        binding.tbLayout.setTitle("完工证明", TitleBarLayout.POSITION.MIDDLE)

        try {
            // The value "FLAG_NOT_COUNT" selects the free-entry row; any other value must parse as
            // a number, and a failure lands in the catch below.
            if (intent.getStringExtra("PROCEDURE_NUMBER_START") == "FLAG_NOT_COUNT") {
                binding.llCountNo.visibility = View.VISIBLE
                binding.llCount.visibility = View.GONE
            } else {
                mNumberStart = intent.getStringExtra("PROCEDURE_NUMBER_START").toDouble()
                binding.llCount.visibility = View.VISIBLE
                binding.llCountNo.visibility = View.GONE
            }
        } catch (e: Exception) {
            ToastUtils.showShort(e.message)
            // After the toast and the jump to main, the rest of onCreate still runs and wires up
            // the screen.
            UserUtil.jumpToMain()
        }

        binding.tvProductionNumberAlready.text =
            "当前生产工序待完成的数量：" + intent.getStringExtra("PROCEDURE_WAIT_NUMBER")

        // "0" hides the picker; any other value makes an image mandatory by seeding the sentinel
        // key that the submit check rejects.
        if (intent.getStringExtra("PROCEDURE_IMAGE") == "0") {
            binding.ivGet.visibility = View.GONE
            binding.tvImageTitle.visibility = View.GONE
        } else {
            mKey = "FLAG_NO_IMAGE"
            binding.ivGet.visibility = View.VISIBLE
            binding.tvImageTitle.visibility = View.VISIBLE
        }

        binding.ivGet.setOnClickListener {
            // The lambda opens the image picker.
            MatisseUtil.start(this@ProcedureProveActivity, 1) {
                takePhotos()
            }
        }

        //提交
        proveViewModel.mActionData.observe(this, object : Observer<Any> {
            // Any emission counts as success, whatever its payload.
            override fun onChanged(data: Any?) {
                EventBus.getDefault().post(ProcedureUpdateEvent(1))
                hideDialogLoading()
                this@ProcedureProveActivity.setResult(RESULT_OK)
                finish()
            }
        })

        //上传图片
        proveViewModel.mUploadData.observe(this, object : Observer<UploadResponse> {
            override fun onChanged(data: UploadResponse?) {
                // The returned key overwrites the sentinel, so the image check on submit passes
                // once an upload has emitted.
                mKey = data?.key.toString()
                if (!TextUtils.isEmpty(mKey)) {
                    IImageLoaderFactory.getLoader().loadImage(mKey, binding.ivGet)
                }
            }
        })

        binding.tvSure.setOnClickListener {
            var productionCount = ""
            var productionNum = ""

            // Exactly one of the two rows is visible, so only one branch fills productionCount and
            // productionNum. In free-entry mode productionCount stays "" and productionNum is the
            // raw text.
            if (binding.llCountNo.visibility == View.VISIBLE) {
                if (binding.etNumber.text.isEmpty()) {
                    ToastUtils.showShort("请输入数量")
                    return@setOnClickListener
                }
                productionNum = binding.etNumber.text.toString()
            }

            if (binding.llCount.visibility == View.VISIBLE) {
                if (binding.etNumberEnd.text.isEmpty()) {
                    ToastUtils.showShort("请输入数量")
                    return@setOnClickListener
                }

                // In counted mode the end reading is sent as the count and the difference as the
                // reported number. Both are values last stored by the text watcher, not a fresh
                // read of the field.
                productionCount = mNumberEnd.toString()
                productionNum = mNumberReport.toString()
            }

            // Blocks submission while an image is required but none has been uploaded.
            if (mKey == "FLAG_NO_IMAGE") {
                ToastUtils.showShort("请上传图片")
                return@setOnClickListener
            }

            var report = ProcedureReportRequest(
                intent.getStringExtra("PROCEDURE_ID"),
                intent.getStringExtra("RECORD_ID"),
                productionCount,
                productionNum,
                mKey
            )
            proveViewModel.postReport(report)
        }


        binding.etNumberEnd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Clearing the field only resets the label; mNumberEnd and mNumberReport keep
                // their previous values.
                if (s.isEmpty()) {
                    binding.tvNumberReport.text = "本次报工数量："
                    return
                }
                try {
                    // Text that does not parse, such as "." alone, leaves the earlier values and
                    // label unchanged.
                    mNumberEnd = s.toString().toDouble()
                } catch (e: Exception) {
                    return
                }

                // With start 120.5 and entered 130, the report becomes 9.5 and is shown through
                // OrderUtils' decimal format.
                mNumberReport = mNumberEnd - mNumberStart

                binding.tvNumberReport.text = "本次报工数量：" + OrderUtils.getDecimalFormat().format(
                    mNumberReport
                )
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun getViewModel(): BaseViewModel {
        return proveViewModel
    }

    fun takePhotos() {
        Matisse.from(this)
            .choose(com.zhihu.matisse.MimeType.of(MimeType.JPEG, MimeType.PNG))
            .capture(true)
            .captureStrategy(
                MatisseUtil.strategy(applicationContext)
            )
            .originalEnable(true)
            .maxOriginalSize(10)
            .imageEngine(GlideLoader())
            .showSingleMediaType(true)
            .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Once the permission result is handled, the picker is launched again through takePhotos.
        MatisseUtil.handle(this, grantResults) {
            takePhotos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first returned path is uploaded; an empty or missing result does nothing.
            if (!CollectionUtils.isEmpty(Matisse.obtainPathResult(data))) {
                val f: File = FileUtils.getFileByPath(
                    Matisse.obtainPathResult(data)[0]
                )

                uploadImage(f)

                // Logs whether the user chose to send the original image.
                Log.e("OnActivityResult ", "" + Matisse.obtainOriginalState(data))
            }
        }
    }

    /**
     * Wraps the file as a multipart part named "file" with the file's own name. The view model's
     * upload result arrives through the mUploadData observer set up in onCreate.
     */
    private fun uploadImage(file: File) {
        //构建body
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        proveViewModel.upload(part)
    }
}
