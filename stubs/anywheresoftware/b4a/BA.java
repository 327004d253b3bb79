// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Ties a module's subs to their events. A process BA binds the static {@code _name} subs of its
 * class; an activity BA made with that process BA shares its subs and its shared state.
 */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /** The application, for the keywords that are called without a BA (assets, folders). */
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String packageName;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs;
    public Exception lastException;

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.packageName = packageName;
        this.className = className;
        applicationContext = context.getApplicationContext();
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        htSubs = processBA == null ? new HashMap<>() : processBA.htSubs;
    }

    /** State shared by a module's process BA and its activity BA. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean activityPaused;
        /** What was held back while the activity was paused, in the order it came; run when it resumes. */
        public final ArrayList<Runnable> heldDuringPause = new ArrayList<>();
    }

    /** A sub that waits: {@code resume} runs it from {@code state} on, and is called again when the wait ends. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public void loadHtSubs(Class<?> c) {
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
        if (!paused) {
            ArrayList<Runnable> held = new ArrayList<>(sharedProcessBA.heldDuringPause);
            sharedProcessBA.heldDuringPause.clear();
            for (Runnable r : held) {
                r.run();
            }
        }
    }

    /**
     * Calls the sub of that event with the params and returns its result. Nothing is called, and
     * null returned, when no such sub exists, or while the activity is paused unless allowDuringPause.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event,
                              boolean throwErrorIfMissingParams, Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null || (sharedProcessBA.activityPaused && !allowDuringPause)) {
            return null;
        }
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromUI(Object sender, String event, Object... params) {
        return raiseEvent(sender, event, params);
    }

    /** Posts the event to the main thread, where it is raised even if the activity has not resumed yet. */
    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
                                              boolean throwErrorIfMissingParams, Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingParams, params));
    }

    /** No hook is registered in this app, so no hook takes over. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** This app awaits no activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /** There is no debug shell here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        lastException = e;
        Log.w("B4A", e);
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }
}
