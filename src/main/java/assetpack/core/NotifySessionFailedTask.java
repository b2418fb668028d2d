package assetpack.core;

import android.os.Bundle;
import android.os.RemoteException;

import internal.AssetModuleServiceProxy;
import internal.RemoteTask;
import tasks.TaskSource;

/**
 * Reports a failed session to the service, identified only by session id.
 */
public final class NotifySessionFailedTask extends RemoteTask {
    public final AssetPackService s;
    public final int sessionId;
    public final TaskSource callback;

    public NotifySessionFailedTask(AssetPackService assetPackService, TaskSource task, int sessionId, TaskSource callback) {
        super(task);
        this.s = assetPackService;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AssetPackService assetPackService = this.s;
        try {
            AssetModuleServiceProxy proxy = (AssetModuleServiceProxy) assetPackService.serviceManager.service;
            String packageName = assetPackService.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            proxy.notifySessionFailed(packageName, bundle, AssetPackService.versionBundle(), new NotifySessionFailedCallback(this.s, this.callback));
        } catch (RemoteException e) {
            AssetPackService.LOGGER.logException(e, "notifySessionFailed");
        }
    }
}
