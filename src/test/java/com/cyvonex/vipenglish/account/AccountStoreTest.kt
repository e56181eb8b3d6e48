/*
 * Tests the account store from the app's Hilt graph under Robolectric, against a stub server that
 * issues tokens and keeps a paid flag per student id. One test follows a saved account through a
 * paid refresh that is false, then true once the server marks the student paid and a new token is
 * sent, and finally a cleared account. The other test sends three concurrent requests with a
 * refused token through UnAuthenticationInterceptor and checks that exactly one login screen is
 * opened.
 */
package com.cyvonex.vipenglish.account

import android.content.Context
import com.cyvonex.app.net.api.NetClientFactory
import com.cyvonex.app.net.helper.NetHelper
import com.cyvonex.app.talkenglish.TEApp
import com.cyvonex.vipenglish.account.model.AccountInfo
import com.cyvonex.vipenglish.account.model.BabyInfo
import configtool.ConfigToolProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.cyvonex.vipenglish.account.interceptor.UnAuthenticationInterceptor
import unnamed.UserAccountManager

/** The Hilt account store of the real application, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AccountStoreTest {
    companion object {
        /**
         * Started once for the class and shared by both tests.
         */
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun server() {
            server = StubServer.start()
        }
    }

    @Test
    fun theStoreKeepsTheAccountAndTheServerAloneMakesItPaid() = runBlocking {
        Robolectric.setupContentProvider(ConfigToolProvider::class.java, ConfigToolProvider.AUTHORITY)
        // Cleared so the account manager is created again and reads the token stored just below,
        // not one left by an earlier test.
        UserAccountManager.instance = null
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("account_token", server.issueToken("parent-1")).commit()
        TEApp.gApp.init()
        NetClientFactory.reset()
        // The repository comes from the application's Hilt components through an entry point, so
        // the test uses the same instance the app uses.
        val repository = EntryPointAccessors.fromApplication(TEApp.gApp, AccountAccessor.AccountEntryPoint::class.java)
            .accountRepository()
        assertFalse(AccountAccessor.instance.isPaidSync())

        val baby = BabyInfo("2001")
        // Saving this account makes 2001 the current student, which is the id the paid refresh
        // asks about.
        repository.saveAccountInfo(AccountInfo("parent-1", "t", emptyList(), listOf(baby), baby))
        assertEquals("2001", repository.getCurrentStudentId())
        // The server has no paid entry for 2001 yet, so the refresh yields false, and the accessor
        // reports the same.
        assertFalse(repository.refreshPaidState().first()!!)
        assertFalse(AccountAccessor.instance.isPaidSync())

        server.state.getAsJsonObject("paid").addProperty("2001", true)
        // A new login rebuilds the client; the store asks with the new token.
        server.state.getAsJsonObject("tokens").entrySet().clear()
        NetHelper.getInstance().addCommonHeader("Authorization", server.issueToken("parent-1"))
        NetClientFactory.reset()
        // The refresh now goes through a rebuilt client carrying the newly issued token and yields
        // true.
        assertTrue(repository.refreshPaidState().first()!!)
        assertTrue(AccountAccessor.instance.isPaidSync())

        // Clearing the account also clears the paid state, as the next two asserts check.
        AccountAccessor.instance.clearAccountInfoAsync()
        assertNull(repository.getAccountInfo())
        assertFalse(AccountAccessor.instance.isPaidSync())
    }

    @Test
    fun manyRefusedTokensOpenTheLoginOnce() {
        // One client and one interceptor are shared by all three threads. Each thread's call comes
        // back 401 for the expired token.
        val client = OkHttpClient.Builder().addInterceptor(UnAuthenticationInterceptor()).build()
        val threads = (1..3).map {
            Thread {
                val request = Request.Builder().url(server.url() + "api/adult-app/user/baseInfo?studentId=2001")
                    .header("Authorization", "expired").build()
                client.newCall(request).execute().use { assertEquals(401, it.code()) }
            }.apply { start() }
        }
        threads.forEach { it.join() }
        val app = shadowOf(TEApp.gApp)
        var started = app.nextStartedActivity
        // The start may be posted to the main looper, so this idles it up to 50 times, 100 ms
        // apart (about 5 s), until a started activity appears.
        for (i in 0 until 50) {
            if (started != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            started = app.nextStartedActivity
        }
        assertNotNull(started)
        assertEquals(cn.com.cyvonex.vkloginui.OneLoginActivity::class.java.name, started!!.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        // After a further idle no second start is recorded, so three refusals opened the login
        // only once.
        assertNull(app.nextStartedActivity)
    }
}
