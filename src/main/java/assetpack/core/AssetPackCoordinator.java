package assetpack.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ke;

import internal.LazyProvider;
import listener.StateListenerRegistry;
import logging.Logger;

import java.util.concurrent.Executor;

public final class AssetPackCoordinator {
    public static final Logger LOGGER = new Logger("AssetPackManager");
    public final LazyProvider executorProvider;
    public final PackStorage packStorage;
    public final PackStateStore packStateStore;
    public final LazyProvider stateProvider;

    public AssetPackCoordinator(PackStorage packStorage2, LazyProvider stateProvider2, PackStateStore packStateStore2, LazyProvider executorProvider2) {
        new Handler(Looper.getMainLooper());
        this.packStorage = packStorage2;
        this.stateProvider = stateProvider2;
        this.packStateStore = packStateStore2;
        this.executorProvider = executorProvider2;
    }

    public final void setActive(boolean active) {
        boolean isSplitUpdateInProgress;
        StateListenerRegistry registry = this.packStateStore;
        synchronized (registry) {
            isSplitUpdateInProgress = registry.receiver != null;
        }
        // The receiver state is read before enabling, so the executor job only runs when
        // activating while no receiver was registered yet.
        StateListenerRegistry store = this.packStateStore;
        synchronized (store) {
            store.enabled = active;
            store.updateReceiver();
        }
        // Deactivating, or activating while a receiver already exists, schedules nothing.
        if (active && !isSplitUpdateInProgress) {
            ((Executor) this.executorProvider.get()).execute(new ke(14, this));
        }
    }
}
