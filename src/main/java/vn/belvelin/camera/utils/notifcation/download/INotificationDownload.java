/*
 * An interface with no methods, which NotificationDownload implements.
 */
package vn.belvelin.camera.utils.notifcation.download;

public interface INotificationDownload {
}
