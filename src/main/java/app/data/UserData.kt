package app.data

/**
 * What PaywallLambda kind 0 (the screenshot page's "jietu" button) and MultiBlockLambda kind 0 hand
 * on; the screenshot page (ScreenshotSaveCoroutine's store) completes it.
 */
class UserData
