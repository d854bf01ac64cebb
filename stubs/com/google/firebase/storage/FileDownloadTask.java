/*
 * Stand-in for Firebase Storage's FileDownloadTask (Firebase is not served here): a copy of a
 * stored object into a local file; its snapshot gives the bytes copied.
 */
package com.google.firebase.storage;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask() {
    }

    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }
    }
}
