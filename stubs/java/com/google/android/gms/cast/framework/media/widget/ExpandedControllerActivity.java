// Stand-in for Cast's ExpandedControllerActivity: shows the title of the media the current session loaded.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;

/**
 * Unlike Cast's full controller screen, this shows only the loaded media's title, with no playback
 * controls.
 */
public class ExpandedControllerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession()
                .getRemoteMediaClient().getMediaInfo().getMetadata().getString(MediaMetadata.KEY_TITLE));
        setContentView(title);
    }
}
