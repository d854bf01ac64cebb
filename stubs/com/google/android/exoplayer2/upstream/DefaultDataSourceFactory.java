// Stands in for ExoPlayer 2.9's DefaultDataSourceFactory: its data sources read files, content
// and resource URIs (through the ContentResolver), and http(s) URLs (as DefaultHttpDataSourceFactory).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private DataSource http;
            private InputStream in;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                String scheme = dataSpec.uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    http = new DefaultHttpDataSourceFactory(userAgent).createDataSource();
                    return http.open(dataSpec);
                }
                // This stub opens every file path from disk; the library reads /android_asset/
                // paths from the app's assets.
                if (scheme == null || "file".equals(scheme)) {
                    File file = new File(dataSpec.uri.getPath());
                    in = new FileInputStream(file);
                    return file.length();
                }
                in = context.getContentResolver().openInputStream(dataSpec.uri);
                if (in == null) throw new FileNotFoundException(dataSpec.uri.toString());
                // The library gives a content URI's length when known; this stub always gives -1.
                return -1;
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                return http != null ? http.read(buffer, offset, readLength) : in.read(buffer, offset, readLength);
            }

            @Override
            public void close() throws IOException {
                if (http != null) http.close();
                if (in != null) in.close();
                http = null;
                in = null;
            }
        };
    }
}
