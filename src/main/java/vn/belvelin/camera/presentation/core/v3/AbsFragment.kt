/*
 * Declares a memberless marker interface, which BaseFragmentV3 implements.
 */
package vn.belvelin.camera.presentation.core.v3

interface AbsFragment
