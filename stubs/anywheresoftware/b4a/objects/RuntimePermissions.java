// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * The app's external files folder (its internal one where there is none) joined with the sub
     * folder, which is not created here.
     */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        return new java.io.File(dir == null ? BA.applicationContext.getFilesDir() : dir, subFolder).getPath();
    }
}
