/*
 * Runs the screen of an on-screen instrument. The _a_click to _e1_click subs and the _bes to _dis1
 * subs play tones from the _sp pool. The _perc and _akkoord subs play from _spnd and _cords, and
 * the _maf subs play whole tracks through _mediaspeler. At startup onCreate runs first, then
 * WaitForLayout polls until the layout has a width, then afterFirstLayout sets up the globals and
 * raises activity_create and activity_resume. _activity_create loads the layout and sounds, reads
 * INIT.txt, fills button texts from a words file picked by _taal, and places the views by screen
 * percentages. Most state is static and outlives one instance, while the view wrappers live on
 * mostCurrent.
 */
package Music.td;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android may destroy and recreate this activity, so the static fields below keep the sound
 * handles, settings and counter across instances. The static subs reach the views of the live
 * instance through mostCurrent.
 */
public class main extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. The static
	 * click subs call mostCurrent._xxx, so they need a resumed instance. afterFirstLayout and
	 * ResumeMessage compare against this field to drop work meant for an instance that has since
	 * been replaced.
	 */
	public static main mostCurrent;
	/**
	 * onCreate sets this to false, and WaitForLayout sets it to true just before calling
	 * afterFirstLayout(). A poll that is still queued after that returns at once, so create cannot
	 * run twice for one layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * that event as the first-time flag, and in shell mode it decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals subs of main and info run once per
     * process, even though afterFirstLayout calls it on every create.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Created in the first onCreate of the process and reused by every later instance. When
	 * onCreate finds it already set, an older instance may still exist, and previousOne is
	 * checked.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout together with the layout. It stays null until then,
	 * which onResume uses to tell whether afterFirstLayout has already run.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	public Common __c = null;
    /**
     * Null until the first key press, when the result of looking up activity_keypress is stored
     * here. Later presses reuse it, so the lookup runs once per instance. onKeyUpSubExist works
     * the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
public static final boolean fullScreen = true;
public static final boolean includeTitle = false;
/**
 * Holds an instance that paused without finishing. The next onCreate finishes it if it is still
 * alive and not the new instance, so at most one older copy of main is left running. onDestroy
 * clears it.
 */
public static WeakReference<Activity> previousOne;
/**
 * When true, onPause still raises activity_pause but keeps mostCurrent and the paused state.
 * Nothing in this class sets it.
 */
public static boolean dontPause;
/**
 * These view wrappers are instance fields. _globals replaces each one with a new wrapper for every
 * instance before the layout loads. _toetsenvastzetten lays out _a to _e1 as twelve equal slots
 * across the width, and the ButtonWrappers _bes to _dis1 as narrower controls on top of them.
 */
public PanelWrapper _a = null;
public PanelWrapper _b = null;
public PanelWrapper _c = null;
public PanelWrapper _d = null;
public PanelWrapper _e = null;
public ButtonWrapper _cis = null;
public ButtonWrapper _dis = null;
public PanelWrapper _f = null;
public ButtonWrapper _fis = null;
public PanelWrapper _g = null;
public ButtonWrapper _bes = null;
public ButtonWrapper _bes1 = null;
public PanelWrapper _a1 = null;
public PanelWrapper _b1 = null;
public ButtonWrapper _gis = null;
public PanelWrapper _c1 = null;
public PanelWrapper _d1 = null;
public PanelWrapper _e1 = null;
public ButtonWrapper _cis1 = null;
public ButtonWrapper _dis1 = null;
public ButtonWrapper _stop = null;
public ButtonWrapper _maf1 = null;
public ButtonWrapper _maf2 = null;
public ButtonWrapper _maf3 = null;
public ButtonWrapper _maf4 = null;
/**
 * Shows _teller. _tellen rewrites it after each key sub has slept.
 */
public LabelWrapper _tellerlabel = null;
public LabelWrapper _icoon = null;
/**
 * A second row of twelve controls, laid out by _toetsenvastzetten in the same _breed slots as the
 * first row, at top _ph. _perc1 and _perc2 play from _cords and the other ten play from _spnd.
 */
public ButtonWrapper _perc1 = null;
public ButtonWrapper _perc2 = null;
public ButtonWrapper _perc3 = null;
public ButtonWrapper _perc4 = null;
public ButtonWrapper _perc5 = null;
public ButtonWrapper _perc6 = null;
public ButtonWrapper _perc7 = null;
public ButtonWrapper _perc8 = null;
public ButtonWrapper _perc9 = null;
public ButtonWrapper _perc10 = null;
public ButtonWrapper _perc11 = null;
public ButtonWrapper _perc12 = null;
/**
 * Language choosers. Clicking one sets _taal to 1 for _nlkiezen, 2 for _ukkiezen, 3 for _dukiezen
 * or 4 for _frkiezen, swaps the flag images, reloads the texts and saves INIT.txt. _frkiezen is a
 * LabelWrapper, the other three are ButtonWrappers.
 */
public ButtonWrapper _nlkiezen = null;
public ButtonWrapper _ukkiezen = null;
public ButtonWrapper _dukiezen = null;
public LabelWrapper _frkiezen = null;
public LabelWrapper _icoonlabel = null;
/**
 * A third row of twelve labels whose texts come from _zetakkoorden, not from the words file. A
 * click on _akkoordN plays _akkN from _cords.
 */
public LabelWrapper _akkoord1 = null;
public LabelWrapper _akkoord2 = null;
public LabelWrapper _akkoord3 = null;
public LabelWrapper _akkoord4 = null;
public LabelWrapper _akkoord5 = null;
public LabelWrapper _akkoord6 = null;
public LabelWrapper _akkoord7 = null;
public LabelWrapper _akkoord8 = null;
public LabelWrapper _akkoord9 = null;
public LabelWrapper _akkoord10 = null;
public LabelWrapper _akkoord11 = null;
public LabelWrapper _akkoord12 = null;
/**
 * _muza and _muzb switch _scherm between "A" and "B", which moves the three rows to other heights.
 */
public ButtonWrapper _muza = null;
public ButtonWrapper _muzb = null;
/**
 * _xylofoon and _piano reload _sp with one of two file sets and set _pianoja. The selected one
 * turns yellow and the other light gray.
 */
public LabelWrapper _xylofoon = null;
public LabelWrapper _piano = null;
public info _info = null;
/**
 * Chooses the words file and the highlighted flag: 1 WORDSNL, 2 WORDSUK, 3 WORDSDE, 4 WORDSFR. It
 * is 0 only until _initread sets it, and a fresh install gets 2. It is saved as entry 0 of
 * INIT.txt.
 */
public static int _taal = 0;
/**
 * 0 after _xylozetten, 1 after _pianozetten. Only the C1 sub reads it, to pick the volume of
 * _toon16.
 */
public static int _pianoja = 0;
/**
 * The _maf subs and _activity_create call Initialize2 again before each Load, so each track starts
 * on a freshly set up player.
 */
public static MediaPlayerWrapper _mediaspeler = null;
/**
 * Name of the words file in assets. _woordenplaatsen picks it from _taal, and an unmatched _taal
 * leaves the previous name.
 */
public static String _infonaam = "";
/**
 * Pool for the twenty keyboard tones. _xylozetten and _pianozetten each call Initialize(1) and
 * then reload all twenty _toon handles, because a sound id is only valid in the pool that loaded
 * it.
 */
public static SoundPoolWrapper _sp = null;
/**
 * Initialized with two streams in _activity_create, so two _spnd sounds can overlap. _sp and
 * _cords get one stream each, so a new sound in one of those pools can stop the sound still
 * playing in the same pool.
 */
public static SoundPoolWrapper _spnd = null;
public static SoundPoolWrapper _cords = null;
/**
 * Lines of the current words file, in file order. _woordenplaatsen clears and refills it, and
 * _woordenplaatsen2 reads fixed positions from it.
 */
public static List _bw = null;
public static String _line = "";
/**
 * In-memory copy of INIT.txt. Entry 0 is _taal and entry 1 is _scherm. _initwrite overwrites both
 * by index, so the list must hold at least two entries first.
 */
