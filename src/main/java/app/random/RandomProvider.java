package app.random;

import java.io.Serializable;

public abstract class RandomProvider {

    public static final SerializableRandom DEFAULT = new SerializableRandom();

    static {
        // The class reference is touched before the version is read, so it is initialised first.
        ga.b_2.a.getClass();
        Integer sdkVersion = ia.a_2.a_3.a;
        // Version 34 and above, or an unknown version, use pa.a_2; older versions the thread-local source
        source = (sdkVersion != null && sdkVersion.intValue() < 34 ? 0 : 1) != 0 ? new pa.a_2() : new ThreadLocalRandomSource();
    }

    public static final RandomSourceBase source;

    public static final class SerializableRandom extends RandomProvider implements Serializable {
        public final int nextIntValue() {
            return source.nextInt2();
        }

        public final int nextBoundedInt() {
            // The bound is exclusive, so results run from 0 to 0x7FFEFFFF.
            return source.getRandom().nextInt(0x7FFF0000);
        }

    }
}
