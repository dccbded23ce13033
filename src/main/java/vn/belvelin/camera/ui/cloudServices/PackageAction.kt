/*
 * Declares the package screen's actions; its only one, OnFetchData, carries no data.
 */
package vn.belvelin.camera.ui.cloudServices

sealed class PackageAction {
    class OnFetchData : PackageAction()
}