public static List _feiten = null;
/**
 * Sound ids returned by _sp.Load. _toon1 to _toon12 load A.mp3 to GIS.mp3 (or the p variants), and
 * _toon13 to _toon20 load A1 to E1. For example, _a_click plays _toon1 and _a1_click plays
 * _toon13.
 */
public static int _toon1 = 0;
public static int _toon2 = 0;
public static int _toon3 = 0;
public static int _toon4 = 0;
public static int _toon5 = 0;
public static int _toon6 = 0;
public static int _toon7 = 0;
public static int _toon8 = 0;
public static int _toon9 = 0;
public static int _toon10 = 0;
public static int _toon11 = 0;
public static int _toon12 = 0;
public static int _toon13 = 0;
public static int _toon14 = 0;
public static int _toon15 = 0;
public static int _toon16 = 0;
public static int _toon17 = 0;
public static int _toon18 = 0;
public static int _toon19 = 0;
public static int _toon20 = 0;
/**
 * Sound ids in _spnd for _perc3 to _perc12, which each play the matching _pN. There is no _p1 or
 * _p2, because _perc1 and _perc2 play _akk13 and _akk14 from _cords.
 */
public static int _p3 = 0;
public static int _p4 = 0;
public static int _p5 = 0;
public static int _p6 = 0;
public static int _p7 = 0;
public static int _p8 = 0;
public static int _p9 = 0;
public static int _p10 = 0;
public static int _p11 = 0;
public static int _p12 = 0;
/**
 * Sound ids in _cords. _akk1 to _akk12 belong to the _akkoord labels, and _akk13 and _akk14 (AkGm
 * and AkCm) to _perc1 and _perc2.
 */
public static int _akk1 = 0;
public static int _akk2 = 0;
public static int _akk3 = 0;
public static int _akk4 = 0;
public static int _akk5 = 0;
public static int _akk6 = 0;
public static int _akk7 = 0;
public static int _akk8 = 0;
public static int _akk9 = 0;
public static int _akk10 = 0;
public static int _akk11 = 0;
public static int _akk12 = 0;
public static int _akk13 = 0;
public static int _akk14 = 0;
public static RuntimePermissions _rp = null;
/**
 * Folder named Music under the app's external directory from _rp. INIT.txt is read from and
 * written to it.
 */
public static String _muzmap = "";
/**
 * "A" or "B". It chooses the row tops and the _muza and _muzb images in _toetsenvastzetten, and is
 * saved as entry 1 of INIT.txt.
 */
public static String _scherm = "";
/**
 * Counts finished key subs. It is reset to 0 in each _activity_create and raised by _tellen after
 * a key sub's sleep ends.
 */
public static int _teller = 0;
/**
 * Sleep length in milliseconds used by the resumable subs. It is 0 from _process_globals until
 * _toetsenvastzetten sets it to 200.
 */
public static int _slaap = 0;
/**
 * One twelfth of the screen width in pixels, rounded down, so the rows can hold twelve slots. For
 * example, a width of 1080 gives 90.
 */
public static int _breed = 0;
/**
 * Tops in pixels of the key row (_th), the _perc row (_ph) and the _akkoord row (_ah). On a screen
 * 720 high with _scherm "A", they come to about 403, 295 and 194.
 */
