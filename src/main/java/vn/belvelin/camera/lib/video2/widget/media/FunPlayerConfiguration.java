/*
 * Groups three annotation types for player state, player type and stream type; SOURCE retention
 * keeps them out of run-time reflection.
 */
package vn.belvelin.camera.lib.video2.widget.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class FunPlayerConfiguration {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FunPlayerState {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FunPlayerType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FunStreamType {
    }
}
