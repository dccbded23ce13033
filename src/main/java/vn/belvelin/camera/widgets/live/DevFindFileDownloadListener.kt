package vn.belvelin.camera.widgets.live

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * The listener a moment passes along with a download request (see LiveMomentView.LiveMomentListener).
 */
typealias DevFindFileDownloadListener = Fun3MediaPlayer.OnFun3DevFindFileDownloadOrShareListener
