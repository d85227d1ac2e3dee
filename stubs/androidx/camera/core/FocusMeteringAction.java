/* Stand-in for CameraX's FocusMeteringAction (see ProcessCameraProvider.java): a request to focus on a point. */
package androidx.camera.core;

public final class FocusMeteringAction {
    public static final class Builder {
        /**
         * The point is ignored in this stub, whereas CameraX's builder keeps it as the area to
         * focus and meter on.
         */
        public Builder(MeteringPoint point) {
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
