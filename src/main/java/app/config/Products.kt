package app.config

/** Products.repository is the one product store, ProductRepository. */
object Products {
    val repository get() = app.store.ProductRepository
}
