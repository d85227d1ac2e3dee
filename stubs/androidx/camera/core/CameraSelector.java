/* Stand-in for CameraX's CameraSelector (see ProcessCameraProvider.java): the default camera. */
package androidx.camera.core;

public final class CameraSelector {
    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
