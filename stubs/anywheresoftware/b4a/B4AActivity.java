// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a;

/** An activity of the app, which takes the menu items that its code adds. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
