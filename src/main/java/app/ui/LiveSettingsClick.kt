/*
 * Gives CameraPermissionRequest a second name within app.ui.
 */
package app.ui

typealias LiveSettingsClick = CameraPermissionRequest
