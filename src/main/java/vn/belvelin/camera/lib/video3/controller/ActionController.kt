package vn.belvelin.camera.lib.video3.controller

/**
 * Marker interface with no members; implementers are only tagged by type.
 */
interface ActionController
