package vn.belvelin.camera.presentation.exceptions

/**
 * Thrown when given a view type that is not known.
 */
class UnknownViewTypeException(viewType: Int) : IllegalStateException(
  "Unknown viewType $viewType"
)
