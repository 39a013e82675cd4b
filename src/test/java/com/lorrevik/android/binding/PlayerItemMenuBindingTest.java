/*
 * Hosts PlayerItemMenuFragment in a bare FragmentActivity with two gifts and 120 points, then
 * checks how the send button's enabled state follows the view model's LiveData. Each test must
 * call openMenu first. It builds the host, adds the fragment synchronously, idles the main looper,
 * and measures and lays out the gift list by hand so its rows exist and have a size that
 * Session.tap accepts. The second test moves the host to stopped and back, showing that a value
 * set in between reaches the button only after the restart.
 */
package com.lorrevik.android.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.databinding.FragmentPlayerItemMenuBinding;
import com.lorrevik.android.model.OpenPlayerItemMenuData;
import com.lorrevik.android.model.PartyGiftType;
import com.lorrevik.android.model.PlayerAnimationData;
import com.lorrevik.android.model.PlayerGift;
import com.lorrevik.android.playeritem.PlayerItemMenuFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import apiserver.ApiServer;

/** The player's gift menu: its data-bound send button follows the view model's LiveData under the view's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class PlayerItemMenuBindingTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Both are set by openMenu and are null before it runs.
     */
    private ActivityController<FragmentActivity> host;
    private FragmentPlayerItemMenuBinding binding;

    private void openMenu() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Of the values passed here, the 120 is what the purchase button shows.
        OpenPlayerItemMenuData data = new OpenPlayerItemMenuData(3L, 120, Arrays.asList(
                new PlayerGift.Gift("Heart", "", 10, "", PartyGiftType.HEART),
                new PlayerGift.Gift("Laser", "", 50, "", PartyGiftType.LASER)));
        PlayerItemMenuFragment menu = PlayerItemMenuFragment.Companion.newInstance(data, new PlayerAnimationData());
        // commitNow attaches the fragment at once, so requireView works right after the looper
        // idles.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        ShadowLooper.idleMainLooper();
        binding = FragmentPlayerItemMenuBinding.bind(menu.requireView());
        RecyclerView gifts = binding.giftList;
        // Measured and laid out at 1000 x 1000 so the list creates its child rows. Without this,
        // getChildAt(0) would have nothing to return, and Session.tap rejects views under 8 x 8
        // px.
        gifts.measure(1000, 1000);
        gifts.layout(0, 0, 1000, 1000);
    }

    private void pickFirstGift() {
        // as a user taps it: the gift's points, which the list must show
        Session.tap(binding.giftList.getChildAt(0).findViewById(R.id.point));
    }

    @Test
    public void pickingAGiftEnablesTheSendButton() {
        openMenu();
        // The trailing space is part of the text the button shows.
        assertEquals("120 ", binding.purchasePointButton.getText().toString());
        // two gifts fill less than a page, so the page indicator hides
        assertEquals(View.GONE, binding.dotTab.getVisibility());
        assertFalse(binding.sendItemButton.isEnabled());

        pickFirstGift();
        assertTrue(binding.sendItemButton.isEnabled());
    }

    @Test
    public void aLiveDataChangeWaitsUntilTheViewIsStartedAgain() {
        openMenu();
        // Stopping the host moves the fragment's view lifecycle below started, so the binding's
        // LiveData observer is inactive while the value changes.
        host.pause().stop();
        ((MutableLiveData<Boolean>) binding.getViewModel().isEnableSendButton()).setValue(true);
        ShadowLooper.idleMainLooper();
        // Still disabled: the change is held back until the view is started again.
        assertFalse(binding.sendItemButton.isEnabled());

        host.start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(binding.sendItemButton.isEnabled());
    }
}