public static int _th = 0;
public static int _ph = 0;
public static int _ah = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance of the process builds processBA and records the device scale. Later
        // instances reuse it and instead finish a paused older copy.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "Music.td", "Music.td.main"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // Marked paused until afterFirstLayout has run activity_create, so events are not
        // delivered to an instance that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, or Android rejects it. Both window
        // settings follow the fullScreen and includeTitle constants.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to the old instance's activityBA. afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        // startFromActivity is handed this poller. When it returns true the first poll is posted
        // here after 5 ms, otherwise this method does not post it.
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, true)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Runs once per instance, after WaitForLayout has seen a non-zero width. The order matters:
     * build activityBA, set up the process globals once, then the per-instance globals, then
     * activity_create, and only then mark the instance resumed and raise activity_resume.
     */
    private void afterFirstLayout() {
        // WaitForLayout can fire after a newer instance has taken over. In that case this stale
        // instance must not build anything.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, main.processBA, "Music.td", "Music.td.main");
        main.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(main.processBA)) {
            if (isFirst) {
                main.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            main.processBA.raiseEvent2(null, true, "CREATE", true, "Music.td.main", main.processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Must run before activity_create, because _activity_create uses the static pools and
        // lists that _process_globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        main.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has received true, so later creates in this process
        // get false.
        isFirst = false;
        // activity_create runs app code that may start another activity. If this instance is no
        // longer current, the resume steps are skipped.
        if (this != mostCurrent) {
            return;
        }
        main.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        main.processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection, only from Honeycomb on where the method
        // exists, so menu items added during create show up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an actionbarhomeclick sub exists. The
            // reflection fails quietly and is logged on platforms without an action bar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taps on the action bar home item go to activity_actionbarhomeclick and are reported as
        // handled. Other items fall through to the platform, because their click listeners already
        // raise the events.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // For the Back key on API 18 and up, the key is consumed now and the handler runs from a
            // later message. If the handler returns false, the activity is finished.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.keyCode = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Non-Back keys, and Back below API 18, run the handler at once. A true result means
            // it consumed the key or finished the activity.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raised on every create, after the process globals. It gives the new instance its own
        // view wrappers, so it must run before activity_create loads the layout.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

 /**
  * True when main or info currently has a mostCurrent, that is, when one of the two is resumed.
  */
 public static boolean isAnyActivityVisible() {
     boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (info.mostCurrent != null);
return vis;}
/**
 * Starts the resumable sub at state 0 with no parent instance. It plays at once and returns, and
 * the counter update follows after the sleep.
 */
public static void  _a_click() throws Exception{
ResumableSub_A_Click rsub = new ResumableSub_A_Click(null);
rsub.resume(processBA, null);
}
/**
 * A two-step state machine. State 0 plays _toon1, asks for _slaap milliseconds of sleep and
 * returns. The next call to resume enters state 1, calls _tellen, then loops to state -1 and
 * returns. The state is set to 1 after the Sleep call, which only schedules the later resume.
 */
public static class ResumableSub_A_Click extends BA.ResumableSub {
public ResumableSub_A_Click(main parent) {
this.parent = parent;
}
main parent;

// Plays the tone, waits slaap ms, then updates the counter.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon1,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same two-step pattern as the _a sub, with _toon13, loaded from A1.mp3 or A1p.mp3.
 */
public static void  _a1_click() throws Exception{
ResumableSub_A1_Click rsub = new ResumableSub_A1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_A1_Click extends BA.ResumableSub {
public ResumableSub_A1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon13,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Fits the activity to the full display, loads the Main layout and all sounds, then restores
 * settings and builds the screen. Order matters: _initread must set _taal and _scherm before
 * _woordenplaatsen and _toetsenvastzetten read them, and _zetakkoorden needs the _breed and _ah
 * values that _toetsenvastzetten computes.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
LayoutValues _lv = null;
JavaObject _jo = null;
// Applies the immersive flags before measuring, so the sizes set below cover the area the system
// bars free up.
_activity_windowfocuschanged(true);
_lv = _getrealsize();
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
// Pushes the activity view's bottom and right edges out to the real display size from
// _getrealsize. Height and width are then set to match, so percentage-based sizes use the whole
// screen.
_jo.RunMethod("setBottom",new Object[]{_lv.Height});
_jo.RunMethod("setRight",new Object[]{_lv.Width});
mostCurrent._activity.setHeight(_lv.Height);
mostCurrent._activity.setWidth(_lv.Width);
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// Points _muzmap at the Music folder under the app's external directory before _initread looks for
// INIT.txt there.
_muzmap = _rp.GetSafeDirDefaultExternal("Music");
_spnd.Initialize(2);
// piano.mp3 starts playing from assets on every create, including after a rotation.
_mediaspeler.Initialize2(processBA,"Mediaspeler");
_mediaspeler.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"piano.mp3");
_mediaspeler.Play();
// The xylophone tones are loaded on every create, so _pianoja goes back to 0 with them.
_pianoja = 0;
_xylozetten();
// Ten percussion files load into _spnd. Each returned id is kept in the _p field of the same
// number as the _perc sub that plays it.
_p3 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PaukA.mp3");
_p4 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PaukC.mp3");
_p7 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk2.mp3");
_p5 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk5.mp3");
_p6 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk6.mp3");
_p8 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk8.mp3");
_p9 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk9.mp3");
_p10 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk10.mp3");
_p11 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk11.mp3");
_p12 = _spnd.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Pauk12.mp3");
// Fourteen chord files load into _cords, on a single stream, so a new chord can stop one still
// sounding.
_cords.Initialize(1);
_akk1 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak1.mp3");
_akk2 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak2.mp3");
_akk3 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak3.mp3");
_akk4 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak4.mp3");
_akk5 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak5.mp3");
_akk6 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak6.mp3");
_akk7 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak7.mp3");
_akk8 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak8.mp3");
_akk9 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak9.mp3");
_akk10 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak10.mp3");
_akk11 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak11.mp3");
_akk12 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ak12.mp3");
_akk13 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AkGm.mp3");
_akk14 = _cords.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AkCm.mp3");
// Creates the Music folder when it is missing. Then come settings, texts, key layout and chord
// labels, in the order their inputs require.
_music24mapmaken();
_initread();
_woordenplaatsen();
_toetsenvastzetten();
// Starts with the piano label light gray, matching the xylophone set that _xylozetten just loaded.
mostCurrent._piano.setColor(Colors.LightGray);
_zetakkoorden();
_teller = 0;
// _teller goes back to 0 here, while the label keeps its layout text until _tellen first writes to
// it.
mostCurrent._stop.setColor(Colors.Black);
return "";
}
/**
 * Raised from onRequestPermissionsResult. Only a storage write result leads to creating the Music
 * folder. The result flag is not checked, so a denied request also tries.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_music24mapmaken();
};
return "";
}
public static String  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
// Runs when focus returns, so the system bars hide again after a dialog or a trip to another app.
// A failure is stored on processBA instead of being thrown, so focus handling cannot crash the
// activity.
if (_hasfocus) { 
try {
// Hides the system bars in immersive mode.
AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject()).RunMethod("setSystemUiVisibility",new Object[]{3846});
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
};
return "";
}
/**
 * Each _akkoordN click plays _akkN on _cords with no sleep and no counter update, unlike the key
 * subs.
 */
public static String  _akkoord1_click() throws Exception{
_cords.Play(_akk1,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord10_click() throws Exception{
_cords.Play(_akk10,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord11_click() throws Exception{
_cords.Play(_akk11,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord12_click() throws Exception{
_cords.Play(_akk12,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord2_click() throws Exception{
_cords.Play(_akk2,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord3_click() throws Exception{
_cords.Play(_akk3,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord4_click() throws Exception{
_cords.Play(_akk4,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord5_click() throws Exception{
_cords.Play(_akk5,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord6_click() throws Exception{
_cords.Play(_akk6,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord7_click() throws Exception{
_cords.Play(_akk7,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord8_click() throws Exception{
_cords.Play(_akk8,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _akkoord9_click() throws Exception{
_cords.Play(_akk9,1.0F,1.0F,1,0,1.0F);
return "";
}
/**
 * Same pattern with _toon3, loaded from B.mp3 or Bp.mp3.
 */
public static void  _b_click() throws Exception{
ResumableSub_B_Click rsub = new ResumableSub_B_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_B_Click extends BA.ResumableSub {
public ResumableSub_B_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon3,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon15, loaded from B1.mp3 or B1p.mp3.
 */
public static void  _b1_click() throws Exception{
ResumableSub_B1_Click rsub = new ResumableSub_B1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_B1_Click extends BA.ResumableSub {
public ResumableSub_B1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon15,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon2, loaded from BES.mp3 or BESp.mp3.
 */
public static void  _bes_click() throws Exception{
ResumableSub_BES_Click rsub = new ResumableSub_BES_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BES_Click extends BA.ResumableSub {
public ResumableSub_BES_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon2,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon14, loaded from BES1.mp3 or BES1p.mp3.
 */
public static void  _bes1_click() throws Exception{
ResumableSub_BES1_Click rsub = new ResumableSub_BES1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BES1_Click extends BA.ResumableSub {
public ResumableSub_BES1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon14,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon4, loaded from C.mp3 or Cp.mp3.
 */
public static void  _c_click() throws Exception{
ResumableSub_C_Click rsub = new ResumableSub_C_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_C_Click extends BA.ResumableSub {
public ResumableSub_C_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon4,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Unlike the other key subs, this one branches on _pianoja before sleeping.
 */
public static void  _c1_click() throws Exception{
ResumableSub_C1_Click rsub = new ResumableSub_C1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_C1_Click extends BA.ResumableSub {
public ResumableSub_C1_Click(main parent) {
this.parent = parent;
}
main parent;

// Full volume for the xylophone, half volume for the piano.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Trace: state 0 goes to 1. If _pianoja is 0, it goes to 3, plays at 1.0, then on to 6 and 7.
    // In state 7, a _pianoja of 1 goes to 9 and plays at 0.5. Both paths meet at 12 to sleep, then
    // 13 calls _tellen. Any other _pianoja value plays nothing, but the sub still sleeps and
    // counts.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_pianoja==0) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
main._sp.Play(_toon16,1.0F,1.0F,1,0,1.0F);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_pianoja==1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
main._sp.Play(_toon16,0.5F,0.5F,1,0,1.0F);
break;

case 12:
this.state = -1;
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 13;
return;
case 13:
this.state = -1;
_tellen();
break;
            }
        }
    }
}
/**
 * Same pattern with _toon5, loaded from CIS.mp3 or CISp.mp3.
 */
public static void  _cis_click() throws Exception{
ResumableSub_CIS_Click rsub = new ResumableSub_CIS_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CIS_Click extends BA.ResumableSub {
public ResumableSub_CIS_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon5,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon17, loaded from CIS1.mp3 or CIS1p.mp3.
 */
public static void  _cis1_click() throws Exception{
ResumableSub_CIS1_Click rsub = new ResumableSub_CIS1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CIS1_Click extends BA.ResumableSub {
public ResumableSub_CIS1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon17,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon6, loaded from D.mp3 or Dp.mp3.
 */
public static void  _d_click() throws Exception{
ResumableSub_D_Click rsub = new ResumableSub_D_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_D_Click extends BA.ResumableSub {
public ResumableSub_D_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon6,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon18, loaded from D1.mp3 or D1p.mp3.
 */
public static void  _d1_click() throws Exception{
ResumableSub_D1_Click rsub = new ResumableSub_D1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_D1_Click extends BA.ResumableSub {
public ResumableSub_D1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon18,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon7, loaded from DIS.mp3 or DISp.mp3.
 */
public static void  _dis_click() throws Exception{
ResumableSub_DIS_Click rsub = new ResumableSub_DIS_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_DIS_Click extends BA.ResumableSub {
public ResumableSub_DIS_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon7,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon19, loaded from DIS1.mp3 or DIS1p.mp3.
 */
public static void  _dis1_click() throws Exception{
ResumableSub_DIS1_Click rsub = new ResumableSub_DIS1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_DIS1_Click extends BA.ResumableSub {
public ResumableSub_DIS1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon19,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Sets _taal to 3 and shows brd_flag.jpg on this chooser while the other three get their "2"
 * images. It then reloads the texts from WORDSDE.txt and saves both settings. _initwrite relies on
 * _feiten already holding two entries from _initread.
 */
public static String  _dukiezen_click() throws Exception{
_taal = 3;
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag.jpg").getObject()));
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag2.jpg").getObject()));
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag2.jpg").getObject()));
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag2.jpg").getObject()));
_woordenplaatsen();
_initwrite();
return "";
}
/**
 * Same pattern with _toon8, loaded from E.mp3 or Ep.mp3.
 */
public static void  _e_click() throws Exception{
ResumableSub_E_Click rsub = new ResumableSub_E_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_E_Click extends BA.ResumableSub {
public ResumableSub_E_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon8,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon20, loaded from E1.mp3 or E1p.mp3.
 */
public static void  _e1_click() throws Exception{
ResumableSub_E1_Click rsub = new ResumableSub_E1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_E1_Click extends BA.ResumableSub {
public ResumableSub_E1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon20,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon9, loaded from F.mp3 or Fp.mp3.
 */
public static void  _f_click() throws Exception{
ResumableSub_F_Click rsub = new ResumableSub_F_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_F_Click extends BA.ResumableSub {
public ResumableSub_F_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon9,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Same pattern with _toon10, loaded from FIS.mp3 or FISp.mp3.
 */
public static void  _fis_click() throws Exception{
ResumableSub_FIS_Click rsub = new ResumableSub_FIS_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_FIS_Click extends BA.ResumableSub {
public ResumableSub_FIS_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon10,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Sets _taal to 4, highlights fr_flag.jpg, reloads the texts from WORDSFR.txt and saves. Same
 * steps as the other choosers.
 */
public static String  _frkiezen_click() throws Exception{
_taal = 4;
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag.jpg").getObject()));
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag2.jpg").getObject()));
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag2.jpg").getObject()));
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag2.jpg").getObject()));
_woordenplaatsen();
_initwrite();
return "";
}
/**
 * Same pattern with _toon11, loaded from G.mp3 or Gp.mp3.
 */
public static void  _g_click() throws Exception{
ResumableSub_G_Click rsub = new ResumableSub_G_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_G_Click extends BA.ResumableSub {
public ResumableSub_G_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon11,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Returns the display size in pixels plus a scale factor. On API 17 and up it asks the window
 * service's default display for getRealSize through reflection on a new Point. Older devices get
 * 100% of the activity's current width and height instead.
 */
public static LayoutValues  _getrealsize() throws Exception{
LayoutValues _ret = null;
JavaObject _jo = null;
JavaObject _display = null;
JavaObject _point = null;
double _d = 0;
_ret = new LayoutValues();
// API 17 and up can report the full display size including system bars.
if (Phone.getSdkVersion()>=Build.VERSION_CODES.JELLY_BEAN_MR1) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_display = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethodJO("getSystemService",new Object[]{"window"}).RunMethod("getDefaultDisplay",(Object[])(Common.Null)));
_point = new JavaObject();
_point.InitializeNewInstance("android.graphics.Point",(Object[])(Common.Null));
_display.RunMethod("getRealSize",new Object[]{_point.getObject()});
_ret.Width = (int) (BA.ObjectToNumber(_point.GetField("x")));
_ret.Height = (int) (BA.ObjectToNumber(_point.GetField("y")));
 }else {
_ret.Width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_ret.Height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
 };
// Scale is pixels per dip. DipToCurrent(100) on a density-2.0 screen gives 200, so Scale is 200 /
// 100 = 2.0.
_d = anywheresoftware.b4a.keywords.Common.DipToCurrent(100);
_ret.Scale = (float) (_d/100.0);
return _ret;
}
/**
 * Same pattern with _toon12, loaded from GIS.mp3 or GISp.mp3.
 */
public static void  _gis_click() throws Exception{
ResumableSub_GIS_Click rsub = new ResumableSub_GIS_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_GIS_Click extends BA.ResumableSub {
public ResumableSub_GIS_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
main._sp.Play(_toon12,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
_tellen();
break;
    }
}
}
}
/**
 * Resets the two static strings and gives mostCurrent a new, empty wrapper for each view field. It
 * runs once per instance, before activity_create, so old wrappers from a destroyed instance are
 * not reused.
 */
public static String  _globals() throws Exception{
_infonaam = "";
_line = "";
mostCurrent._a = new PanelWrapper();
mostCurrent._b = new PanelWrapper();
mostCurrent._c = new PanelWrapper();
mostCurrent._d = new PanelWrapper();
mostCurrent._e = new PanelWrapper();
mostCurrent._cis = new ButtonWrapper();
mostCurrent._dis = new ButtonWrapper();
mostCurrent._f = new PanelWrapper();
mostCurrent._fis = new ButtonWrapper();
mostCurrent._g = new PanelWrapper();
mostCurrent._bes = new ButtonWrapper();
mostCurrent._bes1 = new ButtonWrapper();
mostCurrent._a1 = new PanelWrapper();
mostCurrent._b1 = new PanelWrapper();
mostCurrent._gis = new ButtonWrapper();
mostCurrent._c1 = new PanelWrapper();
mostCurrent._d1 = new PanelWrapper();
mostCurrent._e1 = new PanelWrapper();
mostCurrent._cis1 = new ButtonWrapper();
mostCurrent._dis1 = new ButtonWrapper();
mostCurrent._stop = new ButtonWrapper();
mostCurrent._maf1 = new ButtonWrapper();
mostCurrent._maf2 = new ButtonWrapper();
mostCurrent._maf3 = new ButtonWrapper();
mostCurrent._maf4 = new ButtonWrapper();
mostCurrent._tellerlabel = new LabelWrapper();
mostCurrent._icoon = new LabelWrapper();
mostCurrent._perc1 = new ButtonWrapper();
mostCurrent._perc2 = new ButtonWrapper();
mostCurrent._perc3 = new ButtonWrapper();
mostCurrent._perc4 = new ButtonWrapper();
mostCurrent._perc5 = new ButtonWrapper();
mostCurrent._perc6 = new ButtonWrapper();
mostCurrent._perc7 = new ButtonWrapper();
mostCurrent._perc8 = new ButtonWrapper();
mostCurrent._perc9 = new ButtonWrapper();
mostCurrent._perc10 = new ButtonWrapper();
mostCurrent._perc11 = new ButtonWrapper();
mostCurrent._perc12 = new ButtonWrapper();
mostCurrent._nlkiezen = new ButtonWrapper();
mostCurrent._ukkiezen = new ButtonWrapper();
mostCurrent._dukiezen = new ButtonWrapper();
mostCurrent._frkiezen = new LabelWrapper();
mostCurrent._icoonlabel = new LabelWrapper();
mostCurrent._akkoord1 = new LabelWrapper();
mostCurrent._akkoord2 = new LabelWrapper();
mostCurrent._akkoord3 = new LabelWrapper();
mostCurrent._akkoord4 = new LabelWrapper();
mostCurrent._akkoord5 = new LabelWrapper();
mostCurrent._akkoord6 = new LabelWrapper();
mostCurrent._akkoord7 = new LabelWrapper();
mostCurrent._akkoord8 = new LabelWrapper();
mostCurrent._akkoord9 = new LabelWrapper();
mostCurrent._akkoord10 = new LabelWrapper();
mostCurrent._akkoord11 = new LabelWrapper();
mostCurrent._akkoord12 = new LabelWrapper();
mostCurrent._muza = new ButtonWrapper();
mostCurrent._muzb = new ButtonWrapper();
mostCurrent._xylofoon = new LabelWrapper();
mostCurrent._piano = new LabelWrapper();
return "";
}
/**
 * Opens the info activity.
 */
public static String  _icoon_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"info");
return "";
}
/**
 * Loads settings from INIT.txt in _muzmap. The file must hold a number line then a text line, read
 * as _taal and _scherm. When the file is missing, the defaults 2 and "A" go into the cleared list
 * and are written out at once, so the next start finds them.
 */
public static String  _initread() throws Exception{
_feiten.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_muzmap,"INIT.txt")) { 
_feiten = anywheresoftware.b4a.keywords.Common.File.ReadList(_muzmap,"INIT.txt");
_taal = (int)(BA.ObjectToNumber(_feiten.Get(0)));
_scherm = BA.ObjectToString(_feiten.Get(1));
 }else {
_taal = 2;
_feiten.Add(2);
_scherm = "A";
_feiten.Add("A");
_initwrite();
 };
return "";
}
/**
 * Writes the current _taal and _scherm into entries 0 and 1 and saves the whole list to INIT.txt.
 * Any extra entries read from the file are written back unchanged.
 */
public static String  _initwrite() throws Exception{
_feiten.Set(0,_taal);
_feiten.Set(1,_scherm);
anywheresoftware.b4a.keywords.Common.File.WriteList(_muzmap,"INIT.txt",_feiten);
return "";
}
/**
 * Each _maf sub sets up _mediaspeler again and plays one asset: 10muz, 12muz, 11muz and 2muz for
 * _maf1 to _maf4. Starting one replaces the player that was in use.
 */
public static String  _maf1_click() throws Exception{
_mediaspeler.Initialize2(processBA,"Mediaspeler");
_mediaspeler.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"10muz.mp3");
_mediaspeler.Play();
return "";
}
public static String  _maf2_click() throws Exception{
_mediaspeler.Initialize2(processBA,"Mediaspeler");
_mediaspeler.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"12muz.mp3");
_mediaspeler.Play();
return "";
}
public static String  _maf3_click() throws Exception{
_mediaspeler.Initialize2(processBA,"Mediaspeler");
_mediaspeler.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"11muz.mp3");
_mediaspeler.Play();
return "";
}
public static String  _maf4_click() throws Exception{
_mediaspeler.Initialize2(processBA,"Mediaspeler");
_mediaspeler.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2muz.mp3");
_mediaspeler.Play();
return "";
}
/**
 * Creates the Music folder when it does not exist yet, and only then sets _muzmap.
 * _activity_create has already set _muzmap to the same path.
 */
public static String  _music24mapmaken() throws Exception{
if (Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"Music"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(_rp.GetSafeDirDefaultExternal(""),"Music");
_muzmap = _rp.GetSafeDirDefaultExternal("Music");
 };
return "";
}
/**
 * Stores _scherm "A" first, because _toetsenvastzetten picks the row tops from _scherm.
 * _zetakkoorden then reuses the new _ah. Finally the button images are swapped and the choice is
 * saved.
 */
public static String  _muza_click() throws Exception{
_th = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54),mostCurrent.activityBA);
_ph = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39),mostCurrent.activityBA);
_ah = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),mostCurrent.activityBA);
_scherm = "A";
_toetsenvastzetten();
_zetakkoorden();
mostCurrent._muza.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muza.jpg").getObject()));
mostCurrent._muzb.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muzbgr.jpg").getObject()));
_initwrite();
return "";
}
/**
 * Same as the _muza sub with _scherm "B", which on the relayout moves the key row up to 27% and
 * the other two rows down to 85% and 71% of the height.
 */
public static String  _muzb_click() throws Exception{
_th = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),mostCurrent.activityBA);
_ph = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA);
_ah = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74),mostCurrent.activityBA);
_scherm = "B";
_toetsenvastzetten();
_zetakkoorden();
mostCurrent._muzb.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muzb.jpg").getObject()));
mostCurrent._muza.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muzagr.jpg").getObject()));
_initwrite();
return "";
}
/**
 * Sets _taal to 1, highlights nl_flag.jpg, reloads the texts from WORDSNL.txt and saves.
 */
public static String  _nlkiezen_click() throws Exception{
_taal = 1;
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag.jpg").getObject()));
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag2.jpg").getObject()));
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag2.jpg").getObject()));
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag2.jpg").getObject()));
_woordenplaatsen();
_initwrite();
return "";
}
/**
 * Plays _akk13 (AkGm.mp3) from _cords and then sleeps. State 1 ends the sub without calling
 * _tellen, so percussion does not count.
 */
public static void  _perc1_click() throws Exception{
ResumableSub_Perc1_Click rsub = new ResumableSub_Perc1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Perc1_Click extends BA.ResumableSub {
public ResumableSub_Perc1_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cords.Play(_akk13,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
break;
    }
}
}
}
/**
 * _perc4, _perc5, _perc6 and _perc9 to _perc12 play straight away, with no sleep and no state
 * machine.
 */
public static String  _perc10_click() throws Exception{
_spnd.Play(_p10,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _perc11_click() throws Exception{
_spnd.Play(_p11,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _perc12_click() throws Exception{
_spnd.Play(_p12,1.0F,1.0F,1,0,1.0F);
return "";
}
/**
 * Like _perc1, but plays _akk14 (AkCm.mp3).
 */
public static void  _perc2_click() throws Exception{
ResumableSub_Perc2_Click rsub = new ResumableSub_Perc2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Perc2_Click extends BA.ResumableSub {
public ResumableSub_Perc2_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cords.Play(_akk14,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
break;
    }
}
}
}
/**
 * Plays _p3 on _spnd, sleeps _slaap milliseconds, and ends without counting.
 */
public static void  _perc3_click() throws Exception{
ResumableSub_Perc3_Click rsub = new ResumableSub_Perc3_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Perc3_Click extends BA.ResumableSub {
public ResumableSub_Perc3_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_spnd.Play(_p3,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
break;
    }
}
}
}
public static String  _perc4_click() throws Exception{
_spnd.Play(_p4,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _perc5_click() throws Exception{
_spnd.Play(_p5,1.0F,1.0F,1,0,1.0F);
return "";
}
public static String  _perc6_click() throws Exception{
_spnd.Play(_p6,1.0F,1.0F,1,0,1.0F);
return "";
}
/**
 * Plays _p7 (Pauk2.mp3), then sleeps and ends like the _perc3 sub.
 */
public static void  _perc7_click() throws Exception{
ResumableSub_Perc7_Click rsub = new ResumableSub_Perc7_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Perc7_Click extends BA.ResumableSub {
public ResumableSub_Perc7_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_spnd.Play(_p7,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
break;
    }
}
}
}
/**
 * Plays _p8, then sleeps and ends like the _perc3 sub.
 */
public static void  _perc8_click() throws Exception{
ResumableSub_Perc8_Click rsub = new ResumableSub_Perc8_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Perc8_Click extends BA.ResumableSub {
public ResumableSub_Perc8_Click(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_spnd.Play(_p8,1.0F,1.0F,1,0,1.0F);
Common.Sleep(mostCurrent.activityBA,this,_slaap);
this.state = 1;
return;
case 1:
this.state = -1;
break;
    }
}
}
}
public static String  _perc9_click() throws Exception{
_spnd.Play(_p9,1.0F,1.0F,1,0,1.0F);
return "";
}
/**
 * Highlights the piano label, sets _pianoja to 1 and reloads _sp with the p-suffixed files. Sounds
 * already queued on the old pool are lost when it is set up again.
 */
public static String  _piano_click() throws Exception{
mostCurrent._xylofoon.setColor(Colors.LightGray);
mostCurrent._piano.setColor(Colors.Yellow);
_pianoja = 1;
_pianozetten();
return "";
}
/**
 * Sets up _sp again with one stream and loads the twenty piano files. Each _toon field takes the
 * id of the file of the same position, from Ap.mp3 for _toon1 to E1p.mp3 for _toon20.
 */
public static String  _pianozetten() throws Exception{
_sp.Initialize(1);
_toon1 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ap.mp3");
_toon2 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BESp.mp3");
_toon3 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Bp.mp3");
_toon4 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cp.mp3");
_toon5 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CISp.mp3");
_toon6 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Dp.mp3");
_toon7 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DISp.mp3");
_toon8 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ep.mp3");
_toon9 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Fp.mp3");
_toon10 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FISp.mp3");
_toon11 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Gp.mp3");
_toon12 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GISp.mp3");
_toon13 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"A1p.mp3");
_toon14 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BES1p.mp3");
_toon15 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B1p.mp3");
_toon16 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"C1p.mp3");
_toon17 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CIS1p.mp3");
_toon18 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"D1p.mp3");
_toon19 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DIS1p.mp3");
_toon20 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"E1p.mp3");
return "";
}
/**
 * afterFirstLayout calls this on every create, but the flag lets the body run once per process. It
 * also runs the info activity's process globals. A checked exception is rethrown unchecked, so
 * startup stops instead of running with half-built state.
 */
public static void  initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
	    try {
		        main._process_globals();
info._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the three sound pools, the media player, both lists and the permissions object, and
 * zeroes every id and size. These objects are shared by all later instances, so loading sounds
 * into them in one create serves the next.
 */
public static String  _process_globals() throws Exception{
_taal = 0;
_pianoja = 0;
_mediaspeler = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_spnd = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_cords = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_bw = new anywheresoftware.b4a.objects.collections.List();
_feiten = new anywheresoftware.b4a.objects.collections.List();
_toon1 = 0;
_toon2 = 0;
_toon3 = 0;
_toon4 = 0;
_toon5 = 0;
_toon6 = 0;
_toon7 = 0;
_toon8 = 0;
_toon9 = 0;
_toon10 = 0;
_toon11 = 0;
_toon12 = 0;
_toon13 = 0;
_toon14 = 0;
_toon15 = 0;
_toon16 = 0;
_toon17 = 0;
_toon18 = 0;
_toon19 = 0;
_toon20 = 0;
_p3 = 0;
_p4 = 0;
_p5 = 0;
_p6 = 0;
_p7 = 0;
_p8 = 0;
_p9 = 0;
_p10 = 0;
_p11 = 0;
_p12 = 0;
_akk1 = 0;
_akk2 = 0;
_akk3 = 0;
_akk4 = 0;
_akk5 = 0;
_akk6 = 0;
_akk7 = 0;
_akk8 = 0;
_akk9 = 0;
_akk10 = 0;
_akk11 = 0;
_akk12 = 0;
_akk13 = 0;
_akk14 = 0;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_muzmap = "";
_scherm = "";
_teller = 0;
_slaap = 0;
_breed = 0;
_th = 0;
_ph = 0;
_ah = 0;
return "";
}
/**
 * Finishes the activity through its wrapper, which leads to onPause with isFinishing true.
 */
public static String  _stop_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Adds one to _teller and shows the new value. For example, three finished key subs after a create
 * show 3.
 */
public static String  _tellen() throws Exception{
_teller = _teller+1;
mostCurrent._tellerlabel.setText(BA.ObjectToCharSequence(_teller));
return "";
}
/**
 * Lays out the three rows and the top controls from screen percentages and sets their images. Row
 * tops come from _scherm. White-image slots use _breed, and the narrower controls use fixed
 * percentages. It also sets _slaap, so the key subs get their 200 ms sleep only after this has
 * run.
 */
public static String  _toetsenvastzetten() throws Exception{
int _wit = 0;
int _zwart = 0;
int _akkoordhoogte = 0;
// Integer width of one slot. For a width of 1080 px, 1080 / 12 gives 90. Heights on a 720 px
// screen are about 309 for _wit, 187 for _zwart and 100 for _akkoordhoogte.
_breed = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)12);
_wit = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),mostCurrent.activityBA);
_zwart = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26),mostCurrent.activityBA);
_akkoordhoogte = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA);
mostCurrent._a.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._b.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._c.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._d.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._e.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._f.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._g.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._a1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._b1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._c1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._d1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._e1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"WitteToets.jpg").getObject()));
mostCurrent._bes.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._cis.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._dis.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._fis.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._gis.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._bes1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._cis1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._dis1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ZwarteToets.jpg").getObject()));
mostCurrent._icoon.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"iconmusic24.jpg").getObject()));
// The branches for "A" and "B" each set the _muza and _muzb images and the three tops. Any other
// _scherm leaves _th, _ph and _ah as they were.
if ((_scherm).equals("A")) { 
mostCurrent._muza.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muza.jpg").getObject()));
mostCurrent._muzb.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muzbgr.jpg").getObject()));
_th = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),mostCurrent.activityBA);
_ph = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41),mostCurrent.activityBA);
_ah = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA);
 };
if ((_scherm).equals("B")) { 
mostCurrent._muza.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muzagr.jpg").getObject()));
mostCurrent._muzb.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Muzb.jpg").getObject()));
_th = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA);
_ph = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA);
_ah = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71),mostCurrent.activityBA);
 };
// The first slot starts 0.3% in and gives up that much width, so it still ends at _breed. On 1080
// px that is about 3 px left and 87 px wide.
mostCurrent._a.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA));
mostCurrent._a.setWidth(_breed-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA));
mostCurrent._a.setHeight(_wit);
mostCurrent._a.setTop(_th);
mostCurrent._b.setLeft(_breed);
mostCurrent._b.setWidth(_breed);
mostCurrent._b.setHeight(_wit);
mostCurrent._b.setTop(_th);
// These controls use fixed percentages rather than _breed: 5.5% wide, with lefts at 5.5, 22, 30.5,
// 47, 55.5, 63.5, 80 and 88.5. On 1080 px, _bes sits at about 59 and _cis at about 237, each about
// 59 wide.
mostCurrent._bes.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._bes.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._bes.setHeight(_zwart);
mostCurrent._bes.setTop(_th);
mostCurrent._c.setLeft(_breed*2);
mostCurrent._c.setWidth(_breed);
mostCurrent._c.setHeight(_wit);
mostCurrent._c.setTop(_th);
mostCurrent._cis.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._cis.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._cis.setHeight(_zwart);
mostCurrent._cis.setTop(_th);
mostCurrent._d.setLeft(_breed*3);
mostCurrent._d.setWidth(_breed);
mostCurrent._d.setHeight(_wit);
mostCurrent._d.setTop(_th);
mostCurrent._dis.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.5),mostCurrent.activityBA));
mostCurrent._dis.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._dis.setHeight(_zwart);
mostCurrent._dis.setTop(_th);
mostCurrent._e.setLeft(_breed*4);
mostCurrent._e.setWidth(_breed);
mostCurrent._e.setHeight(_wit);
mostCurrent._e.setTop(_th);
mostCurrent._f.setLeft(_breed*5);
mostCurrent._f.setWidth(_breed);
mostCurrent._f.setHeight(_wit);
mostCurrent._f.setTop(_th);
mostCurrent._fis.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA));
mostCurrent._fis.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._fis.setHeight(_zwart);
mostCurrent._fis.setTop(_th);
mostCurrent._g.setLeft(_breed*6);
mostCurrent._g.setWidth(_breed);
mostCurrent._g.setHeight(_wit);
mostCurrent._g.setTop(_th);
mostCurrent._gis.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.5),mostCurrent.activityBA));
mostCurrent._gis.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._gis.setHeight(_zwart);
mostCurrent._gis.setTop(_th);
mostCurrent._a1.setLeft(_breed*7);
mostCurrent._a1.setWidth(_breed);
mostCurrent._a1.setHeight(_wit);
mostCurrent._a1.setTop(_th);
mostCurrent._bes1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.5),mostCurrent.activityBA));
mostCurrent._bes1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._bes1.setHeight(_zwart);
mostCurrent._bes1.setTop(_th);
mostCurrent._b1.setLeft(_breed*8);
mostCurrent._b1.setWidth(_breed);
mostCurrent._b1.setHeight(_wit);
mostCurrent._b1.setTop(_th);
mostCurrent._c1.setLeft(_breed*9);
mostCurrent._c1.setWidth(_breed);
mostCurrent._c1.setHeight(_wit);
mostCurrent._c1.setTop(_th);
mostCurrent._cis1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._cis1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._cis1.setHeight(_zwart);
mostCurrent._cis1.setTop(_th);
mostCurrent._d1.setLeft(_breed*10);
mostCurrent._d1.setWidth(_breed);
mostCurrent._d1.setHeight(_wit);
mostCurrent._d1.setTop(_th);
mostCurrent._dis1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88.5),mostCurrent.activityBA));
mostCurrent._dis1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._dis1.setHeight(_zwart);
mostCurrent._dis1.setTop(_th);
// The last slot is 0.5% wider than _breed, to cover the pixels lost when the width was rounded
// down. On 1080 px that is 90 + 5 = 95, starting at 990.
mostCurrent._e1.setLeft(_breed*11);
mostCurrent._e1.setWidth(_breed+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)));
mostCurrent._e1.setHeight(_wit);
mostCurrent._e1.setTop(_th);
// The four track buttons take colors and sit in a row at 16.5% from the top. Each is 18% wide,
// with lefts 20% apart starting at 11%.
mostCurrent._maf1.setColor(Colors.White);
mostCurrent._maf2.setColor(Colors.Yellow);
mostCurrent._maf3.setColor(Colors.Red);
mostCurrent._maf4.setColor(Colors.Black);
mostCurrent._maf1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._maf1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.5),mostCurrent.activityBA));
mostCurrent._maf1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._maf1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._maf2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA));
mostCurrent._maf2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.5),mostCurrent.activityBA));
mostCurrent._maf2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._maf2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._maf3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA));
mostCurrent._maf3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.5),mostCurrent.activityBA));
mostCurrent._maf3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._maf3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._maf4.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
mostCurrent._maf4.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.5),mostCurrent.activityBA));
mostCurrent._maf4.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._maf4.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._stop.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._stop.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._stop.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._stop.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._tellerlabel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._tellerlabel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._tellerlabel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._tellerlabel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._icoon.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._icoon.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._icoon.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._icoon.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._icoonlabel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (91),mostCurrent.activityBA));
mostCurrent._icoonlabel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._icoonlabel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._icoonlabel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._nlkiezen.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA));
mostCurrent._nlkiezen.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._nlkiezen.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._nlkiezen.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ukkiezen.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74),mostCurrent.activityBA));
mostCurrent._ukkiezen.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._ukkiezen.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ukkiezen.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._dukiezen.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA));
mostCurrent._dukiezen.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._dukiezen.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._dukiezen.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._frkiezen.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),mostCurrent.activityBA));
mostCurrent._frkiezen.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._frkiezen.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._frkiezen.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._muza.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA));
mostCurrent._muza.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._muza.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._muza.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._muzb.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA));
mostCurrent._muzb.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._muzb.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._muzb.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._xylofoon.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),mostCurrent.activityBA));
mostCurrent._xylofoon.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._xylofoon.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._xylofoon.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._piano.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._piano.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._piano.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._piano.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// Highlights the flag for the saved _taal: the matching chooser gets the image without "2" and the
// other three get the "2" images. A _taal outside 1 to 4 leaves the images alone.
if (_taal==1) { 
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag.jpg").getObject()));
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag2.jpg").getObject()));
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag2.jpg").getObject()));
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag2.jpg").getObject()));
 };
