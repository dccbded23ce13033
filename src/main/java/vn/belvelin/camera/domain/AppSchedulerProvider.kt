/*
 * Implements SchedulerProvider without adding any members of its own.
 */
package vn.belvelin.camera.domain

class AppSchedulerProvider : SchedulerProvider {
}
