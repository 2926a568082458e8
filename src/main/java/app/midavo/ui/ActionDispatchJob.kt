/*
 * Suspends collecting the shared record flow, passing each emission to a RefreshAction collector.
 */
package app.midavo.ui

import app.flow.RefreshAction
import com.zalrelin.components.tools.SharedFlowBus

internal suspend fun FakeLiveViewModel.actionDispatchJob() {
    SharedFlowBus.getRecordFlow().collect(RefreshAction(3, this))
}
