// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    /** A new pool for up to maxStreams sounds at once; the pool before is released with its sounds. */
    public void Initialize(int maxStreams) {
        if (getObject() != null) {
            getObject().release();
        }
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
    }

    /** Loads the file into the pool and returns its sound id there. */
    public int Load(String dir, String fileName) throws IOException {
        if (!dir.equals(File.DIR_ASSETS)) {
            return getObject().load(new java.io.File(dir, fileName).getPath(), 1);
        }
        try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
            return getObject().load(fd, 1);
        }
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
