/*
 * Abstract base for media players that fixes a player type at construction and keeps a mutable
 * state, starting at 1, whose setter writes under a shared lock. isSupportedType accepts types 1,
 * 4, 5 and 6, and lastCode and lastStatus start at -1.
 */
package vn.belvelin.camera.lib.video2.widget.media;

import com.lib.IFunSDKResult;

import vn.belvelin.camera.lib.video2.widget.media.FunPlayerConfiguration.FunPlayerType;

public abstract class FunMediaPlayerBase implements IFun2MediaPlayer, IFunSDKResult {
    public final int playerType;
    public int state;
    public final Object lock = new Object();
    public int lastCode = -1;
    public int lastStatus = -1;

    public FunMediaPlayerBase(@FunPlayerType int playerType) {
        this.playerType = playerType;
        this.state = 1;
    }

    public final void setState(int newState) {
        synchronized (lock) {
            this.state = newState;
        }
    }

    /**
     * For example, type 4 gives true and type 2 gives false.
     */
    public final boolean isSupportedType() {
        return playerType == 1
                || playerType == 4
                || playerType == 5
                || playerType == 6;
    }
}
