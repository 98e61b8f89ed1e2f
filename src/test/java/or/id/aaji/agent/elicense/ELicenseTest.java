/*
 * Drives the e-license screen for three seeded agents and checks which front and back card
 * fragments its pager holds, that the front card names the agent, and that the signature names
 * from the server's data_qr object appear. setUp builds a fresh stub server before each test and
 * keeps data_qr for later comparisons. open signs in, starts the activity and waits for the first
 * signature name, so every check runs only after the screen has loaded. The second test moves the
 * pager to check the dot indicator, then draws the front card into a bitmap to make sure it is
 * really rendered.
 */
package or.id.aaji.agent.elicense;

import static or.id.aaji.agent.AppDriver.visibleTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.JsonObject;

import or.id.aaji.agent.AppDriver;
import or.id.aaji.agent.R;
import or.id.aaji.agent.ui.elicense.ELicenseActivity;
import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackFragment;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontFragment;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontFragment;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackFragment;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontFragment;
import stubs.server.ApiServer;

/** Job 6: the e-license card, its variant by product type, and the server's signature data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ELicenseTest {

    private ApiServer server;
    /**
     * The server's data_qr object; its ketum_aaji and ketum_aasi strings are the signature names
     * the screen is expected to show.
     */
    private JsonObject qr;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.freshServer();
        qr = server.data().getAsJsonObject("data_qr");
    }

    private Activity open(String code) {
        AppDriver.signIn(server, code);
        Activity activity = AppDriver.start(new Intent(AppDriver.app(), ELicenseActivity.class));
        // The ketum_aaji text is the sign that the screen has loaded, so callers read views only
        // after it is visible in the window.
        AppDriver.waitUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains(qr.get("ketum_aaji").getAsString()));
        return activity;
    }

    /**
     * One test walks three agents in turn, and each check call opens its own activity for that
     * agent's code.
     */
    @Test
    public void eachAgentGetsTheCardsOfTheirProductTypeWithNameAndSignatures() {
        check("10000001", ConventionalFrontFragment.class, ConventionalBackFragment.class);
        check("10000002", ConventionalLimitedFrontFragment.class, ConventionalBackFragment.class);
        check("10000003", SyariaFrontFragment.class, SyariaBackFragment.class);
    }

    /**
     * Checks both what the adapter builds through getItem and the fragments the fragment manager
     * actually holds, so a pager that builds the right classes but shows others still fails; code
     * is added to every message to tell the three agents apart.
     */
    private void check(String code, Class<?> front, Class<?> back) {
        Activity activity = open(code);
        ViewPager pager = AppDriver.view(activity, R.id.vpLicenseCard);
        PagerAdapter adapter = pager.getAdapter();
        assertNotNull(code, adapter);
        assertEquals(code, 2, adapter.getCount());
        assertEquals(code, front, ((FragmentStatePagerAdapter) adapter).getItem(0).getClass());
        assertEquals(code, back, ((FragmentStatePagerAdapter) adapter).getItem(1).getClass());
        List<Fragment> shown = cards(activity);
        assertEquals(code, front, shown.get(0).getClass());
        assertEquals(code, back, shown.get(1).getClass());
        // The expected name is read from the server's own agent record rather than written here,
        // so it follows any change to the seeded data.
        String name = server.agent(code).getAsJsonObject("profile").get("nama_agen").getAsString();
        assertTrue(code + " front shows " + name, visibleTexts(shown.get(0).getView()).contains(name));
        List<String> screen = visibleTexts(activity.getWindow().getDecorView());
        assertTrue(code + " " + screen, screen.contains(qr.get("ketum_aaji").getAsString()));
        // Only 10000003 is a syariah agent among these calls, so only it must show the ketum_aasi
        // name; for 10000001 and 10000002 the assertion requires that name to be absent.
        boolean syariah = code.equals("10000003");
        assertEquals(code + " " + screen, syariah, screen.contains(qr.get("ketum_aasi").getAsString()));
    }

    @Test
    public void dotsFollowThePageAndTheCardIsDrawn() throws Exception {
        Activity activity = open("10000001");
        ViewPager pager = AppDriver.view(activity, R.id.vpLicenseCard);
        ViewGroup dots = AppDriver.view(activity, R.id.dotsIndicator);
        // The indicator has one dot per card page, two here, and the first dot starts selected.
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        // With smoothScroll false the pager jumps straight to the page; the dot state is polled
        // because it changes through the page-change callback rather than at once.
        pager.setCurrentItem(1, false);
        AppDriver.waitUntil(() -> dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        pager.setCurrentItem(0, false);
        AppDriver.waitUntil(() -> dots.getChildAt(0).isSelected());

        AppDriver.screenshot(activity, new File("target/elicense-conventional.png"));
        Fragment front = cards(activity).get(0);
        // The conventional front card layout is checked because agent 10000001 is given the
        // conventional cards.
        View card = front.getView().findViewById(R.id.rlConventionalFrontCard);
        Drawable background = card.getBackground();
        assertNotNull(background);
        // The background only has to give the card some size, either from the drawable's intrinsic
        // width or from the laid-out view.
        assertTrue("card background has a size", background.getIntrinsicWidth() != 0 || card.getWidth() > 0);
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        // Pixel (1,1) is the reference colour; the scan samples every third pixel on both axes and
        // stops at the first one that differs, so a 300 by 150 card is checked at no more than 100
        // by 50 = 5000 points.
        int first = bitmap.getPixel(1, 1);
        boolean varied = false;
        for (int y = 0; y < bitmap.getHeight() && !varied; y += 3) {
            for (int x = 0; x < bitmap.getWidth() && !varied; x += 3) {
                varied = bitmap.getPixel(x, y) != first;
            }
        }
        assertTrue("card pixels are not all one colour", varied);
    }

    /** The card pages the pager shows, in page order. */
    private static List<Fragment> cards(Activity activity) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only fragments from the license card package are kept, which leaves out any other
            // fragment held by the same manager, in the manager's own order.
            if (f.getClass().getName().startsWith("or.id.aaji.agent.ui.licensecard.")) {
                out.add(f);
            }
        }
        return out;
    }
}
