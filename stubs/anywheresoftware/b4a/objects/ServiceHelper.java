// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** This app has no starter service: nothing waits for one, so the activity goes on at once. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable layoutWait,
                                                boolean isMainActivity) {
            return true;
        }
    }
}