if (_taal==2) { 
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag.jpg").getObject()));
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag2.jpg").getObject()));
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag2.jpg").getObject()));
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag2.jpg").getObject()));
 };
if (_taal==3) { 
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag2.jpg").getObject()));
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag2.jpg").getObject()));
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag2.jpg").getObject()));
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag.jpg").getObject()));
 };
if (_taal==4) { 
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag2.jpg").getObject()));
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag2.jpg").getObject()));
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag.jpg").getObject()));
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag2.jpg").getObject()));
 };
mostCurrent._perc1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"AkkCm.jpg").getObject()));
mostCurrent._perc2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"AkkGm.jpg").getObject()));
mostCurrent._perc3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"PaukA.jpg").getObject()));
mostCurrent._perc4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"PaukD.jpg").getObject()));
mostCurrent._perc5.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk5.jpg").getObject()));
mostCurrent._perc6.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk6.jpg").getObject()));
mostCurrent._perc7.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk2.jpg").getObject()));
mostCurrent._perc8.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk8.jpg").getObject()));
mostCurrent._perc9.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk9.jpg").getObject()));
mostCurrent._perc10.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk10.jpg").getObject()));
mostCurrent._perc11.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk11.jpg").getObject()));
mostCurrent._perc12.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Pauk12.jpg").getObject()));
// The second row repeats the slot pattern at top _ph, including the 0.3% inset on the first slot.
// The last slot here does not get the extra 0.5%.
mostCurrent._perc1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA));
mostCurrent._perc1.setWidth(_breed-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA));
mostCurrent._perc1.setHeight(_akkoordhoogte);
mostCurrent._perc1.setTop(_ph);
mostCurrent._perc2.setLeft(_breed);
mostCurrent._perc2.setWidth(_breed);
mostCurrent._perc2.setHeight(_akkoordhoogte);
mostCurrent._perc2.setTop(_ph);
mostCurrent._perc3.setLeft(_breed*2);
mostCurrent._perc3.setWidth(_breed);
mostCurrent._perc3.setHeight(_akkoordhoogte);
mostCurrent._perc3.setTop(_ph);
mostCurrent._perc4.setLeft(_breed*3);
mostCurrent._perc4.setWidth(_breed);
mostCurrent._perc4.setHeight(_akkoordhoogte);
mostCurrent._perc4.setTop(_ph);
mostCurrent._perc5.setLeft(_breed*4);
mostCurrent._perc5.setWidth(_breed);
mostCurrent._perc5.setHeight(_akkoordhoogte);
mostCurrent._perc5.setTop(_ph);
mostCurrent._perc6.setLeft(_breed*5);
mostCurrent._perc6.setWidth(_breed);
mostCurrent._perc6.setHeight(_akkoordhoogte);
mostCurrent._perc6.setTop(_ph);
mostCurrent._perc7.setLeft(_breed*6);
mostCurrent._perc7.setWidth(_breed);
mostCurrent._perc7.setHeight(_akkoordhoogte);
mostCurrent._perc7.setTop(_ph);
mostCurrent._perc8.setLeft(_breed*7);
mostCurrent._perc8.setWidth(_breed);
mostCurrent._perc8.setHeight(_akkoordhoogte);
mostCurrent._perc8.setTop(_ph);
mostCurrent._perc9.setLeft(_breed*8);
mostCurrent._perc9.setWidth(_breed);
mostCurrent._perc9.setHeight(_akkoordhoogte);
mostCurrent._perc9.setTop(_ph);
mostCurrent._perc10.setLeft(_breed*9);
mostCurrent._perc10.setWidth(_breed);
mostCurrent._perc10.setHeight(_akkoordhoogte);
mostCurrent._perc10.setTop(_ph);
mostCurrent._perc11.setLeft(_breed*10);
mostCurrent._perc11.setWidth(_breed);
mostCurrent._perc11.setHeight(_akkoordhoogte);
mostCurrent._perc11.setTop(_ph);
mostCurrent._perc12.setLeft(_breed*11);
mostCurrent._perc12.setWidth(_breed);
mostCurrent._perc12.setHeight(_akkoordhoogte);
mostCurrent._perc12.setTop(_ph);
// Sleep length for the key and percussion subs. It stays 0 until this line first runs.
_slaap = 200;
return "";
}
/**
 * Sets _taal to 2, highlights uk_flag.jpg, reloads the texts from WORDSUK.txt and saves.
 */
