/*
 * Fragment counterpart of the activity base. It observes an optional view model's loading flag and
 * messages against the view lifecycle, toggles a loading dialog that is created on first use, and
 * shows toasts. The dialog is hidden, not dismissed, on every pause.
 */
package com.zennovex.db1.common.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.zennovex.common.dialog.DialogLoading
import com.zennovex.db1.common.vm.BaseViewModel
import com.kingja.loadsir.core.LoadService

open class BaseFragment: Fragment() {

    protected var mDialogLoading: DialogLoading? = null
    lateinit var loadService: LoadService<Any>

    open fun getViewModel(): BaseViewModel? {
        return null
    }

    open fun showDialogLoading() {
        if (mDialogLoading == null) {
            // While the fragment has no context the dialog stays null, so the show step below is
            // skipped.
            mDialogLoading = context?.let { DialogLoading(it) }
        }
        if (mDialogLoading != null && !mDialogLoading!!.isShowing) {
            mDialogLoading?.show()
        }
    }

    open fun hideDialogLoading() {
        if (mDialogLoading != null && mDialogLoading!!.isShowing) {
            mDialogLoading?.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.apply {
            // viewLifecycleOwner removes these observers when the view is destroyed, so a
            // re-created view does not stack duplicate observers.
            subscribeLoading().observe(viewLifecycleOwner, {
                if (it) {
                    showDialogLoading()
                } else {
                    hideDialogLoading()
                }
            })
            subscribeMessage().observe(viewLifecycleOwner, {
                ToastUtils.showShort(it)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // The hidden dialog instance is kept and shown again by the next showDialogLoading call.
        hideDialogLoading()
    }
}
