/*
 * Bundles a button's title, style, loading flag, optional loading text and click action.
 */
package app.premium.ui

data class ButtonConfig(
    val title: String,
    val style: ButtonStyle,
    val isLoading: Boolean = false,
    val loadingText: String? = null,
    val onClick: () -> Unit
)
