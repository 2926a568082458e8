package app.session

/** The order being paid; its id is reported once it is paid. */
object Payments {
    class Payment(val orderId: String)

    var current = Payment("")
}
