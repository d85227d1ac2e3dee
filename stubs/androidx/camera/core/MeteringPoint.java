/* Stand-in for CameraX's MeteringPoint (see ProcessCameraProvider.java): a point to focus on. */
package androidx.camera.core;

public final class MeteringPoint {
}
