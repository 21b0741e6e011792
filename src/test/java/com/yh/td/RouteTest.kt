/*
 * Checks the H5 route tables: known keys give their page url, other keys give the empty string,
 * and H5Action logs each lookup under its own tag.
 */
package com.yh.td

import com.yh.td.route.H5Action
import com.yh.td.route.H5HomeAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Test
    fun h5ActionKeysMapToPages() {
        assertEquals("https://driver.app.example/#/personal-wallet", H5Action.getToUrl("personalwallet"))
        assertEquals("https://driver.app.example/#/personal-wallet-cashOut", H5Action.getToUrl("personalWalletCashOut"))
        // Keys are case-sensitive: personalWallet misses even though personalwallet hits.
        for (key in listOf("popBeforeView", "driveAuth", "personalWallet")) {
            assertEquals("", H5Action.getToUrl(key))
        }
        val lines = ShadowLog.getLogsForTag("H5Action").map { it.msg }
        // The first lookup logs the key, then "to " with the url.
        assertEquals(listOf("personalwallet", "to  https://driver.app.example/#/personal-wallet"), lines.take(2))
        // Ten lines in all for the five lookups, hits and misses together, so any change to what
        // either path logs changes this count.
        assertEquals(10, lines.size)
    }

    @Test
    fun homeActionKeysMapToPages() {
        assertEquals("https://driver.app.example/#/vehicle-towing", H5HomeAction.getToUrl("vehicleTowing"))
        assertEquals("https://driver.app.example/#/car-type-hailing", H5HomeAction.getToUrl("carModelAppointment"))
        // These keys give the empty string, the same result as an unknown key.
        assertEquals("", H5HomeAction.getToUrl("pushCharge"))
        assertEquals("", H5HomeAction.getToUrl("dashboradBannerDetail"))
    }
}
