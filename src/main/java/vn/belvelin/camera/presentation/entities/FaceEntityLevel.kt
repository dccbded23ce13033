package vn.belvelin.camera.presentation.entities

/**
 * One face entry of the familiar-moment lists (MomentFamiliarModel); nothing reads its contents.
 */
class FaceEntityLevel
