package app.settings

/** The payment page (PaymentScreen variant 1) under the names other files use. */
typealias PaymentFragment = PaymentScreen
typealias PaymentController = PaymentScreen
