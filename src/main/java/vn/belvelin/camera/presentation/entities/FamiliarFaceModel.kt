/*
 * Empty class that declares no properties, constructor parameters or methods.
 */
package vn.belvelin.camera.presentation.entities

class FamiliarFaceModel
