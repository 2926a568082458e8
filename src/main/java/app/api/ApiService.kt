package app.api

import app.billing.PayMethod
import app.network.NetworkConfig
import app.network.NetworkHolder
import com.zalrelin.components.network.NetworkResponse
import com.zalrelin.fakelive.manager.CreateOrderInfoModel
import com.zalrelin.fakelive.model.CCConfig
import com.zalrelin.fakelive.model.CCUser
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import strings.Logger2

/**
 * Every call returns a response instead of throwing: any Exception is logged and turned into code
 * -1 with null data, keeping the cause for the caller.
 */
object ApiService {

    /**
     * 获取 App 配置
     */
    suspend fun fetchAppConfig(): NetworkResponse<CCConfig> {
        return try {
            // The return type tells body() what to deserialize; a parse failure lands in the
            // catch just like a network error.
            NetworkHolder.instance.get("live/app_config").body()
        } catch (e: Exception) {
            Logger2.logError(e, "网络请求")
            NetworkResponse(-1, e.message ?: "未知错误", null, e)
        }
    }

    /**
     * 创建 yungouos 支付订单
     * @param payMethod 支付方式
     * @return 订单信息
     */
    suspend fun createYungouosOrder(
        payMethod: PayMethod,
    ): NetworkResponse<CreateOrderInfoModel> {
        return try {
            // Here body() takes its type from the function's return type.
            NetworkHolder.instance.post("live/create_yungouos_order") {
                setBody(buildJsonObject {
                    put("channel", payMethod.channel)
                })
            }.body()
        } catch (e: Exception) {
            Logger2.logError(e, "网络请求")
            NetworkResponse(-1, e.message ?: "未知错误", null, e)
        }
    }

    /**
     * 获取订单报告
     * @param orderId 订单ID
     * @return 接口返回的 JSON 数据
     */
    suspend fun fetchOrderReport(orderId: String?): NetworkResponse<JsonElement> {
        return try {
            NetworkHolder.instance.post("live/order_report") {
                setBody(buildJsonObject {
                    // A null orderId is still sent, as a JSON null under order_id, not left out.
                    put("order_id", orderId)
                })
            }.body()
        } catch (e: Exception) {
            Logger2.logError(e, "网络请求")
            NetworkResponse(-1, e.message ?: "未知错误", null, e)
        }
    }

    /**
     * 同步用户数据
     */
    suspend fun syncUser(): NetworkResponse<CCUser> {
        return try {
            NetworkHolder.instance.get("live/sync").body()
        } catch (e: Exception) {
            Logger2.logError(e, "网络请求")
            NetworkResponse(-1, e.message ?: "未知错误", null, e)
        }
    }

    /**
     * Logs in with the device headers; returns the user that the server keeps for this device
     */
    suspend fun postLogin(): NetworkResponse<CCUser> {
        return try {
            NetworkHolder.instance.post("live/login") {
                setBody(NetworkConfig.requestHeaders)
            }.body()
        } catch (e: Exception) {
            Logger2.logError(e, "网络请求")
            NetworkResponse(-1, e.message ?: "未知错误", null, e)
        }
    }

    /** Reports a paid VIP order; the same call as fetchOrderReport. */
    suspend fun reportVipOrder(orderId: String?) = fetchOrderReport(orderId)
}
