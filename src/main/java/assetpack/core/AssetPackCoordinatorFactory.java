package assetpack.core;

import appinfo.AppInfo;
import common.PackSettings;
import internal.DelegateProvider;
import internal.LazyProvider;
import internal.Provider;
import internal.Providers;

public final class AssetPackCoordinatorFactory implements Provider {
    public final Provider contextProvider;
    public final Provider packStorageProvider;
    public final Provider stateProvider;
    public final Provider executorProvider;
    public final Provider fileProvider;
    public final Provider serviceProvider;
    public final Provider listenerProvider;
    public final Provider clockProvider;
    public final Provider loggerProvider;
    public final Provider threadProvider;

    public AssetPackCoordinatorFactory(Provider contextProvider, DelegateProvider packStorageProvider, DelegateProvider stateProvider, Provider executorProvider, Provider fileProvider, Provider serviceProvider, Provider listenerProvider, Provider clockProvider, Provider loggerProvider, Provider threadProvider) {
        this.contextProvider = contextProvider;
        this.packStorageProvider = packStorageProvider;
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
        this.fileProvider = fileProvider;
        this.serviceProvider = serviceProvider;
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.threadProvider = threadProvider;
    }

    @Override
    public final Object get() {
        Object storage = this.contextProvider.get();
        // Wrapped lazily because this delegate is filled in after the factory is built in the
        // component graph.
        LazyProvider lazyState = Providers.lazy(this.packStorageProvider);
        Object stateStore = this.stateProvider.get();
        AppInfo appInfo = (AppInfo) this.executorProvider.get();
        Object session = this.fileProvider.get();
        Object fileHelper = this.serviceProvider.get();
        Object statusMapper = this.listenerProvider.get();
        LazyProvider executor = Providers.lazy(this.clockProvider);
        PackSettings settings = (PackSettings) this.loggerProvider.get();
        Object integrity = this.threadProvider.get();
        Object logger = AssetPackCoordinator.LOGGER;
        PackStorage packStorage = (PackStorage) storage;
        PackStateStore packStateStore = (PackStateStore) stateStore;
        SessionManager sessionManager = (SessionManager) session;
        FileSystemHelper fileSystemHelper = (FileSystemHelper) fileHelper;
        StatusMapper mapper = (StatusMapper) statusMapper;
        IntegrityChecker integrityChecker = (IntegrityChecker) integrity;
        return new AssetPackCoordinator(packStorage, lazyState, packStateStore, executor);
    }
}
