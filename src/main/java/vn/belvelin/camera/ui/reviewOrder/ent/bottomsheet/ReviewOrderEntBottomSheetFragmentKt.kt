/*
 * Holds the argument key under which the sheet reads its topics.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

const val TOPICS = "TOPICS"
