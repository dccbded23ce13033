/*
 * Presenter for the getting-started screen; it declares no members of its own.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted

class GettingStartedPresenter(): GettingStartedContract.Presenter {
}
