/*
 * Subclasses implement the two callbacks and then call get. The encoded bytes arrive
 * asynchronously through a subscriber that runs on Fresco's UI-thread executor. The pooled buffer
 * is released as soon as onSuccess returns, so the stream must be consumed inside that callback.
 */
package com.selvelin.bubajobsandroid.utils;

import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.InputStream;
import java.security.AccessController;

/**
 * Fetches the encoded image at a URL through the Fresco pipeline and hands it over as a stream.
 */
public abstract class ImagePipelineStreamGetter {

    private String imageUrl;

    public abstract void onSuccess(InputStream inputStream);

    public abstract void onError(Throwable throwable);

    /**
     * Returns at once; the outcome reaches the subclass later through onSuccess or onError, never
     * as a return value.
     */
    public void get(String imageUrl) {
        this.imageUrl = imageUrl;
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                        .build();

        DataSource<CloseableReference<PooledByteBuffer>> dataSource =
                Fresco.getImagePipeline().fetchEncodedImage(imageRequest, AccessController.getContext());

        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Intermediate results are skipped, so onSuccess fires only for the final result.
                if (!dataSource.isFinished()) {
                    return;
                }

                CloseableReference<PooledByteBuffer> imageReference = dataSource.getResult();
                // A finished source with a null result calls neither callback.
                if (imageReference != null) {
                    try {
                        PooledByteBuffer result = imageReference.get();
                        PooledByteBufferInputStream bufferInputStream = new PooledByteBufferInputStream(result);
                        onSuccess(bufferInputStream);
                    } finally {
                        // Runs after onSuccess returns or throws, releasing the pooled buffer the
                        // stream reads from, so the stream is only usable during that call.
                        CloseableReference.closeSafely(imageReference);
                    }
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // The failure cause is handed straight to the subclass; no retry is made here.
                Throwable t = dataSource.getFailureCause();
                onError(t);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
