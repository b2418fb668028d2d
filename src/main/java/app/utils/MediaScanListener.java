package app.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** The media scan after a contact is deleted needs no follow-up. */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Nothing runs when the scan finishes; the path and uri are ignored.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
