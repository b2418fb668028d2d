package app.dorrotec.listeners;

import databinding.ScreenGuardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delayed action that turns the shield switch back on.
 */
public final class EnableShieldAction extends Lambda implements Function0 {

    public final ScreenGuardBinding binding;

    public EnableShieldAction(final ScreenGuardBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.simpleToggle.setEnabled(true);
        return Unit.INSTANCE;
    }

}
