package app.binding;

import android.widget.SeekBar;

public final class DualSeekBarBinding {

    public final SeekBar leftSeekBar;

    public final SeekBar rightSeekBar;

    /**
     * Stores both bars as given; neither is checked for null.
     */
    public DualSeekBarBinding(SeekBar leftSeekBar, SeekBar rightSeekBar) {
        this.leftSeekBar = leftSeekBar;
        this.rightSeekBar = rightSeekBar;
    }


}
