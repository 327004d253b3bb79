// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a;

/** Message boxes. This app shows none, so there is never one to dismiss. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyMsgbox) {
    }
}
