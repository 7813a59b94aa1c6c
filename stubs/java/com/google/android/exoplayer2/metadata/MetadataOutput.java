// Stand-in for ExoPlayer's MetadataOutput (no metadata renderer, so no events).
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
}
