package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import e8.c_2;
import e8.g_2;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements g_2 {
    @Override
    public final List<c_2<?>> a(ComponentRegistrar componentRegistrar) {
        c_2 component;
        // One entry is kept per input component, in input order.
        ArrayList components = new ArrayList();
        for (c_2 original : componentRegistrar.getComponents()) {
            String name = original.a;
            // Only named components get a traced factory; the rest pass through unchanged.
            if (name != null) {
                // Only the factory is replaced; every other field is copied from the original, and
                // the new factory still builds through the original's.
                component = new c_2(name, original.b, original.c, original.d, original.e, new TracingComponent(name, original), original.g);
            } else {
                component = original;
            }
            components.add(component);
        }
        return components;
    }
}
