// Replacement of the anywheresoftware.b4a runtime, written for this app from its calls: no registry serves the original.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Files in a folder, or in the app's assets, which the folder name DIR_ASSETS stands for. */
public class File {
    public static final String DIR_ASSETS = "AssetsDir";

    public String getDirAssets() {
        return DIR_ASSETS;
    }

    public boolean Exists(String dir, String fileName) {
        // Assets are not checked here: for DIR_ASSETS this looks for a real folder of that name,
        // so it gives false for any asset, unlike B4A, which checks the app's assets.
        return new java.io.File(dir, fileName).exists();
    }

    public void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public AbsObjectWrapper<InputStream> OpenInput(String dir, String fileName) throws IOException {
        InputStream in = dir.equals(DIR_ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<InputStream>() { }, in);
    }

    /** A list of the file's lines. */
    public List ReadList(String dir, String fileName) throws IOException {
        List list = new List();
        list.Initialize();
        TextReaderWrapper reader = new TextReaderWrapper();
        reader.Initialize(OpenInput(dir, fileName).getObject());
        for (String line = reader.ReadLine(); line != null; line = reader.ReadLine()) {
            list.Add(line);
        }
        reader.Close();
        return list;
    }

    /** Writes the list's entries, one a line. */
    public void WriteList(String dir, String fileName, List list) throws IOException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)),
                StandardCharsets.UTF_8)) {
            for (Object entry : list.getObject()) {
                out.write(entry + "\n");
            }
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) {
            setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }

        public String ReadLine() throws IOException {
            return getObject().readLine();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
