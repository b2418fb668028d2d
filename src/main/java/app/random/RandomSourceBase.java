package app.random;

import java.util.Random;

/**
 * Base for sources that expose a java.util.Random; subclasses decide which instance getRandom
 * returns.
 */
public abstract class RandomSourceBase extends RandomProvider {
    public abstract Random getRandom();

    public final int nextInt2() {
        return getRandom().nextInt();
    }
}
