package app.store

import app.billing.AppConfigStore
import com.zalrelin.fakelive.model.CCConfig

/** The product on sale: the app config from the server (AppConfigStore), its price and pay methods. */
object ProductRepository {
    @JvmStatic
    fun getInstance() = this

    fun currentProduct(): CCConfig = AppConfigStore.current.value

    fun product(): CCConfig = currentProduct()
}
