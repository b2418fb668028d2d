package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Shell until the child-lock service joins the build (README, "not yet joined"). */
public final class ChildLockService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
