// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.keywords;

/** A screen size in pixels and its pixels per dip. */
public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
