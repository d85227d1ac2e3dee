/*
 * Stand-in for Matisse (com.zhihu.matisse), the picture picker, which no registry here serves. Only
 * the members the app calls. Instead of its own gallery screen it hands the choice to the device:
 * forResult opens the system's picture picker, with the camera offered beside it when capture is
 * on, and obtainPathResult turns what comes back into the path of a local file.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    /** Where picked pictures are copied to; set by from(). */
    private static Context appContext;
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(java.util.Set<MimeType> types) {
        return new SelectionCreator(this, types);
    }

    /**
     * The path of the picked picture: a file address as it is, other content copied into the
     * cache, a camera snapshot saved there as a JPEG. Empty when nothing was picked.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        // Null data gives an empty list here, whereas Matisse itself reads the paths from the
        // intent's extras and would throw on null.
        if (data == null) return paths;
        try {
            Uri uri = data.getData();
            File dir = new File(appContext.getCacheDir(), "matisse");
            dir.mkdirs();
            if (uri != null && "file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else if (uri != null) {
                File out = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                     OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                paths.add(out.getPath());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                File out = new File(dir, System.currentTimeMillis() + ".jpg");
                try (OutputStream os = new FileOutputStream(out)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                paths.add(out.getPath());
            }
        } catch (Exception e) {
            // Any failure empties the list instead of throwing, including a null appContext when
            // from() was never called; Matisse needs no from() to read its result.
            paths.clear();
        }
        return paths;
    }

    /** The device's pickers hand back the picture itself, so a picked picture is the original. */
    public static boolean obtainOriginalState(Intent data) {
        return !obtainPathResult(data).isEmpty();
    }
}
