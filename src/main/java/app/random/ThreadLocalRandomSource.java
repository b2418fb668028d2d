package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Random source that takes its Random from per-instance storage rather than a shared object.
 */
public final class ThreadLocalRandomSource extends RandomSourceBase {
    public final Storage storage = new Storage();

    @Override
    public final Random getRandom() {
        // The stored value is checked non-null before the cast, so a missing instance fails here
        // rather than at the caller.
        Object random = this.storage.get();
        Intrinsics.d("implStorage.get()", random);
        return (Random) random;
    }
}
