// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The keywords that the app's code calls. */
public class Common {
    /** Pixels per dip, set by BALayout.setDeviceScale. */
    public static float Density = 1;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    /** Percent of the activity's width as last set (its layout params), in pixels. */
    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getLayoutParams().width);
    }

    /** Percent of the activity's height as last set (its layout params), in pixels. */
    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getLayoutParams().height);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /**
     * Resumes the sub on the main thread once ms milliseconds have passed. A wait that ends while the
     * activity is paused resumes the sub when the activity resumes; a sub whose activity has finished
     * is dropped.
     */
    public static void Sleep(BA ba, BA.ResumableSub sub, int ms) {
        BA.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ba.activity != null && ba.activity.isFinishing()) {
                    return;
                }
                if (ba.sharedProcessBA.activityPaused) {
                    ba.sharedProcessBA.heldDuringPause.add(this);
                    return;
                }
                try {
                    sub.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, ms);
    }

    /** Starts the activity class of that name in the app's package, from the module's current activity. */
    public static void StartActivity(BA ba, Object activity) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Context context = activityBA == null ? ba.context : activityBA.context;
        Intent intent = new Intent().setClassName(context,
                ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>() { }, BitmapFactory.decodeStream(in));
        }
    }
}
