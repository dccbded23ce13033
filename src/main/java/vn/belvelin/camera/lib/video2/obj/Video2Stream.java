/*
 * Describes one video stream as immutable public fields. Callers fill a mutable Builder, which
 * requires only streamType, and build() copies it into a Video2Stream. toString renders the object
 * as JSON.
 */
package vn.belvelin.camera.lib.video2.obj;

import com.google.gson.Gson;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class Video2Stream extends ObjClone {
    public final int streamType;
    public final String url;
    public final String codec;
    public final String format;
    public final int width;
    public final int height;
    public final boolean hasAudio;

    /**
     * Copies the builder's values at this moment, so later changes to the builder don't reach this
     * stream.
     */
    public Video2Stream(Builder builder) {
        this.streamType = builder.streamType;
        this.url = builder.url;
        this.codec = builder.codec;
        this.format = builder.format;
        this.width = builder.width;
        this.height = builder.height;
        this.hasAudio = builder.hasAudio;
    }

    /**
     * The tile's layout is ready once the stream's height, which sizes the tile's frame, is known.
     */
    public final boolean isReady() {
        return height > 0;
    }

    public static class Builder {
        public int streamType;
        public String url;
        public String codec;
        public String format;
        public int width;
        public int height;
        public boolean hasAudio;

        public Builder(int streamType) {
            this.streamType = streamType;
        }

        public Video2Stream build() {
            return new Video2Stream(this);
        }
    }

    @Override
    public final String toString() {
        // Gson reads fields by reflection, so any field added to this class also appears in the
        // JSON.
        return new Gson().toJson(this);
    }
}
