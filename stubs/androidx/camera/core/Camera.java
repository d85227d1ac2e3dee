/* Stand-in for CameraX's Camera (androidx.camera, not served; see ProcessCameraProvider.java): a bound camera. */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
