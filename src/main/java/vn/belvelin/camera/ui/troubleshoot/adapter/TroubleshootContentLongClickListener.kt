/*
 * Forwards a long press on an instruction row to the holder's optional listener.
 */
package vn.belvelin.camera.ui.troubleshoot.adapter

import android.view.View

class TroubleshootContentLongClickListener(private val viewHolder: TroubleshootContentAdapter.TroubleshootContentViewHolder) : View.OnLongClickListener {
   override fun onLongClick(v: View): Boolean {
      val viewType = TroubleshootContentAdapter.TroubleshootContentViewHolder.VIEW_TYPE
      val item = viewHolder.binding.content
      when (viewType) {
         else -> viewHolder.listener?.onInstructionLongClick()
      }
      // Consumes the press even when there is no listener, so no ordinary click follows it.
      return true
   }
}
