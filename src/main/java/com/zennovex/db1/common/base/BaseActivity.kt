/*
 * Base activity that applies a white status and navigation bar through ImmersionBar unless a
 * subclass opts out, and links an optional view model to the screen. The view model's loading flag
 * shows or hides a loading dialog that is created on first use, and its messages appear as short
 * toasts. A subclass can also route the back key through a chosen view's click so that leaving
 * needs a confirmation. openSureDialogFlag stores that view, sets the flag and installs the
 * confirm listener; after that, onBackPressed clicks the view instead of finishing.
 */
package com.zennovex.db1.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.dialog.DialogConfirm
import com.zennovex.common.dialog.DialogLoading
import com.zennovex.db1.common.vm.BaseViewModel
import com.zennovex.db1.common_module.R
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

open class BaseActivity : AppCompatActivity() {

    /**
     * Created on the first showDialogLoading call and reused afterwards; it stays null until then.
     */
    private var mDialogLoading: DialogLoading? = null
    /**
     * Set only by openSureDialogFlag; together with a non-null mBack it makes back presses click
     * mBack instead.
     */
    protected var mDialogForBack = false
    protected var mBack: View? = null
    /**
     * Never assigned here, so reading it before a subclass assigns it throws.
     */
    lateinit var loadService: LoadService<Any>

    /**
     * Subclasses return their view model so onCreate can observe it; returning null skips all
     * observing.
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Return true to skip the default ImmersionBar setup in onCreate.
     */
    open fun setImmersionBarBySelf(): Boolean {
        return false
    }

    open fun showDialogLoading() {
        if (mDialogLoading == null) {
            mDialogLoading = DialogLoading(this)
        }
        // The isShowing check stops repeated true loading values from calling show again.
        if (mDialogLoading != null && !mDialogLoading!!.isShowing) {
            mDialogLoading!!.show()
        }
    }

    open fun hideDialogLoading() {
        if (mDialogLoading != null && mDialogLoading!!.isShowing) {
            mDialogLoading!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!setImmersionBarBySelf()) {//只有true时才会自行设置了状态栏
            ImmersionBar.with(this)
                .statusBarColor(R.color.color_ffffff)
                .navigationBarColor(R.color.color_ffffff)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init()
        }

        // The observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        getViewModel()?.apply {
            subscribeLoading().observe(this@BaseActivity, {
                if (it) {
                    showDialogLoading()
                } else {
                    hideDialogLoading()
                }
            })
            subscribeMessage().observe(this@BaseActivity, {
                ToastUtils.showShort(it)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a loading dialog that is still visible when the activity is destroyed.
        hideDialogLoading()
    }

    /**
     * The fields must be set before initDialogForBack runs, because it checks both before
     * installing the listener.
     */
    open fun openSureDialogFlag(v: View) {
        mBack = v
        mDialogForBack = true
        initDialogForBack()
    }

    override fun onBackPressed() {
        if (mDialogForBack && mBack != null) {
            // callOnClick runs the confirm listener, so the activity finishes only if the user
            // answers yes.
            mBack!!.callOnClick()
            return
        }
        super.onBackPressed()
    }

    open fun initDialogForBack() {
        if (mDialogForBack && mBack != null) {
            // This replaces any click listener the view already had.
            mBack!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    DialogConfirm.showConfirmDialog(
                        this@BaseActivity, getString(R.string.confirm_input_message), getString(
                            R.string.confirm
                        ), object : DialogConfirm.IDialogActionListener {
                            override fun yes() {
                                finish()
                            }

                            // Answering no closes the dialog and leaves the activity open.
                            override fun no() {}
                        })
                }
            })
        }
    }
}
