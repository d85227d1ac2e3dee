/*
 * Gates the Matisse image picker behind storage and camera permissions. start checks all three
 * permissions and either runs the given action at once or asks Android for them under requestCode.
 * handle then takes the grant results for that request: it runs the same action when every
 * permission was granted, and shows a dialog when the first was denied. The picker is set up for
 * images only, with camera capture and Glide loading, and the caller may adjust it before it opens
 * under forResult.
 */
package com.zennovex.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.zennovex.common.R;
import com.zennovex.common.dialog.DialogCenter;
import com.zennovex.common.imageloader.GlideLoader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class MatisseUtil {

    public static final String[] MATISSE_REQUIRE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public interface Predicate<T> {
        boolean test(final T t);
    }

    /**
     * Stops at the first failing element; an empty array gives true.
     */
    public static boolean all(final String[] array, final Predicate<String> o) {
        for (String s : array) {
            if (!o.test(s)) {
                return false;
            }
        }
        return true;
    }

    public static boolean all(final int[] array, final Predicate<Integer> o) {
        for (int s : array) {
            if (!o.test(s)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPermissionsGranted(Activity activity) {
        // Before API 23 permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return all(MATISSE_REQUIRE_PERMISSIONS, s -> activity.checkSelfPermission(s) ==
                    PackageManager.PERMISSION_GRANTED);
        } else {
            return true;
        }
    }

    public static void start(Activity activity, final int requestCode, final Runnable onGranted) {
        if (isPermissionsGranted(activity)) {
            onGranted.run();
        } else {
            // onGranted is not run on this path; the caller must pass it to handle together with
            // the results.
            ActivityCompat.requestPermissions(activity, MATISSE_REQUIRE_PERMISSIONS, requestCode);
        }
    }

    public interface Apply<T> {
        T apply(final T t);
    }

    public static void start(Activity activity, final int requestCode,
                             final int forResult, Apply<SelectionCreator> apply) {
        start(activity, requestCode, () -> {
            SelectionCreator select = Matisse.from(activity)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .captureStrategy(strategy(activity))
                    .imageEngine(new GlideLoader())
                    .showSingleMediaType(true);
            // apply must return the creator to use, because its result replaces select.
            select = apply.apply(select);
            select.forResult(forResult);
        });
    }

    public static void handle(Activity activity, final int[] grantResults, final Runnable onGranted) {
        // Empty results still run onGranted. If the first permission is granted but a later one is
        // denied, neither the action nor the dialog runs.
        if (grantResults.length == 0) {
            onGranted.run();
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (all(grantResults, integer -> integer == PackageManager.PERMISSION_GRANTED)) {
                onGranted.run();
            }
        } else {
            DialogCenter dialogCenter = new DialogCenter(activity);
            dialogCenter.setTitle(activity.getString(R.string.permission_storage_required));
            dialogCenter.setPositiveButton(R.string.button_ok, v -> dialogCenter.dismiss());
            dialogCenter.show();
        }
    }

    public static CaptureStrategy strategy(Context context) {
        // The authority is the package name followed by .fileProvider and must match a
        // FileProvider the app declares.
        return new CaptureStrategy(true, String.format("%s.fileProvider", context.getPackageName()), "test");
    }

}
