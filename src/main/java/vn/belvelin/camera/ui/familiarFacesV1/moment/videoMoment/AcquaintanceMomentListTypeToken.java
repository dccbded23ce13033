/*
 * Subclassing TypeToken keeps the full List<AcquaintanceMomentData> type in the superclass
 * signature, which Gson reads at runtime despite erasure.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentData;

/**
 * Gson type token capturing List<AcquaintanceMomentData> for parsing.
 */
class AcquaintanceMomentListTypeToken extends TypeToken<List<AcquaintanceMomentData>> {
    AcquaintanceMomentListTypeToken() {
    }
}
