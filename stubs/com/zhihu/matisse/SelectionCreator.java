/* Stand-in for Matisse's SelectionCreator (see Matisse.java): the choice set up, then started. */
package com.zhihu.matisse;

import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> types;
    private boolean capture;

    SelectionCreator(Matisse matisse, Set<MimeType> types) {
        this.matisse = matisse;
        this.types = types;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    /** The device's camera keeps its own picture, so the strategy's file place is not needed. */
    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    /** The device's pickers always hand back the full picture. */
    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    /**
     * The cap is ignored here; Matisse uses it to limit, in megabytes, how large an original the
     * user may keep.
     */
    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    /** No thumbnails are drawn here: the device's picker draws its own. */
    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean single) {
        return this;
    }

    /** Opens the device's picker for one picture (and its camera when capture is on). */
    public void forResult(int requestCode) {
        String[] mimes = new String[types.size()];
        int i = 0;
        for (MimeType t : types) mimes[i++] = t.type;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimes.length == 1 ? mimes[0] : "image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimes);
        Intent chooser = Intent.createChooser(pick, null);
        if (capture) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        matisse.activity.startActivityForResult(chooser, requestCode);
    }
}
