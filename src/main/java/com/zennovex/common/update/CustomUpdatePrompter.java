/*
 * Shows the update dialog for an entity the parser produced and drives the download through the
 * update proxy. Confirming starts the download and shows a horizontal progress dialog that tracks
 * it. Whether the user may decline or dismiss the dialog depends on the entity's ignorable flag.
 */
package com.zennovex.common.update;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.zennovex.common.R;
import com.zennovex.common.dialog.DialogCenter;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

public class CustomUpdatePrompter implements IUpdatePrompter {
    Context context;

    public CustomUpdatePrompter(Context context) {
        this.context = context;
    }

    /**
     * 消息提示框
     *
     * @param updateEntity 更新信息
     * @param updateProxy  升级代理类
     */
    private void showUpdatePrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        String updateInfo = UpdateUtils.getDisplayUpdateInfo(updateProxy.getContext(), updateEntity);
        // Underscores in the version name become dots, so "1_2_3" becomes "1.2.3". That dotted
        // form is what gets saved as the ignored version.
        String version = updateEntity.getVersionName().replace("_", ".");
        DialogCenter dialogUtils = new DialogCenter(updateProxy.getContext());
        dialogUtils.setTitle(StringUtils.getString(R.string.update_app_message));
        dialogUtils.setContent(updateInfo);
        // The prompt is dismissed before the download starts, so only the progress dialog stays on
        // screen while the file downloads.
        dialogUtils.setPositiveButton(R.string.update_app_ok_button, view -> {
            dialogUtils.dismiss();

            updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                @Override
                public void onStart() {
                    HProgressDialogUtils.showHorizontalProgressDialog(updateProxy.getContext(),
                            context.getString(R.string.update_app_download_progress), false);
                }

                @Override
                public void onProgress(float progress, long total) {
                    // The progress arrives as a fraction and is scaled to a whole percentage, so
                    // 0.456 shows as 46.
                    HProgressDialogUtils.setProgress(Math.round(progress * 100));
                }

                @Override
                public boolean onCompleted(File file) {
                    HProgressDialogUtils.cancel();
                    // Returning true lets the update library go on with its own handling of the
                    // downloaded file after the progress dialog is closed.
                    return true;
                }

                @Override
                public void onError(Throwable throwable) {
                    HProgressDialogUtils.cancel();
                }
            });
        });
        // An ignorable update gets a cancel button that records this version as ignored, and the
        // dialog can be dismissed. A forced update has no cancel button and cannot be dismissed.
        if (updateEntity.isIgnorable()) {
            dialogUtils.setNegativeButton(context.getString(R.string.update_app_cancel_button), view -> {
                UpdateUtils.saveIgnoreVersion(updateProxy.getContext(), version);
            });
            dialogUtils.setCancelable(true);
        } else {
            dialogUtils.setCancelable(false);
        }
        dialogUtils.show();

    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy iUpdateProxy, PromptEntity promptEntity) {
        showUpdatePrompt(updateEntity, iUpdateProxy);
    }
}
