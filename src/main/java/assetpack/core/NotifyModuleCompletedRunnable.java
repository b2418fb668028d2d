package assetpack.core;

import common.PackOperationException;

/**
 * Runs notifyModuleCompleted off the caller's thread and only logs a PackOperationException.
 */
public final class NotifyModuleCompletedRunnable implements Runnable {
    public final AssetPackManager coordinator;
    public final int sessionId;
    public final String moduleName;

    public NotifyModuleCompletedRunnable(AssetPackManager coordinator2, int sessionId2, String moduleName2) {
        this.coordinator = coordinator2;
        this.sessionId = sessionId2;
        this.moduleName = moduleName2;
    }

    @Override
    public final void run() {
        try {
            this.coordinator.notifyModuleCompleted(this.sessionId, this.moduleName);
        } catch (PackOperationException e) {
            Object[] args = {e};
            AssetPackManager.LOGGER.warn("notifyModuleCompleted failed", args);
        }
    }
}