public static String  _ukkiezen_click() throws Exception{
_taal = 2;
mostCurrent._nlkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"nl_flag2.jpg").getObject()));
mostCurrent._ukkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"uk_flag.jpg").getObject()));
mostCurrent._dukiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"brd_flag2.jpg").getObject()));
mostCurrent._frkiezen.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"fr_flag2.jpg").getObject()));
_woordenplaatsen();
_initwrite();
return "";
}
/**
 * Reads the assets words file for _taal line by line into _bw, then sets the button texts from it.
 * _line is reset to "" first, or the loop would not run after an earlier read left it null.
 */
public static String  _woordenplaatsen() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_line = "";
if (_taal==1) { 
_infonaam = "WORDSNL.txt";};
if (_taal==2) { 
_infonaam = "WORDSUK.txt";};
if (_taal==3) { 
_infonaam = "WORDSDE.txt";};
if (_taal==4) { 
_infonaam = "WORDSFR.txt";};
// Clearing _bw first means a language switch replaces the list instead of appending, which keeps
// the fixed positions in _woordenplaatsen2 correct.
_bw.Initialize();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirAssets(),_infonaam).getObject());
// Stops when ReadLine returns null at the end of the file. That final null is not added, so _bw
// holds exactly the file's lines.
while (_line!= null) {
_line = _reader.ReadLine();
if (_line!= null) { 
_bw.Add(_line);
 };
 }
