/*
 * Stand-in for Firebase Storage's StorageReference (Firebase is not served here): a path in the
 * Storage stand-in, kept as a file under the app's files dir. The app also hands it to Glide,
 * which reads it through com.firebase.ui.storage.images.FirebaseImageLoader.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each method does its file work on the calling thread before returning, and only the outcome is
 * posted to the main looper. Firebase Storage runs transfers in the background and reports
 * transfer failures as StorageException. Here the task instead gets the plain IOException,
 * FileNotFoundException, IllegalArgumentException or IndexOutOfBoundsException that the code below
 * throws.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private File file() {
        return new File(storage.root, path);
    }

    private File existingFile() throws FileNotFoundException {
        File file = file();
        if (path.isEmpty() || !file.isFile()) throw new FileNotFoundException("Object does not exist at location.");
        return file;
    }

    public UploadTask putBytes(byte[] bytes) {
        return putStream(new ByteArrayInputStream(bytes));
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        storage.run(task.source, () -> upload(open(uri)));
        return task;
    }

    /** Stores the stream's bytes and closes it. */
    public UploadTask putStream(InputStream stream) {
        UploadTask task = new UploadTask();
        storage.run(task.source, () -> upload(stream));
        return task;
    }

    private UploadTask.TaskSnapshot upload(InputStream stream) throws IOException {
        if (path.isEmpty()) throw new IllegalArgumentException("Cannot upload to the root of the bucket.");
        File file = file();
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
        long bytes;
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            bytes = copy(in, out);
        }
        return new UploadTask.TaskSnapshot(this, bytes);
    }

    /** A file: Uri of the stored object. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        storage.run(source, () -> Uri.fromFile(existingFile()));
        return source.getTask();
    }

    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        storage.run(task.source, () -> download(new FileOutputStream(destination)));
        return task;
    }

    public FileDownloadTask getFile(Uri destination) {
        FileDownloadTask task = new FileDownloadTask();
        storage.run(task.source, () -> download("file".equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath())
                : storage.context.getContentResolver().openOutputStream(destination)));
        return task;
    }

    private FileDownloadTask.TaskSnapshot download(OutputStream destination) throws IOException {
        try (OutputStream out = destination; InputStream in = new FileInputStream(existingFile())) {
            return new FileDownloadTask.TaskSnapshot(copy(in, out));
        }
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        storage.run(source, () -> {
            File file = existingFile();
            if (file.length() > maxDownloadSizeBytes) {
                throw new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded.");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(file)) {
                copy(in, bytes);
            }
            return bytes.toByteArray();
        });
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        storage.run(source, () -> {
            if (!existingFile().delete()) throw new IOException("Cannot delete " + getPath());
            return null;
        });
        return source.getTask();
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = storage.context.getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException("Cannot open " + uri);
        return in;
    }

    private static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0; total += n) out.write(buffer, 0, n);
        return total;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).storage == storage
                && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
