package vn.belvelin.camera.domain.entities

import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf

// The action sheet a moment opens, as buildBottomSheet makes it.
typealias MomentCatalogueForBottomSheet = BottomSheetTf.OnFourBS
