/*
 * Holds one getting-started page: its GettingTypeId plus drawable, title and content resource ids.
 */
package vn.belvelin.camera.data.model.local

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GettingStartedModel(
    val id: GettingTypeId,
    @DrawableRes
    val imgRes: Int,
    @StringRes
    val titleRes: Int,
    @StringRes
    val contentRes: Int
)
