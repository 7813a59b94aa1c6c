// Stand-in for Cast's MediaLoadOptions and its Builder (the options are not kept).
package com.google.android.gms.cast;

public class MediaLoadOptions {
    public static class Builder {
        public Builder setAutoplay(boolean autoplay) {
            return this;
        }

        public Builder setPlayPosition(long position) {
            return this;
        }

        public Builder setPlaybackRate(double rate) {
            return this;
        }

        public MediaLoadOptions build() {
            return new MediaLoadOptions();
        }
    }
}
