/*
 * Checks the link between the game and the console service. It covers the answer to the purchase
 * request made at launch and to a later one, and that ServiceLocator refuses init, request and
 * destroy called out of order. Answers arrive on another thread through ValueSlot, so the tests
 * poll for them with awaitAnswer.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.GameRun;
import app.core.GameStore;
import app.core.ValueSlot;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platforms.Android.SolonGame;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private GameRun run;

    @After
    public void stop() {
        // run stays null if a test fails before creating it. Otherwise, stopping must leave the
        // locator not ready.
        if (this.run != null) {
            this.run.stop();
            assertFalse(ServiceLocator.isReady());
        }
    }

    // Waits for the service thread to answer the request for item.
    private static void awaitAnswer(int item) throws InterruptedException {
        // Polls at most 200 times, 10 ms apart (about 2 s), and returns without failing, so a
        // missing answer shows up in the asserts that follow.
        for (int i = 0; i < 200 && !(ValueSlot.slot == item && ValueSlot.value != null); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void theLaunchIntentReachesTheServiceAndPurchasesAnswerUnpaid() throws Exception {
        // Cleared first so that an answer left over from an earlier test is not taken for this
        // one.
        ValueSlot.value = null;
        this.run = new GameRun(false);
        this.run.start();
        awaitAnswer(0);
        assertEquals(Intent.ACTION_MAIN, SolonGame.valueStore.getLaunchAction());
        assertTrue(GameStore.billingReady);
        assertEquals(Boolean.FALSE, ValueSlot.value);
        SolonGame.valueStore.setPaid(2);
        ValueSlot.value = null;
        ValueSlot.request(2);
        awaitAnswer(2);
        assertEquals(Boolean.TRUE, ValueSlot.value);
    }

    @Test
    public void theLocatorRefusesCallsOutOfOrder() {
        this.run = new GameRun(false);
        this.run.start();
        assertThrows(RuntimeException.class, ServiceLocator::init);
        assertThrows(RuntimeException.class, () -> ServiceLocator.request(null, null));
        ServiceLocator.listener = null;
        assertThrows(RuntimeException.class, () -> ValueSlot.request(1));
        ServiceLocator.destroy();
        assertThrows(IllegalStateException.class, ServiceLocator::destroy);
        assertThrows(RuntimeException.class, () -> ValueSlot.request(1));
        // init followed by attach restores the link, so this request must not throw.
        ServiceLocator.init();
        ServiceLocator.attach(SolonGame.valueStore, null);
        ValueSlot.request(1);
    }
}
