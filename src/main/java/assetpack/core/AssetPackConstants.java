package assetpack.core;

import mapping.StatusMapperProvider;

public final class AssetPackConstants {
    /**
     * A single shared instance, cached by the component as the status mapper provider.
     */
    public static final StatusMapperProvider LOGGER_HOLDER = new StatusMapperProvider();
}
