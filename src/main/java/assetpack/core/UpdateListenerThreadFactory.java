package assetpack.core;

import java.util.concurrent.ThreadFactory;

/**
 * Named threads for delivering update-listener callbacks.
 */
public final class UpdateListenerThreadFactory implements ThreadFactory {
    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    public UpdateListenerThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "UpdateListenerExecutor");
    }
}
