// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    /** A new player, which takes the place of the one before (released, so that it stops playing). */
    public void Initialize2(BA ba, String eventName) {
        if (getObject() != null) {
            getObject().release();
        }
        setObject(new MediaPlayer());
    }

    public void Load(String dir, String fileName) throws IOException {
        if (dir.equals(File.DIR_ASSETS)) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            getObject().setDataSource(new java.io.File(dir, fileName).getPath());
        }
        getObject().prepare();
    }

    public void Play() {
        getObject().start();
    }
}
