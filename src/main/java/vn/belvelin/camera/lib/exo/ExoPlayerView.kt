/*
 * Extends StyledPlayerView with a protected, context-only constructor, adding no behavior.
 */
package vn.belvelin.camera.lib.exo

import android.content.Context
import com.google.android.exoplayer2.ui.StyledPlayerView

class ExoPlayerView protected constructor(context: Context) : StyledPlayerView(context)
