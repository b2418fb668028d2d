package app.binding;

import android.widget.SeekBar;

public final class SingleSeekBarBinding {

    public final SeekBar seekBar;

    /**
     * Stores the bar as given; no null check is made.
     */
    public SingleSeekBarBinding(SeekBar seekBar) {

        this.seekBar = seekBar;
    }

}
