package receiver;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
    /**
     * Static, so the map and the counter are shared process-wide. refCount starts at 1.
     */
    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    public static int refCount = 1;
}
