package vn.belvelin.camera.domain.model

/**
 * A contact kept by the contact list; it carries no fields of its own.
 */
class ContactRecord
