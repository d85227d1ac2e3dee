/* Stand-in for CameraX's Preview (see ProcessCameraProvider.java): no frames come to show. */
package androidx.camera.core;

public final class Preview extends UseCase {
    /**
     * The provider is ignored in this stub, whereas CameraX asks it for a surface and streams the
     * camera's frames into it.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
