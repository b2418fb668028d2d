package assetpack.core;

import android.os.RemoteException;

import internal.AssetModuleServiceProxy;
import internal.RemoteTask;
import tasks.TaskSource;

public final class KeepAliveTask extends RemoteTask {
    public final AssetPackService manager;
    public final TaskSource callback;

    public KeepAliveTask(AssetPackService assetPackService, TaskSource task, TaskSource callback) {
        super(task);
        this.manager = assetPackService;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AssetPackService assetPackService = this.manager;
        // Uses the separate keep-alive connection rather than the main service connection.
        try {
            ((AssetModuleServiceProxy) assetPackService.keepAliveServiceManager.service).keepAlive(assetPackService.packageName, AssetPackService.versionBundle(), new KeepAliveCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            AssetPackService.LOGGER.logException(e, "keepAlive");
        }
    }
}
