/*
 * Runs the general designer script for a layout: it fixes the layout scale rate at 0.3, then
 * scales every view in the supplied map.
 */
package Music.td.designerscripts;

import java.util.Map;

public class LS_main{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lvs, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception {
// The rate is set first so that the scaleAll call on the next line works with it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
