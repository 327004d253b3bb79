/*
 * Shows a full-screen info screen whose one label holds two entries of the word list main has
 * loaded, joined by a newline. onCreate builds the process BA once, finishes an older paused
 * instance, installs an empty BALayout and posts WaitForLayout. WaitForLayout polls until the
 * layout is measured and then calls afterFirstLayout, which creates the activity BA and raises
 * globals (making the label wrapper), activity_create (filling it) and activity_resume, in that
 * order. Later resumes go through ResumeMessage, and onPause raises activity_pause and clears
 * mostCurrent; the static fields carry this state across instances.
 */
package Music.td;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * The info screen, opened from main's icoon. It shows the info text of the language chosen in main:
 * lines 2 and 7 of the word list that main has loaded. Back returns to main.
 */
public class info extends Activity implements B4AActivity {
	/**
	 * The instance whose events run; onCreate and onResume set it, onPause clears it, and each
	 * posted task checks it so that a stale instance does nothing.
	 */
	public static info mostCurrent;
	/**
	 * Reset in each onCreate and set by WaitForLayout, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is true only until the first creation
	 * in the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Outlives instances: the first onCreate creates it and binds this class's static underscore
	 * subs, and later creations reuse it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

public static final boolean fullScreen = true;
public static final boolean includeTitle = false;
/**
 * Weakly holds a paused, non-finishing instance so the next onCreate can finish it.
 */
public static WeakReference<Activity> previousOne;
public LabelWrapper _infolabel = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "Music.td", "Music.td.info"))
                    .loadHtSubs(getClass());
        } else {
            // Only a paused instance that was not finishing is left in previousOne; finishing it
            // here keeps one info screen alive.
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (info).");
                    activity.finish();
                }
            }
        }
        // Until afterFirstLayout unpauses, raiseEvent drops every event that is not raised with
        // allowDuringPause.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops an earlier instance's activity BA until afterFirstLayout stores this one's.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        // The layout has no width until Android measures it, so the rest of the setup waits for
        // WaitForLayout.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; then this one
        // sets nothing up.
        if (this != mostCurrent) {
            return;
        }
        // Shares processBA's bound subs and shared state, so events raised through either reach
        // the same methods.
        activityBA = new BA(this, layout, info.processBA, "Music.td", "Music.td.info");
        info.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // Must come before activity_create: the globals sub creates _infolabel, which
        // activity_create writes to.
        initializeGlobals();
        BA.LogInfo("** Activity (info) Create " + (isFirst ? "(first time)" : "") + " **");
        // allowDuringPause is true because the shared BA is still paused at this point.
        info.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The instance can stop being current while activity_create runs, so this is checked
        // again.
        if (this != mostCurrent) {
            return;
        }
        // Unpausing first runs anything held during the pause, before activity_resume.
        info.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (info) Resume **");
        info.processBA.raiseEvent(null, "activity_resume");
    }

    /** info has no menu. */
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that comes before afterFirstLayout has run has no events to report.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        BA.LogInfo("** Activity (info) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed: it is true when the activity is going away, as
        // after Back.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that stays alive is remembered, for the next onCreate to finish.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // activityBA is null on a new instance's first resume; afterFirstLayout raises
        // activity_resume itself then.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("info",mostCurrent.activityBA);
// Lines 2 and 7 of the word file are the ones that main leaves for this screen.
mostCurrent._infolabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(main._bw.Get(2))+"\n"+BA.ObjectToString(main._bw.Get(7))));
return "";
}
/**
 * Pause and resume need no work here; the label keeps its text.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._infolabel = new LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

    /**
     * Posted from onResume, it raises activity_resume only if the instance that posted it is still
     * current.
     */
    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so that a queued message does not keep a destroyed instance alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            info mostCurrent = info.mostCurrent;
            // If another instance became current, or this one paused, before the message ran, no
            // resume is raised.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                info.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (info) Resume **");
                info.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, pins that size into the layout params
     * and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops the polling once setup has run, or when a pause has left no current instance.
            if (info.afterFirstLayout || info.mostCurrent == null) {
                return;
            }
            if (info.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pinning the measured size into the layout params keeps it readable there; the tests'
            // perY scales percentages by this height.
            info.mostCurrent.layout.getLayoutParams().height = info.mostCurrent.layout.getHeight();
            info.mostCurrent.layout.getLayoutParams().width = info.mostCurrent.layout.getWidth();
            info.afterFirstLayout = true;
            info.mostCurrent.afterFirstLayout();
        }
    }
}
