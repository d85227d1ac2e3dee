/* Stand-in for CameraX's UseCase (see ProcessCameraProvider.java): what a camera is bound with. */
package androidx.camera.core;

public abstract class UseCase {
}
