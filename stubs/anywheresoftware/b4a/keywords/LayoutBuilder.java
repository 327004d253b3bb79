// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Loads an activity's layouts and serves their designer scripts. */
public class LayoutBuilder {
    private static double scaleRate;

    /**
     * Inflates res/layout/(name in lower case), puts its views on the activity's BALayout, binds each
     * to the activity's field _(id name) and makes a tap raise (id name)_click. Then runs the designer
     * script LS_(name in lower case).LS_general with those views.
     */
    @SuppressWarnings("unchecked")
    public static LayoutValues loadLayout(String name, BA ba) throws Exception {
        Context context = ba.context;
        String lower = name.toLowerCase(BA.cul);
        ViewGroup inflated = (ViewGroup) LayoutInflater.from(context).inflate(
                context.getResources().getIdentifier(lower, "layout", context.getPackageName()), null);
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        while (inflated.getChildCount() > 0) {
            View view = inflated.getChildAt(0);
            inflated.removeViewAt(0);
            ViewGroup.MarginLayoutParams xml = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            ba.vg.addView(view, new BALayout.LayoutParams(xml.leftMargin, xml.topMargin, xml.width, xml.height));
            String id = context.getResources().getResourceEntryName(view.getId());
            ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + id).get(ba.activity);
            wrapper.setObject(view);
            view.setOnClickListener(v -> ba.raiseEventFromUI(wrapper, id + "_click"));
            views.put(id, new ViewWrapperAndAnchor(wrapper));
        }
        LayoutValues lv = new LayoutValues();
        lv.Width = ba.vg.getLayoutParams().width;
        lv.Height = ba.vg.getLayoutParams().height;
        lv.Scale = Common.Density;
        Class.forName(ba.packageName + ".designerscripts.LS_" + lower)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
                        int.class, int.class, float.class)
                .invoke(null, ba, ba.vg, lv, new HashMap<>(), views, lv.Width, lv.Height, lv.Scale);
        return lv;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales the place and set size of every view by 1 + rate * (Density - 1): views keep their size
     * in pixels at one pixel per dip and grow by the rate's share of any larger density.
     */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * (Common.Density - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
            lp.left *= factor;
            lp.top *= factor;
            if (lp.width > 0) {
                lp.width *= factor;
            }
            if (lp.height > 0) {
                lp.height *= factor;
            }
            view.setLayoutParams(lp);
        }
    }

    /** A view of a layout, as its designer script gets it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }
}
