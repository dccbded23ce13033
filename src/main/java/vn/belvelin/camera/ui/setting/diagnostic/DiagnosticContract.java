/*
 * Declares the methods of the diagnostic screen's view and the callback through which its host
 * receives results.
 */
package vn.belvelin.camera.ui.setting.diagnostic;

import java.util.List;

import vn.belvelin.camera.data.model.server.SettingDiagnostic;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface DiagnosticContract {

    interface DiagnosticType {}

    interface View extends IView {

        void showResult(List<SettingDiagnostic> diagnostics, boolean isEnd);
        void showFailureIfPending();
    }

    interface Callback {

        /**
         * DiagnosticFragment sends 2 when the run ended and 1 otherwise; diagnostics may be null.
         */
        void onDiagnosticResult(int resultCode, List<SettingDiagnostic> diagnostics);

        void onDiagnosticCancelled();
    }
}
