package app.dorrotec.listeners;

import databinding.ScreenGuardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delayed action that turns the flag switch back on.
 */
public final class EnableFlagAction extends Lambda implements Function0 {

    public final ScreenGuardBinding binding;

    public EnableFlagAction(final ScreenGuardBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.singleToggle.setEnabled(true);
        return Unit.INSTANCE;
    }

}
