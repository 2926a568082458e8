/*
 * Calls prepareResultDelivery, then hands the stored UiImage to the owner's onResult, in that
 * order.
 */
package app.settings

import com.zalrelin.components.tools.UiImage
import com.zalrelin.components.tools.prepareResultDelivery

class SendTaskCoroutine(
    val owner: PaymentScreen,
    private val task: UiImage,
) {
    suspend operator fun invoke() {
        prepareResultDelivery()
        owner.onResult(task)
    }
}