;
_reader.Close();
_woordenplaatsen2();
return "";
}
/**
 * Takes texts by position: 0 stop, 1 icon label, 3 to 6 the four track buttons, 8 xylophone, 9
 * piano. Positions 2 and 7 are not used here, and the words file needs at least ten lines.
 */
public static String  _woordenplaatsen2() throws Exception{
mostCurrent._stop.setText(BA.ObjectToCharSequence(_bw.Get(0)));
mostCurrent._maf1.setText(BA.ObjectToCharSequence(_bw.Get(3)));
mostCurrent._maf2.setText(BA.ObjectToCharSequence(_bw.Get(4)));
mostCurrent._maf3.setText(BA.ObjectToCharSequence(_bw.Get(5)));
mostCurrent._maf4.setText(BA.ObjectToCharSequence(_bw.Get(6)));
mostCurrent._xylofoon.setText(BA.ObjectToCharSequence(_bw.Get(8)));
mostCurrent._piano.setText(BA.ObjectToCharSequence(_bw.Get(9)));
mostCurrent._icoonlabel.setText(BA.ObjectToCharSequence(_bw.Get(1)));
return "";
}
/**
 * Highlights the xylophone label, sets _pianoja back to 0 and reloads _sp with the plain file
 * names.
 */
public static String  _xylofoon_click() throws Exception{
mostCurrent._xylofoon.setColor(Colors.Yellow);
mostCurrent._piano.setColor(Colors.LightGray);
_pianoja = 0;
_xylozetten();
return "";
}
/**
 * Same as _pianozetten but loads A.mp3 to E1.mp3. It also runs on every create, so each instance
 * starts with this set.
 */
