/*
 * Stores one object in a private app file with Java serialization and reads it back. The caller
 * chooses T and the file name and must read with the type it wrote.
 */
package app.asian.agentmodule.utils;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one serializable object in a file of the app's private files.
 */
public class FileCacher<T> {
    public Context context;
    public String fileName;

    public FileCacher(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public void writeCache(T object) throws IOException {
        // MODE_PRIVATE replaces earlier content, so each write leaves only the newest object.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        }
    }

    @SuppressWarnings("unchecked")
    public T readCache() throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            // The cast is unchecked: a file holding another type fails with ClassCastException
            // only where the caller uses the result.
            return (T) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public boolean hasCache() {
        // Reports only that the file exists; reading it can still fail.
        return context.getFileStreamPath(fileName).exists();
    }
}
