// Stands in for ExoPlayer 2.9's DefaultHttpDataSourceFactory: its data sources read the URL
// through java.net's URLConnection (http and https; file: URLs too, unlike the real one).
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private InputStream in;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                // No connect or read timeout is set, unlike ExoPlayer's DefaultHttpDataSource,
                // which defaults both to 8 seconds.
                URLConnection connection = new URL(dataSpec.uri.toString()).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                in = connection.getInputStream();
                return connection.getContentLengthLong();
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                return in.read(buffer, offset, readLength);
            }

            @Override
            public void close() throws IOException {
                if (in != null) in.close();
                in = null;
            }
        };
    }
}
