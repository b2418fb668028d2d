package app.tracing;

import android.os.Trace;

import e8.a0_2;
import e8.c_2;
import e8.f_2;

/**
 * Wraps a component's factory so that creating the component is traced as a section named after it.
 */
public final class TracingComponent implements f_2 {
    public final String sectionName;
    public final c_2 delegate;

    @Override
    public final Object e(a0_2 container) {
        // The finally block pairs every beginSection with an endSection, so the section also
        // closes when the wrapped factory throws.
        try {
            Trace.beginSection(this.sectionName);
            // Creation is delegated to the wrapped component's own factory, so the traced result
            // is the same object it would build.
            return this.delegate.f.e(container);
        } finally {
            Trace.endSection();
        }
    }

    public TracingComponent(String sectionName, c_2 component) {
        this.sectionName = sectionName;
        this.delegate = component;
    }
}
