package vn.belvelin.camera.lib

/**
 * A listener registered on FunSDKSupport; the kinds below get the SDK results they are for.
 */
interface OnFunListener
