// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item: its title, icon, whether it shows in the action bar, and the event that a tap raises. */
public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
