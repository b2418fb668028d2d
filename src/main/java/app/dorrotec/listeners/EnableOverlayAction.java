package app.dorrotec.listeners;

import databinding.ScreenGuardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delayed action that turns the overlay switch back on.
 */
public final class EnableOverlayAction extends Lambda implements Function0 {

    public final ScreenGuardBinding binding;

    public EnableOverlayAction(final ScreenGuardBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.rowToggle.setEnabled(true);
        return Unit.INSTANCE;
    }

}
