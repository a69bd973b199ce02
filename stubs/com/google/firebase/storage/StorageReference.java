// Stand-in for Firebase Storage: an object path in a bucket that is a folder on this machine,
// named by the system property "firebase.storage.dir" (default: "storage" under the working
// directory).
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    /** Delay of the answer, standing in for a network round trip. */
    private static final long ANSWER_DELAY_MS = 100;

    /** Object path without leading or trailing '/', "" for the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(joined.toString());
    }

    /**
     * Answers on the main thread after a short delay: the file's file: Uri when the object is a
     * regular file in the bucket folder, else a FileNotFoundException.
     */
    public Task<Uri> getDownloadUrl() {
        String dir = System.getProperty("firebase.storage.dir",
                new File(System.getProperty("user.dir"), "storage").getPath());
        final File file = new File(dir, path);
        final TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (file.isFile()) {
                    source.setResult(Uri.fromFile(file));
                } else {
                    source.setException(new FileNotFoundException(
                            "Object does not exist at location: " + path));
                }
            }
        }, ANSWER_DELAY_MS);
        return source.getTask();
    }
}
