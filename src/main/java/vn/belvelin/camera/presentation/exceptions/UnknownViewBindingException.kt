/*
 * Thrown for an unhandled binding; the message includes the binding's toString().
 */
package vn.belvelin.camera.presentation.exceptions

import androidx.databinding.ViewDataBinding

class UnknownViewBindingException(
  binding: ViewDataBinding
) : IllegalStateException(

  "Unknown viewBinding $binding"
)
