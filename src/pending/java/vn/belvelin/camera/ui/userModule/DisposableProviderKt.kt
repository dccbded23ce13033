package vn.belvelin.camera.ui.userModule

import io.reactivex.disposables.Disposable
import vn.belvelin.camera.domain.DisposableProvider

/**
 * Lets the account presenters track a subscription with `disposables += ...`.
 */
operator fun DisposableProvider.plusAssign(disposable: Disposable) = add(disposable)
