package assetpack.core;

import java.util.concurrent.ThreadFactory;

/**
 * Each thread gets the same fixed name, which makes it easy to spot in thread dumps.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    public BackgroundThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "AssetPackBackgroundExecutor");
    }
}
