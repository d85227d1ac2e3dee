/* Stand-in for CameraX's MeteringPointFactory (see ProcessCameraProvider.java): turns a tap into a point to focus on. */
package androidx.camera.core;

public class MeteringPointFactory {
    /**
     * x and y are ignored and each point is an empty object, whereas CameraX's factories turn the
     * coordinates into a normalized point.
     */
    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}
