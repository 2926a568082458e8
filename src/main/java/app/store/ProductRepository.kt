package app.store

/** The product on sale; its price comes from the app config once the paywall completes it. */
object ProductRepository {
    data class Product(val price: String)

    @JvmStatic
    fun getInstance() = this

    fun currentProduct() = Product("0.00")
}
