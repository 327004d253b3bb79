/*
 * Runs the app's jobs under Robolectric. Each test starts main as Android would, taps views by
 * resource name, and checks texts, view positions, backgrounds, the INIT.txt settings file and the
 * sounds played. The AssetSoundPool shadow maps each SoundPool load back to its asset by the
 * asset's offset. It records each play as that name, the left volume and which of main's pools
 * played it. setUp clears those records, and start resets main's and info's process statics so
 * that each test begins as a fresh process. idle advances the main looper, which runs the app's
 * delayed work, such as layout waits and timed counts.
 */
package Music.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import anywheresoftware.b4a.BALayout;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

/** The jobs of shared/JOBS.md, each run from main as Android creates it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.AssetSoundPool.class)
public class JobsTest {
    /** Tells the host's SoundPool which asset each load was, so that plays can be told apart. */
    @Implements(SoundPool.class)
    public static class AssetSoundPool extends ShadowSoundPool {
        /**
         * For each pool, the asset names in load order; a sound id is a position plus one, so a
         * pool's first load gets id 1.
         */
        static final Map<SoundPool, List<String>> loads = new HashMap<>();
        static final List<String> plays = new ArrayList<>();
        @RealObject SoundPool pool;

        @Implementation
        protected int load(AssetFileDescriptor afd, int priority) {
            List<String> ids = loads.computeIfAbsent(pool, p -> new ArrayList<>());
            ids.add(assetAt(afd.getStartOffset()));
            return ids.size();
        }

        @Implementation
        @Override
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerIId) {
            plays.add(loads.get(pool).get(soundId - 1) + "@" + left + (pool == main._cords.getObject() ? " cords"
                    : pool == main._spnd.getObject() ? " spnd" : ""));
            // Returns what ShadowSoundPool's play returns, so main sees its usual result.
            return super._play(soundId, left, right, priority, loop, rate, playerIId);
        }
    }

    /** The sound assets by their offset in the resource apk, read once. */
    static final Map<Long, String> soundsByOffset = new HashMap<>();

    static String assetAt(long offset) {
        // Built on first use from each .mp3 at the top level of the assets; an offset that matches
        // none of them records "?", which makes the expected plays fail to match.
        if (soundsByOffset.isEmpty()) {
            try {
                for (String name : RuntimeEnvironment.getApplication().getAssets().list("")) {
                    if (name.endsWith(".mp3")) {
                        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
                            soundsByOffset.put(fd.getStartOffset(), name);
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return soundsByOffset.getOrDefault(offset, "?");
    }

    ActivityController<main> controller;
    main activity;

    @Before
    public void setUp() {
        AssetSoundPool.loads.clear();
        AssetSoundPool.plays.clear();
        // Lets the shadow MediaPlayer name a file-descriptor source by its asset, which
        // assertPlayerPlays compares with DataSource.toDataSource(asset).
        DataSource.setFileDescriptorTransform((fd, offset) -> assetAt(offset));
        // Gives every source default media info, so the shadow player accepts whatever main plays.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        start();
    }

    /** Starts the app as a new process would: the process-wide statics as they are before any start. */
    void start() {
        try {
            // main keeps processGlobalsRun private, so reflection resets it along with the public
            // statics below.
            java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
            run.setAccessible(true);
            run.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // With processBA null, onCreate builds a new BA, as info.onCreate does, and isFirst makes
        // activity_create see its first time.
        main.processBA = null;
        main.isFirst = true;
        main.previousOne = null;
        info.processBA = null;
        info.isFirst = true;
        info.mostCurrent = null;
        open();
    }

    /** Opens main again in this process, as the user does from the launcher. */
    void open() {
        // setup runs create, start and resume and makes the activity visible; idle(50) then lets
        // the 5 ms layout polls, and the create and resume events after them, run.
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        idle(50);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    <T extends View> T view(Activity a, String id) {
        // Looks the id up by its name in the app's package.
        return a.findViewById(a.getResources().getIdentifier(id, "id", "Music.td"));
    }

    void tap(String id) {
        // performClick is true only when a click listener ran, so a view that is not wired fails
        // with its id as the message.
        assertTrue(id, view(activity, id).performClick());
    }

    String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /**
     * Lines in file order, read as UTF-8 and indexed from 0, so get(0) is the first line.
     */
    static List<String> words(String file) throws IOException {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open(file), "UTF-8"))) {
            List<String> lines = new ArrayList<>();
            for (String l = r.readLine(); l != null; l = r.readLine()) {
                lines.add(l);
            }
            return lines;
        }
    }

    static List<String> initTxt() throws IOException {
        // Two lines are expected: the chosen language's number and the layout letter, such as
        // ["2", "A"] at the first start.
        return Files.readAllLines(new File(main._muzmap, "INIT.txt").toPath());
    }

    int top(String id) {
        return ((BALayout.LayoutParams) view(activity, id).getLayoutParams()).top;
    }

    int perY(float p) {
        // Takes a percentage of the layout height that the layout wait pinned, truncated by the
        // int cast; a height of 1000 gives perY(56) = 560.
        return (int) (p / 100 * activity.layout.getLayoutParams().height);
    }

    static void assertPlayerPlays(String asset) {
        MediaPlayer mp = main._mediaspeler.getObject();
        assertTrue(mp.isPlaying());
        assertEquals(DataSource.toDataSource(asset), shadowOf(mp).getDataSource());
    }

    /** Whether the view shows that image asset, told by their colours. */
    boolean shows(String id, String asset) throws IOException {
        // Only pixel (1,1) is compared, so two images that match there count as the same.
        int shown = ((BitmapDrawable) view(activity, id).getBackground()).getBitmap().getPixel(1, 1);
        return shown == BitmapFactory.decodeStream(activity.getAssets().open(asset)).getPixel(1, 1);
    }

    @Test
    public void job1_openTheApp() throws IOException {
        Window w = activity.getWindow();
        assertTrue(w.hasFeature(Window.FEATURE_NO_TITLE));
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
        assertTrue((w.getAttributes().flags & 1024) != 0);
        assertPlayerPlays("piano.mp3");
        assertEquals(Arrays.asList("2", "A"), initTxt());
        List<String> uk = words("WORDSUK.txt");
        // Each label takes a fixed index in the word list: 0 for stop, 3 for maf1, 6 for maf4, 8
        // and 9 for the instruments, and 1 for the icon label.
        assertEquals(uk.get(0), text(activity, "stop"));
        assertEquals(uk.get(3), text(activity, "maf1"));
        assertEquals(uk.get(6), text(activity, "maf4"));
        assertEquals(uk.get(8), text(activity, "xylofoon"));
        assertEquals(uk.get(9), text(activity, "piano"));
        assertEquals(uk.get(1), text(activity, "icoonlabel"));
        assertEquals(perY(56), top("a"));
        assertEquals(perY(41), top("perc5"));
        assertEquals(perY(27), top("akkoord5"));
        assertEquals(0, main._teller);
        assertTrue(shows("ukkiezen", "uk_flag.jpg") && shows("nlkiezen", "nl_flag2.jpg"));
    }

    /**
     * The twenty keys; each plays the asset named by its upper-cased id, so "bes1" plays BES1.mp3.
     */
    static final String[] KEYS = {"a", "bes", "b", "c", "cis", "d", "dis", "e", "f", "fis", "g", "gis",
            "a1", "bes1", "b1", "c1", "cis1", "d1", "dis1", "e1"};

    @Test
    public void job2_eachKeyPlaysItsToneAndIsCountedAfter200ms() {
        List<String> expected = new ArrayList<>();
        for (String key : KEYS) {
            tap(key);
            expected.add(key.toUpperCase() + ".mp3@1.0");
        }
        assertEquals(expected, AssetSoundPool.plays);
        // Taps take no looper time, so all twenty are counted together once 200 ms have passed:
        // blank at 150 ms, "20" at 210 ms.
        idle(150);
        assertEquals("", text(activity, "tellerlabel"));
        idle(60);
        assertEquals("20", text(activity, "tellerlabel"));
    }

    @Test
    public void job2_aWaitEndingWhileMainIsPausedCountsOnResumeAndIsDroppedAfterStop() {
        tap("c");
        tap("d");
        tap("icoon");
        // icoon starts info; pausing main then lets the 200 ms wait end while main is paused.
        controller.pause();
        idle(250);
        controller.resume();
        idle(10);
        // The count that was held during the pause shows after the resume.
        assertEquals("2", text(activity, "tellerlabel"));
        tap("e");
        tap("stop");
        controller.pause();
        idle(250);
        // After stop, a wait that ends while main is paused is not counted in the next instance.
        open();
        assertEquals(0, main._teller);
    }

    @Test
    public void job2_c1PlaysAtHalfVolumeWithThePiano() {
        tap("piano");
        tap("c1");
        tap("xylofoon");
        tap("c1");
        tap("piano");
        tap("stop");
        // Reopening without start keeps the process statics, yet the piano choice is not kept: the
        // last tap plays the xylophone's C1.mp3.
        controller.pause().stop().destroy();
        open();
        tap("c1");
        // Only the piano's C1p sound plays at half volume.
        assertEquals(Arrays.asList("C1p.mp3@0.5", "C1.mp3@1.0", "C1.mp3@1.0"), AssetSoundPool.plays);
    }

    int color(String id) {
        return ((ColorDrawable) view(activity, id).getBackground()).getColor();
    }

    @Test
    public void job3_chooseTheInstrument() {
        tap("piano");
        assertEquals(Color.YELLOW, color("piano"));
        assertEquals(Color.LTGRAY, color("xylofoon"));
        tap("a");
        tap("e1");
        tap("xylofoon");
        assertEquals(Color.YELLOW, color("xylofoon"));
        assertEquals(Color.LTGRAY, color("piano"));
        tap("a");
        // The "p" suffix marks the piano's sounds.
        assertEquals(Arrays.asList("Ap.mp3@1.0", "E1p.mp3@1.0", "A.mp3@1.0"), AssetSoundPool.plays);
    }

    @Test
    public void job4_padsPlayTheirSoundsAndAreNotCounted() {
        for (int i = 1; i <= 12; i++) {
            tap("perc" + i);
        }
        // perc1 and perc2 play on the cords pool, and perc3 to perc12 play on spnd.
        assertEquals(Arrays.asList("AkGm.mp3@1.0 cords", "AkCm.mp3@1.0 cords", "PaukA.mp3@1.0 spnd",
                "PaukC.mp3@1.0 spnd", "Pauk5.mp3@1.0 spnd", "Pauk6.mp3@1.0 spnd", "Pauk2.mp3@1.0 spnd",
                "Pauk8.mp3@1.0 spnd", "Pauk9.mp3@1.0 spnd", "Pauk10.mp3@1.0 spnd", "Pauk11.mp3@1.0 spnd",
                "Pauk12.mp3@1.0 spnd"), AssetSoundPool.plays);
        // Well past the 200 ms counting wait, yet nothing has been counted.
        idle(300);
        assertEquals(0, main._teller);
    }

    @Test
    public void job5_chordLabelsShowTheirNamesAndPlayTheirChords() {
        String[] names = {"A grt", "G7", "C grt", "D grt", "C7", "F grt", "G grt", "D7", "Em", "Am", "Dm", "E7"};
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            assertEquals(names[i - 1], text(activity, "akkoord" + i));
            tap("akkoord" + i);
            // Chord i plays Ak<i>.mp3 on the cords pool.
            expected.add("Ak" + i + ".mp3@1.0 cords");
        }
        assertEquals(expected, AssetSoundPool.plays);
    }

    @Test
    public void job6_melodyButtonsPlayTheirMelodies() {
        String[] melodies = {"10muz.mp3", "12muz.mp3", "11muz.mp3", "2muz.mp3"};
        for (int i = 1; i <= 4; i++) {
            tap("maf" + i);
            // Melodies go through main's MediaPlayer, not a SoundPool.
            assertPlayerPlays(melodies[i - 1]);
        }
    }

    @Test
    public void job7_chooseTheLanguage() throws IOException {
        String[][] flags = {{"nlkiezen", "nl_flag", "WORDSNL.txt"}, {"ukkiezen", "uk_flag", "WORDSUK.txt"},
                {"dukiezen", "brd_flag", "WORDSDE.txt"}, {"frkiezen", "fr_flag", "WORDSFR.txt"}};
        for (int chosen = 0; chosen < 4; chosen++) {
            tap(flags[chosen][0]);
            for (int i = 0; i < 4; i++) {
                // The chosen flag shows its plain image, and every other flag shows its "2"
                // variant.
                String image = flags[i][1] + (i == chosen ? ".jpg" : "2.jpg");
                assertTrue(flags[chosen][0] + " shows " + image, shows(flags[i][0], image));
            }
            List<String> words = words(flags[chosen][2]);
            assertEquals(words.get(0), text(activity, "stop"));
            assertEquals(words.get(5), text(activity, "maf3"));
            // The first line of INIT.txt is the language's number, 1 to 4 in flags order; the
            // layout letter stays "A".
            assertEquals(Arrays.asList(String.valueOf(chosen + 1), "A"), initTxt());
        }
    }

    @Test
    public void job8_chooseTheScreenLayout() throws IOException {
        // Layout B puts the keys at 27%, the pads at 85% and the chords at 71%; layout A puts them
        // at 56%, 41% and 27%.
        tap("muzb");
        assertEquals(perY(27), top("c"));
        assertEquals(perY(27), top("fis"));
        assertEquals(perY(85), top("perc1"));
        assertEquals(perY(71), top("akkoord12"));
        assertTrue(shows("muzb", "Muzb.jpg") && shows("muza", "Muzagr.jpg"));
        assertEquals(Arrays.asList("2", "B"), initTxt());
        tap("muza");
        assertEquals(perY(56), top("c"));
        assertEquals(perY(41), top("perc1"));
        assertEquals(perY(27), top("akkoord12"));
        assertTrue(shows("muza", "Muza.jpg") && shows("muzb", "Muzbgr.jpg"));
        assertEquals(Arrays.asList("2", "A"), initTxt());
    }

    @Test
    public void job9_settingsAreReadBackOnTheNextStart() throws IOException {
        tap("dukiezen");
        tap("muzb");
        controller.pause().stop().destroy();
        // start resets the statics, so these values can only come back from INIT.txt: "3" for
        // German and "B" for the layout.
        start();
        assertEquals(words("WORDSDE.txt").get(0), text(activity, "stop"));
        assertTrue(shows("dukiezen", "brd_flag.jpg"));
        assertEquals(perY(85), top("perc1"));
        assertEquals(Arrays.asList("3", "B"), initTxt());
    }

    @Test
    public void job10_infoShowsTheChosenLanguagesText() throws IOException {
        tap("frkiezen");
        tap("icoon");
        // Robolectric does not launch the next activity itself, so info is built from the intent
        // that main recorded.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Music.td.info", intent.getComponent().getClassName());
        // main is paused as it is when info covers it, so only info can count as visible next.
        controller.pause();
        ActivityController<info> infoController = Robolectric.buildActivity(info.class, intent).setup();
        idle(50);
        List<String> fr = words("WORDSFR.txt");
        assertEquals(fr.get(2) + "\n" + fr.get(7), text(infoController.get(), "infolabel"));
        // isAnyActivityVisible sees info resumed even though main is paused.
        assertTrue(main.isAnyActivityVisible());
        infoController.pause();
        assertFalse(main.isAnyActivityVisible());
        infoController.get().onBackPressed();
        assertTrue(infoController.get().isFinishing());
    }

    @Test
    public void job11_stopFinishesMain() {
        tap("stop");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job12_pauseAndResumeOfTheCurrentInstance() {
        assertTrue(main.isAnyActivityVisible());
        controller.pause();
        // Pausing clears mostCurrent, as info.onPause does.
        assertEquals(null, main.mostCurrent);
        assertFalse(main.isAnyActivityVisible());
        controller.resume();
        idle(10);
        assertEquals(activity, main.mostCurrent);
        // Clearing the flags first shows that gaining focus sets them again.
        activity.layout.setSystemUiVisibility(0);
        controller.windowFocusChanged(true);
        assertEquals(3846, activity.layout.getSystemUiVisibility());
    }

    @Test
    public void job12_anOlderInstancePausingLeavesTheNewOneCurrent() {
        controller.pause();
        // The second instance's onCreate finishes the paused first one, as info.onCreate does with
        // previousOne.
        ActivityController<main> second = Robolectric.buildActivity(main.class).setup();
        idle(50);
        assertTrue(activity.isFinishing());
        // A stale instance that pauses again must not clear mostCurrent.
        controller.pause();
        assertEquals(second.get(), main.mostCurrent);
    }

    @Test
    public void job13_storagePermissionMakesTheMusicFolder() {
        File music = new File(main._muzmap);
        new File(music, "INIT.txt").delete();
        assertTrue(music.delete());
        // A result for another permission leaves the folder missing.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(10);
        assertFalse(music.exists());
        // A storage result creates the folder even when the permission is denied.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle(10);
        assertTrue(music.isDirectory());
    }
}
