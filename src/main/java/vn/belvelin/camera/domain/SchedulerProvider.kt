/*
 * Interface with no members, implemented by AppSchedulerProvider.
 */
package vn.belvelin.camera.domain

interface SchedulerProvider {
}
