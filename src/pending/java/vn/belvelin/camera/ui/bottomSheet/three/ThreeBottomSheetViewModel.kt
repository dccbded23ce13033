package vn.belvelin.camera.ui.bottomSheet.three

import android.content.Context
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import vn.belvelin.camera.presentation.base.BaseViewModel
import vn.belvelin.camera.presentation.entities.BottomSheetModel

class ThreeBottomSheetViewModel(val context: Context) : BaseViewModel() {

    /**
     * The channel is unlimited so send never suspends. Actions sent before the collector starts
     * are buffered in order.
     */
    val actionChannel = Channel<ThreeBottomSheetAction>(Channel.UNLIMITED)
    private val mutableState: MutableStateFlow<ThreeBottomSheetState> = MutableStateFlow(ThreeBottomSheetState.OnLoading())
    val state: StateFlow<ThreeBottomSheetState> = mutableState

    /**
     * Whatever arrives, the model is reset to Nothing, so the click's request key always comes
     * from Nothing.
     */
    private var currentModel: BottomSheetModel = BottomSheetModel.Nothing

    init {
        launchInViewModelScope {
            // receiveAsFlow lets only one collector take each action, handled one at a time in
            // arrival order.
            actionChannel.receiveAsFlow().collect { action ->
                if (action is ThreeBottomSheetAction.OnSentDataAction) {
                    action.tf.apply {
                        currentModel = BottomSheetModel.Nothing
                        mutableState.value = ThreeBottomSheetState.OnUpdateUiBottomSheet(bottomSheetModel = currentModel)
                    }
                } else if (action is ThreeBottomSheetAction.OnClickButtonAction) {
                    // OnClickButton is a data class, so a second click with the same key equals
                    // the current value and the StateFlow does not emit it again.
                    mutableState.value = ThreeBottomSheetState.OnClickButton(requestKey = currentModel.requestKey)
                }
            }
        }
    }
}
