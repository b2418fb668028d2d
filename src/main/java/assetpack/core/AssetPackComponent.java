package assetpack.core;

import com.google.android.gms.internal.ads.dv1;
import com.google.android.gms.internal.ads.lb1;
import com.google.android.gms.internal.ads.nl1;
import com.google.android.gms.internal.ads.qn0;
import com.google.android.gms.internal.ads.r01;

import facade.ManagerFacadeProvider;
import internal.DelegateProvider;
import internal.Provider;
import internal.Providers;
import logging.Logger;
import shared.DefaultProviders;
import wiring.ContextBoundProvider;

public final class AssetPackComponent {
    public final Provider assetPackManager;

    public AssetPackComponent(AssetPackDependencies assetPackDependencies) {
        ContextHolder contextHolder = new ContextHolder(assetPackDependencies);
        Provider packageInfoProvider = Providers.cached(new ContextIndexedProvider(contextHolder, 0));
        Provider packStorageProvider = Providers.cached(new PairedIndexedProvider(contextHolder, packageInfoProvider, 0));
        Provider fileHelperProvider = Providers.cached(androidx.activity.y_2.S);
        Provider settingsProvider = Providers.cached(StaticProviders.SETTINGS);
        Provider integrityProvider = Providers.cached(new TripleIndexedProvider(packStorageProvider, packageInfoProvider, settingsProvider, 0));
        Provider contextBoundProvider = Providers.cached(new ContextBoundProvider(contextHolder, fileHelperProvider, integrityProvider));
        Provider subdirectoryProvider = Providers.cached(new ContextIndexedProvider(contextHolder, 1));
        // Delegates break dependency cycles: providers built now reference the pack service before
        // it exists.
        DelegateProvider packServiceDelegate = new DelegateProvider();
        Provider executorProvider = Providers.cached(androidx.activity.y_2.T);
        Provider sessionManagerProvider = Providers.cached(new SessionManagerProvider(packStorageProvider, packServiceDelegate, fileHelperProvider, executorProvider));
        DelegateProvider stateStoreDelegate = new DelegateProvider();
        Provider mergeStepProvider = Providers.cached(new dv1(packStorageProvider, packServiceDelegate, stateStoreDelegate, fileHelperProvider, integrityProvider));
        Provider loggingStepProvider = Providers.cached(new Logger(packStorageProvider));
        Provider verifyStepProvider = Providers.cached(new IndexedProvider(packStorageProvider, 1));
        Provider compositeStepProvider = Providers.cached(new CompositeProvider(packStorageProvider, packServiceDelegate, sessionManagerProvider, executorProvider, fileHelperProvider, settingsProvider, integrityProvider));
        Provider moveStepProvider = Providers.cached(new PairedIndexedProvider(packStorageProvider, packServiceDelegate, 1));
        Provider cleanupStepProvider = Providers.cached(new nl1(packStorageProvider, packServiceDelegate, sessionManagerProvider, executorProvider, fileHelperProvider));
        Provider sessionLookupProvider = Providers.cached(new lb1(19, packServiceDelegate));
        Provider extractionStepProvider = Providers.cached(new MergingProvider(sessionManagerProvider, packStorageProvider, sessionLookupProvider, settingsProvider));
        Provider pipelineProvider = Providers.cached(new r01(sessionManagerProvider, packServiceDelegate, mergeStepProvider, loggingStepProvider, verifyStepProvider, compositeStepProvider, moveStepProvider, cleanupStepProvider, extractionStepProvider));
        Provider statusMapperProvider = Providers.cached(AssetPackConstants.LOGGER_HOLDER);
        Provider defaultProvider = Providers.cached(DefaultProviders.DEFAULT);
        Provider stateStoreProvider = Providers.cached(new PackStateStoreProvider(contextHolder, sessionManagerProvider, pipelineProvider, packServiceDelegate, fileHelperProvider, statusMapperProvider, executorProvider, defaultProvider, integrityProvider));
        // Each delegate may be set only once; a second assignment throws IllegalStateException.
        if (stateStoreDelegate.delegate != null) {
            throw new IllegalStateException();
        } else {
            stateStoreDelegate.delegate = stateStoreProvider;
            // Built after the state store delegate is set, and before the pack service delegate,
            // because the pack service depends on this manager.
            Provider packManagerProvider = Providers.cached(new AssetPackManagerFactory(subdirectoryProvider, stateStoreDelegate, fileHelperProvider, contextHolder, packageInfoProvider, executorProvider, integrityProvider));
            Provider packServiceProvider = Providers.cached(new TripleIndexedProvider(contextHolder, contextBoundProvider, packManagerProvider, 1));
            if (packServiceDelegate.delegate != null) {
                throw new IllegalStateException();
            } else {
                packServiceDelegate.delegate = packServiceProvider;
                Provider appInfoProvider = Providers.cached(new ContextIndexedProvider(contextHolder, 2));
                Provider coordinatorProvider = Providers.cached(new AssetPackCoordinatorFactory(packStorageProvider, packServiceDelegate, stateStoreDelegate, appInfoProvider, sessionManagerProvider, fileHelperProvider, statusMapperProvider, executorProvider, settingsProvider, integrityProvider));
                // The cached result is discarded and nothing else holds it, so this provider has
                // no effect here.
                Providers.cached(new qn0(coordinatorProvider, 10, contextHolder));
                Provider contextStepProvider = Providers.cached(new IndexedProvider(contextHolder, 0));
                this.assetPackManager = Providers.cached(new ManagerFacadeProvider(contextHolder, packStorageProvider, coordinatorProvider, contextStepProvider));
            }
        }
    }
}
