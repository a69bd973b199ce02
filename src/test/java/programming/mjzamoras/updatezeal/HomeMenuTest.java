/*
 * Drives the home menu and the About screen by clicking their buttons and checking which screen
 * each click starts. It also checks that the kWh calculator opens on its own layout.
 * Screens.prepare runs before each test, so every test starts from the same data.
 */
package programming.mjzamoras.updatezeal;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home menu, the About screens and the kWh calculator screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    @Test
    public void eachHomeButtonOpensItsSection() {
        ActivityMain main = Screens.start(ActivityMain.class);
        // buttons and sections are parallel arrays: button i must start sections[i], so reordering
        // one array without the other breaks the test.
        int[] buttons = {R.id.btnAbout, R.id.btnPowerAdvisory, R.id.btnElectricRates, R.id.btnFeeders,
                R.id.btnBidsAwards, R.id.btnAreaOffice, R.id.btnSubstation, R.id.btnDisconnectionSchedule,
                R.id.btnAwards, R.id.btnAccredited, R.id.btnHSE, R.id.btnPaymentCenter};
        Class<?>[] sections = {ActivityAbout.class, ActivityPowerAdvisoryList.class, ActivityPowerRates.class,
                ActivityFeedersList.class, ActivityBidsAwardsList.class, ActivityAreaOfficeList.class,
                ActivitySubstationList.class, ViewDisconnectionSchedule.class, ActivityAwardsList.class,
                ActivityAccreditedUsersList.class, ActivityHSEList.class, ActivityPaymentCenterLocationList.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded start, so each pass of the loop sees
            // only the intent from its own click.
            assertEquals(sections[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutButtonsOpenTheirScreens() throws Exception {
        ActivityAbout about = Screens.start(ActivityAbout.class);
        int[] buttons = {R.id.btnBOD, R.id.btnGM, R.id.btnOfficers};
        Class<?>[] screens = {FragmentBOD.class, FragmentGM.class, FragmentOfficers.class};
        // headings[i] is both the text to find and the assertion message, so a failure names the
        // About screen that lacked it.
        String[] headings = {"Board of Directors", "General Manager", "Officers"};
        for (int i = 0; i < buttons.length; i++) {
            about.findViewById(buttons[i]).performClick();
            // Screens.next yields the activity started from the About screen, which is then
            // checked by its class and by the text it shows.
            Activity screen = Screens.next(about);
            assertEquals(screens[i], screen.getClass());
            assertTrue(headings[i], Screens.shows(screen, headings[i]));
        }
    }

    @Test
    public void kwhUsageCalculatorOpensOnItsLayout() {
        // The screen counts as open on its layout when its heading text is visible.
        assertTrue(Screens.shows(Screens.start(ActivityKwhUsageCalculator.class), "kWh Usage Calculator"));
    }
}
