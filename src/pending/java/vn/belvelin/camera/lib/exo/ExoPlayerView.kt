package vn.belvelin.camera.lib.exo

import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Passes a null context to the superclass constructor, so the base view never receives a real
 * Context from this constructor.
 */
class ExoPlayerView protected constructor() : StyledPlayerView(null)
