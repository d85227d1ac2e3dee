/* Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served; see
 * androidx/camera/lifecycle/ProcessCameraProvider.java): a plain view where the camera's frames would show. */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        // Returns a factory whose points ignore their coordinates, whereas CameraX's PreviewView
        // maps view coordinates onto the camera image.
        return new MeteringPointFactory();
    }
}
