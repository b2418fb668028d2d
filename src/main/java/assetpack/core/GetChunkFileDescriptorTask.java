package assetpack.core;

import android.os.Bundle;
import android.os.RemoteException;

import internal.AssetModuleServiceProxy;
import internal.RemoteTask;
import tasks.TaskSource;

public final class GetChunkFileDescriptorTask extends RemoteTask {
    public final AssetPackService manager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskSource callback;

    public GetChunkFileDescriptorTask(AssetPackService assetPackService, TaskSource task, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskSource callback) {
        super(task);
        this.manager = assetPackService;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        TaskSource callback = this.callback;
        int sessionId = this.sessionId;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleName = this.moduleName;
        AssetPackService assetPackService = this.manager;
        try {
            AssetModuleServiceProxy proxy = (AssetModuleServiceProxy) assetPackService.serviceManager.service;
            String packageName = assetPackService.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            proxy.getChunkFileDescriptor(packageName, bundle, AssetPackService.versionBundle(), new GetChunkFileDescriptorCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            AssetPackService.LOGGER.error("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.moduleName, this.sliceId, Integer.valueOf(this.chunkNumber), Integer.valueOf(this.sessionId));
            callback.setException(new RuntimeException(e));
        }
    }
}
