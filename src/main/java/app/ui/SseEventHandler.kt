/*
 * Routes callbacks into BarrageViewModel. Kind 0 forwards a String to onTextChange. Every other
 * kind takes an SseStreamEvent, logs a localized description of it under the "sse" tag, and then
 * updates the view model's stage, status, error message or item list. On completion it also copies
 * the current items into AppRepository.instance.messages.
 */
package app.ui

import logging.Logger

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

import serialization.JsonCodec

import app.billing.AppRepository

import app.network.SseDone
import app.network.SseEvent
import app.network.SseStreamEvent
import app.network.SseFailure
import app.network.SseOpened

import app.locale.LocalizedStrings

class SseEventHandler(val viewModel: BarrageViewModel, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                viewModel.onTextChange(p1 as String)
                return Unit
            }
            else -> {
                val event = p1 as SseStreamEvent
                // With no else, this when compiles only while the four cases cover every SseStreamEvent
                // subtype.
                val name: String =
                    when (event) {
                        is SseOpened -> LocalizedStrings.getString(2131756155)
                        is SseEvent ->
                            LocalizedStrings.getFormattedString(2131756157, event.id ?: "", event.event ?: "", event.data)
                        is SseDone -> LocalizedStrings.getString(2131756153)
                        is SseFailure -> LocalizedStrings.getFormattedString(2131756154, event.error.message ?: "")
                    }
                // Logging comes before any state change, so every event is logged even if a later
                // step throws.
                Logger.log("event: $name", "sse")
                val stage = viewModel.stage
                when (event) {
                    // SseDone and SseOpened are matched by equality here, while the other two
                    // cases use is checks. SseOpened changes only the status and leaves stage
                    // alone.
                    SseDone -> {
                        stage.setValue(BarrageStage.Completed)
                        viewModel.setStatus(
                            LocalizedStrings.getFormattedString(2131756114, viewModel.items().size),
                        )
                        // On completion, the repository's messages receive the list from items()
                        // after the stage and status have been set.
                        val repository = AppRepository.instance
                        val list = viewModel.items()
                        repository.messages.setValue(list)
                    }
                    SseOpened -> {
                        viewModel.setStatus(LocalizedStrings.getString(2131756083))
                    }
                    is SseFailure -> {
                        stage.setValue(BarrageStage.Error)
                        viewModel.setStatus(LocalizedStrings.getString(2131756116))
                        viewModel.errorMessage.setValue(
                            event.error.message ?: LocalizedStrings.getString(2131755976),
                        )
                    }
                    is SseEvent -> {
                        // Each SseEvent carries the whole list, not one item: its data is decoded
                        // as a nullable List<String> and replaces itemsState. For example, data
                        // ["a","b"] gives two items and a status formatted with 2, while data null
                        // or text that fails to decode gives an empty list.
                        val json: String = event.data
                        var parsed: Any? = json
                        try {
                            val codec = JsonCodec.json
                            parsed = codec.decodeFromString(ListSerializer(String.serializer()).nullable, json)
                        } catch (e: Exception) {
                            // parsed still holds the raw json string here, because the failed
                            // decode never assigned it, so the log shows the input that failed.
                            Logger.error(
                                "数据解析失败 fromJson：${List::class.java}  json:$parsed",
                            )
                            e.printStackTrace()
                            parsed = null
                        }
                        val list = parsed as List<*>?
                        val items = list ?: emptyList<Any?>()
                        viewModel.itemsState.setValue(items)
                        viewModel.setStatus(
                            LocalizedStrings.getFormattedString(2131756113, viewModel.items().size),
                        )
                    }
                }
                return Unit
            }
        }
    }
}
