/*
 * Stand-in for Fresco's OkHttp 2 image-pipeline backend (imagepipeline-okhttp), which is not served
 * at the Fresco version the app builds with: a pipeline configuration whose network fetcher
 * downloads images with the given OkHttp 2 client.
 */
package com.facebook.imagepipeline.backends.okhttp;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * newBuilder puts the nested fetcher into a Fresco configuration builder; Fresco then makes a
 * fetch state for each image and calls fetch, and OkHttp's asynchronous callback hands Fresco
 * either the failure or the response stream with its length.
 */
public class OkHttpImagePipelineConfigFactory {

    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient okHttpClient) {
        return ImagePipelineConfig.newBuilder(context).setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
    }

    static class OkHttpNetworkFetcher extends BaseNetworkFetcher<FetchState> {

        private final OkHttpClient client;

        OkHttpNetworkFetcher(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
            return new FetchState(consumer, context);
        }

        /**
         * Unlike Fresco's own OkHttp fetcher, this one registers no cancellation callback on the
         * producer context, so cancelling an image request does not cancel its OkHttp call, which
         * still downloads and reports.
         */
        @Override
        public void fetch(FetchState fetchState, final com.facebook.imagepipeline.producers.NetworkFetcher.Callback callback) {
            Request request = new Request.Builder().url(fetchState.getUri().toString()).get().build();
            client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    callback.onFailure(e);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    try {
                        if (!response.isSuccessful()) {
                            callback.onFailure(new IOException("Unexpected HTTP code " + response.code()));
                            return;
                        }
                        long length = response.body().contentLength();
                        callback.onResponse(response.body().byteStream(), length < 0 ? 0 : (int) length);
                    } finally {
                        response.body().close();
                    }
                }
            });
        }
    }
}
