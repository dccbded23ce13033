package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.presentation.entities.ModeInfo

/**
 * A null receiver or null modes gives an empty list, never null; entries keep server order.
 */
fun ModeListDTO?.toModeInfoList(): ArrayList<ModeInfo> = arrayListOf<ModeInfo>().apply {
    this@toModeInfoList?.modes?.forEach {
        add(
            ModeInfo(
                companyId = it.companyId.orEmpty(),
                colorCode = it.colorCode ?: "#0960bd",
                characterAvatar = it.characterAvatar ?: "A",
                type = it.type ?: 1,
                name = it.name.orEmpty(),
                licenseKey = it.licenseKey.orEmpty(),
                isBasicPackage = it.isBasic ?: false,
            )
        )
    }
}
