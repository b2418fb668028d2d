/*
 * Stand-in for the TickSeekBar library (not served by a Maven registry): a seek bar with a float
 * range and progress, written from the calls in beldavex.GuardOverlay. It reports moves through
 * x9.c_2 with an x9.d_2 holding the progress.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import x9.c_2;
import x9.d_2;

public class TickSeekBar extends SeekBar {
    /** Before API 26 a seek bar starts at 0, so the range is shifted by this much. */
    private int offset;

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMin(float min) {
        // A minimum above the current maximum would be clamped to it, so the maximum goes up first.
        if (getMax() + offset < min) super.setMax(Math.round(min) - offset);
        if (Build.VERSION.SDK_INT >= 26) {
            super.setMin(Math.round(min));
        } else {
            int progress = getProgress();
            int max = getMax() + offset;
            offset = Math.round(min);
            super.setMax(max - offset);
            setProgress(progress);
        }
    }

    public void setMax(float max) {
        int progress = getProgress();
        super.setMax(Math.round(max) - offset);
        setProgress(progress);
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress) - offset);
    }

    /** The progress within the range set, from min to max. */
    @Override
    public synchronized int getProgress() {
        return super.getProgress() + offset;
    }

    public void setOnSeekChangeListener(final c_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                d_2 params = new d_2();
                // fromUser is dropped, and b gets the same whole value as a, where the library's
                // float progress can hold fractions.
                params.a = progress + offset;
                params.b = progress + offset;
                listener.a(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.b(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.c(TickSeekBar.this);
            }
        });
    }
}
