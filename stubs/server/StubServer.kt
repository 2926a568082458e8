// Stands in for the app's backend server, which no run or test calls (see the class comment below).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Stands in for the app's backend server (http://203.0.113.10:8080 in NetworkConfig), which no run
 * or test calls. It listens on 127.0.0.1 and answers the paths the app uses, in the backend's
 * envelope {"code", "message", "data"}: the app config from its own settings, login and sync of the
 * user it keeps per device, Yungouos orders that it creates and keeps, order reports, and the AI
 * chat lines for a topic as server-sent events. An unknown path gets 404.
 *
 * Orders stay unpaid; only a test's own call to markPaid pays one.
 */
class StubServer(port: Int = 0) {
    // The server's settings, served by live/app_config.
    @Volatile var price = "9.90"
    @Volatile var paymentChannels = "1,2"
    @Volatile var mustPay = true
    // Logins from an app version below this one are told to update (code 502); empty checks none.
    @Volatile var minVersion = ""

    class User(val id: String, var vip: Int = 0)
    class Order(val id: String, val channel: String, val amount: String, val device: String, var paid: Boolean = false, var reports: Int = 0)

    val users = ConcurrentHashMap<String, User>()
    val orders = ConcurrentHashMap<String, Order>()
    private val orderCount = AtomicInteger()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                send(exchange, 500, envelope(500, e.toString(), JsonNull))
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): StubServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** Marks an order paid, as the payment provider's notice would. Only tests call this. */
    fun markPaid(orderId: String) {
        orders.getValue(orderId).paid = true
    }

    private fun route(exchange: HttpExchange) {
        val key = exchange.requestMethod + " " + exchange.requestURI.path
        val device = exchange.requestHeaders.getFirst("imei") ?: ""
        when (key) {
            "GET /live/app_config" -> ok(exchange, buildJsonObject {
                put("price", price)
                put("payment_channels", paymentChannels)
                put("must_pay", mustPay)
            })
            "POST /live/login" -> {
                val body = readJson(exchange) ?: return badBody(exchange)
                val token = body["device_token"]?.jsonPrimitive?.contentOrNull ?: ""
                if (token.isEmpty()) return send(exchange, 200, envelope(400, "device_token is missing", JsonNull))
                val version = body["version"]?.jsonPrimitive?.contentOrNull ?: ""
                if (older(version, minVersion)) return send(exchange, 200, envelope(502, "version $version is no longer supported", JsonNull))
                ok(exchange, userJson(users.getOrPut(token) { User(UUID.randomUUID().toString()) }))
            }
            "GET /live/sync" -> {
                val user = users[device] ?: return send(exchange, 200, envelope(401, "not logged in", JsonNull))
                ok(exchange, userJson(user))
            }
            "POST /live/create_yungouos_order" -> {
                val body = readJson(exchange) ?: return badBody(exchange)
                val channel = body["channel"]?.jsonPrimitive?.contentOrNull ?: ""
                if (channel.isEmpty() || channel !in paymentChannels.split(",")) {
                    return send(exchange, 200, envelope(400, "payment channel $channel is not available", JsonNull))
                }
                // The amount is the price setting with two decimals; a price that is no number fails (500).
                val amount = price.toBigDecimal().setScale(2).toPlainString()
                val order = Order("YG%d%04d".format(System.currentTimeMillis(), orderCount.incrementAndGet()), channel, amount, device)
                orders[order.id] = order
                ok(exchange, orderJson(order))
            }
            "POST /live/order_report" -> {
                val body = readJson(exchange) ?: return badBody(exchange)
                val id = body["order_id"]?.jsonPrimitive?.contentOrNull
                val order = orders[id] ?: return send(exchange, 200, envelope(404, "order $id not found", JsonNull))
                order.reports++
                // A paid order makes its device's user VIP (99).
                if (order.paid) users[order.device]?.vip = 99
                ok(exchange, buildJsonObject {
                    put("order_id", order.id)
                    put("paid", order.paid)
                    put("vip", users[order.device]?.vip ?: 0)
                })
            }
            "POST /ai/barrage_content_generation_str_list" -> barrage(exchange)
            else -> send(exchange, 404, buildJsonObject {
                put("code", 404)
                put("message", "Not Found: ${exchange.requestURI.path}")
                put("detail", "Not Found")
            })
        }
    }

    /** Streams chat lines about the posted topic: each event holds the list so far. */
    private fun barrage(exchange: HttpExchange) {
        val topic = readJson(exchange)?.get("topic")?.jsonPrimitive?.contentOrNull?.trim() ?: ""
        if (topic.isEmpty()) {
            return send(exchange, 400, buildJsonObject {
                put("code", 400)
                put("message", "topic is empty")
                put("detail", "topic is empty")
            })
        }
        val lines = listOf("$topic 太棒了", "主播聊聊$topic 吧", "我也喜欢$topic", "$topic 有什么推荐？", "第一次看$topic 直播", "为$topic 点赞")
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        val out = exchange.responseBody
        for (n in 2..lines.size step 2) {
            val data = JsonArray(lines.take(n).map { JsonPrimitive(it) })
            out.write("id: ${n / 2}\nevent: message\ndata: $data\n\n".toByteArray())
            out.flush()
        }
        out.close()
    }

    private fun userJson(user: User) = buildJsonObject {
        put("id", user.id)
        put("vip", user.vip)
        put("vipPrice", price)
    }

    /** The fields the app needs to open the requested channel's payment; the other channel's are null. */
    private fun orderJson(order: Order): JsonObject {
        val fields = linkedMapOf<String, String?>("alipay_sign" to null, "appid" to null, "partnerid" to null,
            "prepayid" to null, "timestamp" to null, "noncestr" to null, "wx_package" to null, "sign" to null,
            "out_trade_no" to order.id)
        if (order.channel == "1") {
            val content = "out_trade_no=${order.id}&total_amount=${order.amount}&subject=VIP"
            fields["alipay_sign"] = "$content&sign=${sha256(content)}"
        } else {
            val nonce = UUID.randomUUID().toString().replace("-", "")
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val prepay = "wx" + sha256(order.id).take(28)
            fields += mapOf("appid" to "wx-stub", "partnerid" to "stub-partner", "prepayid" to prepay,
                "timestamp" to timestamp, "noncestr" to nonce, "wx_package" to "Sign=WXPay",
                "sign" to sha256("$prepay&$timestamp&$nonce"))
        }
        return JsonObject(fields.mapValues { JsonPrimitive(it.value) })
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    private fun older(version: String, min: String): Boolean {
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = min.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun readJson(exchange: HttpExchange): JsonObject? = try {
        Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
    } catch (e: Exception) {
        null
    }

    private fun badBody(exchange: HttpExchange) = send(exchange, 200, envelope(-1, "request body is not a JSON object", JsonNull))

    private fun ok(exchange: HttpExchange, data: JsonElement) = send(exchange, 200, envelope(200, "ok", data))

    private fun envelope(code: Int, message: String, data: JsonElement) = buildJsonObject {
        put("code", code)
        put("message", message)
        put("data", data)
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
