package assetpack.core;

import android.os.Bundle;
import android.os.RemoteException;

import internal.AssetModuleServiceProxy;
import internal.RemoteTask;
import tasks.TaskSource;

/**
 * Tells the service that one module of a session is done; the module name and session id travel in
 * the request bundle.
 */
public final class NotifyModuleCompletedTask extends RemoteTask {
    public final AssetPackService u;
    public final int sessionId;
    public final String moduleName;
    public final TaskSource callback;
    public final int statusCode;

    public NotifyModuleCompletedTask(AssetPackService assetPackService, TaskSource task, int sessionId, String moduleName, TaskSource callback, int statusCode) {
        super(task);
        this.u = assetPackService;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.statusCode = statusCode;
    }

    @Override
    public final void execute() {
        try {
            AssetModuleServiceProxy proxy = (AssetModuleServiceProxy) this.u.serviceManager.service;
            String packageName = this.u.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            proxy.notifyModuleCompleted(packageName, bundle, AssetPackService.versionBundle(), new NotifyModuleCompletedCallback(this.u, this.callback, this.sessionId, this.moduleName, this.statusCode));
        } catch (RemoteException e) {
            AssetPackService.LOGGER.logException(e, "notifyModuleCompleted");
        }
    }
}
