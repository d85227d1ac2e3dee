/* Stand-in for CameraX's CameraInfo (see ProcessCameraProvider.java): torch state (0 off, 1 on), zoom, flash. */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
