package io.selnorio.iopay.repo

import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.BrowserTest.Companion.wallet
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.GiftStandIn
import stubs.server.GraphQlStandIn

@RunWith(RobolectricTestRunner::class)
class GiftRepoTest {
    /**
     * dapp J19, wallet J38: the points tasks are loaded from the backend; a done task (here the browser visit) is
     * reported with the app's signature and credited to the wallet. With the gift center switched off nothing is sent.
     */
    @Test
    fun browserTaskIsCredited() {
        val wallet = wallet()
        GraphQlStandIn.clear()
        GraphQlStandIn.add("point_task", JSONObject().put("__typename", "point_task").put("id", 5)
            .put("action_type", "browser").put("point", 10).put("released", true).put("transaction", ""))
        val repo = GiftRepo()
        repo.getTaskRemote()
        val task = until { io { repo.getBrowserTaskEntry() } }
        GiftStandIn.events.clear()
        UserStore.switchGiftCenter = false
        assertNull(runBlocking { repo.updateEvent(task.id, wallet.address) })
        UserStore.switchGiftCenter = true // the app's remote switch that opens the gift center
        assertEquals(true, runBlocking { repo.updateEvent(task.id, wallet.address) }?.ok)
        assertEquals(listOf(5 to wallet.address), GiftStandIn.events.map { it.getInt("action_id") to it.getString("address") })
    }
}