public static String  _xylozetten() throws Exception{
_sp.Initialize(1);
_toon1 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"A.mp3");
_toon2 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BES.mp3");
_toon3 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B.mp3");
_toon4 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"C.mp3");
_toon5 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CIS.mp3");
_toon6 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"D.mp3");
_toon7 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DIS.mp3");
_toon8 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"E.mp3");
_toon9 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"F.mp3");
_toon10 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FIS.mp3");
_toon11 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"G.mp3");
_toon12 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GIS.mp3");
_toon13 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"A1.mp3");
_toon14 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BES1.mp3");
_toon15 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"B1.mp3");
_toon16 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"C1.mp3");
_toon17 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CIS1.mp3");
_toon18 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"D1.mp3");
_toon19 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DIS1.mp3");
_toon20 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"E1.mp3");
return "";
}
/**
 * Places the twelve chord labels in the _breed slots at top _ah, 13% high, and gives them fixed
 * texts. It must run after _toetsenvastzetten, which sets _breed and _ah.
 */
public static String  _zetakkoorden() throws Exception{
mostCurrent._akkoord1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA));
mostCurrent._akkoord1.setWidth(_breed-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),mostCurrent.activityBA));
mostCurrent._akkoord1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord1.setTop(_ah);
mostCurrent._akkoord1.setText(BA.ObjectToCharSequence("A grt"));
mostCurrent._akkoord2.setLeft(_breed);
mostCurrent._akkoord2.setWidth(_breed);
mostCurrent._akkoord2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord2.setTop(_ah);
mostCurrent._akkoord2.setText(BA.ObjectToCharSequence("G7"));
mostCurrent._akkoord3.setLeft(_breed*2);
mostCurrent._akkoord3.setWidth(_breed);
mostCurrent._akkoord3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord3.setTop(_ah);
mostCurrent._akkoord3.setText(BA.ObjectToCharSequence("C grt"));
mostCurrent._akkoord4.setLeft(_breed*3);
mostCurrent._akkoord4.setWidth(_breed);
mostCurrent._akkoord4.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord4.setTop(_ah);
mostCurrent._akkoord4.setText(BA.ObjectToCharSequence("D grt"));
mostCurrent._akkoord5.setLeft(_breed*4);
mostCurrent._akkoord5.setWidth(_breed);
mostCurrent._akkoord5.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord5.setTop(_ah);
mostCurrent._akkoord5.setText(BA.ObjectToCharSequence("C7"));
mostCurrent._akkoord6.setLeft(_breed*5);
mostCurrent._akkoord6.setWidth(_breed);
mostCurrent._akkoord6.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord6.setTop(_ah);
mostCurrent._akkoord6.setText(BA.ObjectToCharSequence("F grt"));
mostCurrent._akkoord7.setLeft(_breed*6);
mostCurrent._akkoord7.setWidth(_breed);
mostCurrent._akkoord7.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord7.setTop(_ah);
mostCurrent._akkoord7.setText(BA.ObjectToCharSequence("G grt"));
mostCurrent._akkoord8.setLeft(_breed*7);
mostCurrent._akkoord8.setWidth(_breed);
mostCurrent._akkoord8.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord8.setTop(_ah);
mostCurrent._akkoord8.setText(BA.ObjectToCharSequence("D7"));
mostCurrent._akkoord9.setLeft(_breed*8);
mostCurrent._akkoord9.setWidth(_breed);
mostCurrent._akkoord9.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord9.setTop(_ah);
mostCurrent._akkoord9.setText(BA.ObjectToCharSequence("Em"));
mostCurrent._akkoord10.setLeft(_breed*9);
mostCurrent._akkoord10.setWidth(_breed);
mostCurrent._akkoord10.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord10.setTop(_ah);
mostCurrent._akkoord10.setText(BA.ObjectToCharSequence("Am"));
mostCurrent._akkoord11.setLeft(_breed*10);
mostCurrent._akkoord11.setWidth(_breed);
mostCurrent._akkoord11.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord11.setTop(_ah);
mostCurrent._akkoord11.setText(BA.ObjectToCharSequence("Dm"));
mostCurrent._akkoord12.setLeft(_breed*11);
mostCurrent._akkoord12.setWidth(_breed);
mostCurrent._akkoord12.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._akkoord12.setTop(_ah);
mostCurrent._akkoord12.setText(BA.ObjectToCharSequence("E7"));
return "";
}
/**
 * Left empty, so pausing and resuming do nothing beyond the lifecycle handling in onPause and
 * onResume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

    /**
     * Walks the two parallel arrays and raises activity_permissionresult once per permission, with
     * its name and whether it was granted. Empty arrays raise nothing.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);			}
		
	}

    /**
     * Holds the instance weakly, so a queued message does not keep a destroyed activity alive.
     * When it runs, it acts only if that same instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mostCurrent = main.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // Checked again after logging, so activity_resume goes only to the instance that
                // is still current.
                if (mostCurrent != main.mostCurrent) {
                    return;
                }
                main.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress either directly or from a posted message. runDirectly returns true
     * when the key counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        /**
         * An explicit false means the sub declined the key. For Back that finishes the activity
         * and still returns true. For other keys it returns false, so the platform default runs. A
         * null or true result counts as handled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Each menu entry gets its own listener carrying the lowercased event name. A click raises
     * that name plus _click with the item title as sender, and reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width, then fixes its layout params to the
     * measured size and hands over to afterFirstLayout. Returns early when that already ran or no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main.afterFirstLayout) {
                return;
            }
            if (main.mostCurrent == null) {
                return;
            }
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Freezing the params at the measured size keeps the layout that size afterwards, so
            // the percentages used during create stay valid.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

}
