/* Stand-in for CameraX (androidx.camera camera-core, camera-camera2, camera-lifecycle, camera-view; no registry
 * here serves them), written from the calls that zxing-lite 2.1.1's classes make. The camera is a device, and none
 * is here: the provider is ready at once and binds a camera that delivers no frames, has no flash and keeps a fixed
 * 1x zoom; its requests succeed and change nothing. */
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new Done<>(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // The owner, selector and use cases are ignored, and every call makes a new camera object;
        // CameraX opens the selected camera and runs the use cases while the owner's lifecycle is
        // started.
        return new NoDevice();
    }

    /** Nothing is bound to a device, so there is nothing to let go. */
    public void unbindAll() {
    }

    private static final class NoDevice implements Camera, CameraControl, CameraInfo, ZoomState {
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(this);

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public float getZoomRatio() {
            return 1f;
        }

        @Override
        public float getMaxZoomRatio() {
            return 1f;
        }

        @Override
        public float getMinZoomRatio() {
            return 1f;
        }

        @Override
        public float getLinearZoom() {
            return 0f;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            // Succeeds and leaves getTorchState() at 0 even though hasFlashUnit() is false;
            // CameraX fails the future with an IllegalStateException when there is no flash unit,
            // and otherwise moves the torch state to on.
            return new Done<>(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            // Any value succeeds and the linear zoom stays 0, whereas CameraX fails the future for
            // a value outside 0 to 1 and otherwise updates the zoom state.
            return new Done<>(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // Any ratio succeeds and the ratio stays 1, whereas CameraX fails the future for a
            // ratio outside the camera's minimum to maximum range.
            return new Done<>(null);
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return new Done<>(null);
        }
    }

    /** A future that is already complete. */
    private static final class Done<V> implements ListenableFuture<V> {
        private final V value;

        Done(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
