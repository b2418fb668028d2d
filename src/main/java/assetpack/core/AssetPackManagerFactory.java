package assetpack.core;

import android.content.Context;

import internal.DelegateProvider;
import internal.LazyProvider;
import internal.Provider;
import internal.Providers;

import java.io.File;

public final class AssetPackManagerFactory implements Provider {
    public final Provider contextProvider;
    public final Provider stateProvider;
    public final Provider fileProvider;
    public final Provider contextHolder;
    public final Provider clockProvider;
    public final Provider executorProvider;
    public final Provider listenerProvider;

    public AssetPackManagerFactory(Provider contextProvider, DelegateProvider stateProvider, Provider fileProvider, ContextHolder contextHolder, Provider clockProvider, Provider executorProvider, Provider listenerProvider) {
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.fileProvider = fileProvider;
        this.contextHolder = contextHolder;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        String subdirectory = (String) this.contextProvider.get();
        Object stateStore = this.stateProvider.get();
        Object fileHelper = this.fileProvider.get();
        Context context = ((ContextHolder) this.contextHolder).getContext();
        Object packageInfo = this.clockProvider.get();
        LazyProvider executor = Providers.lazy(this.executorProvider);
        Object integrity = this.listenerProvider.get();
        Object logger = AssetPackManager.LOGGER;
        PackStateStore packStateStore = (PackStateStore) stateStore;
        FileSystemHelper fileSystemHelper = (FileSystemHelper) fileHelper;
        PackageInfoSource packageInfoSource = (PackageInfoSource) packageInfo;
        IntegrityChecker listener = (IntegrityChecker) integrity;

        File file;
        // Without a subdirectory, the app's external files root is used directly;
        // getExternalFilesDir may return null when storage is unavailable.
        if (subdirectory != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            file = new File(externalFilesDir, subdirectory);
        } else {
            file = context.getExternalFilesDir(null);
        }
        return new AssetPackManager(file, packStateStore, context, packageInfoSource, executor);
    }
}
