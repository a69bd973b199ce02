/*
 * Fills database roots with records through Screens.put, opens the information screens, and checks
 * what their lists and detail screens show. It also covers live updates, deletions, and screens
 * that stop following the data once covered or closed. The storage file from Screens.prepare is
 * passed to Screens.image with each path a screen should find, such as images/PA16 or
 * imagesBids/BID-2. Power rates are one nested year → month tree, written with a single setValue
 * and browsed through a year spinner and a month spinner.
 */
package programming.mjzamoras.updatezeal;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static programming.mjzamoras.updatezeal.Screens.record;

/** Power advisories, power rates, feeders, bids and awards, awards. */
@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    /**
     * Set for each test by setUp; image fixtures are written relative to it.
     */
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = Screens.prepare();
    }

    @Test
    public void advisoryListShowsNewestFifteenThenTextThenImage() throws Exception {
        // Sixteen advisories go into a list that holds fifteen, so the oldest, PA01, must drop
        // off. The ids are zero-padded so key order matches numeric order (PA09 before PA10).
        for (int i = 1; i <= 16; i++) {
            String id = String.format("PA%02d", i);
            Screens.put("Power Advisory Data", id, record("id", id, "adminSignature", "admin7", "title", "Advisory " + i,
                    "date", "June " + i, "time", "8:00 AM", "advisory", "Line maintenance", "affectedAreas", "Poblacion",
                    "duration", "4 hours", "timestamp", "2019-06-0" + (i % 10)));
        }
        // The detail screen resolves adminSignature admin7 through the Admins root to fill in
        // Posted By.
        Screens.put("Admins", "admin7", record("name", "Maria Santos"));
        ActivityPowerAdvisoryList list = Screens.start(ActivityPowerAdvisoryList.class);
        ListView rows = list.findViewById(R.id.listviewPowerAdvisory);
        // Fifteen of the sixteen are shown, newest first: Advisory 16 at position 0 down to
        // Advisory 2 (June 2) at position 14.
        assertEquals(15, rows.getAdapter().getCount());
        assertEquals("Advisory 16", Screens.rowText(rows, 0, R.id.item_powerAdvisory));
        assertEquals("June 2", Screens.rowText(rows, 14, R.id.item_Date));

        Screens.tapRow(rows, 0);
        Activity text = Screens.next(list);
        // Pausing and stopping the list leaves it covered by the detail screen, as on a device,
        // before the deletion below.
        Screens.controller(list).pause().stop();
        assertEquals("Advisory 16", Screens.text(text, R.id.txtTitle));
        assertEquals("Date  : June 16", Screens.text(text, R.id.txtDate));
        assertEquals("Time : 8:00 AM", Screens.text(text, R.id.txtTime));
        assertEquals("Line maintenance", Screens.text(text, R.id.txtPowerInterruption));
        assertEquals("Poblacion", Screens.text(text, R.id.txtAffectedAreas));
        assertEquals("Duration: 4 hours", Screens.text(text, R.id.txtDuration));
        // The timestamp for i = 16 is "2019-06-0" plus 16 % 10, giving 2019-06-06.
        assertEquals("Posted On: 2019-06-06", Screens.text(text, R.id.txtPostDate));
        assertEquals("Posted By: Maria Santos", Screens.text(text, R.id.txtAdminSignature));

        // The image must exist in storage under images/ plus the advisory id before View Image is
        // pressed.
        Screens.image(storage, "images/PA16");
        text.findViewById(R.id.btnViewImage).performClick();
        Activity image = Screens.next(text);
        // rlState must become hidden once loading finishes, and a drawable must then be set on
        // img.
        Screens.settleUntilHidden(image.findViewById(R.id.rlState));
        assertNotNull(((android.widget.ImageView) image.findViewById(R.id.img)).getDrawable());
        assertEquals(android.view.View.INVISIBLE, image.findViewById(R.id.rlState).getVisibility());

        // Deleting the open advisory leaves its text; the covered list catches up when it shows again.
        ListAdapter shown = rows.getAdapter();
        Screens.put("Power Advisory Data", "PA16", null);
        // The condition is never true, so settle spends its whole allowance of 2 and gives the
        // listeners a chance to fire.
        Screens.settle(() -> false, 2);
        assertEquals("Advisory 16", Screens.text(text, R.id.txtTitle));
        // assertSame shows that the stopped list did not rebuild its adapter while it was covered.
        assertSame(shown, rows.getAdapter());
        // Restart and resume bring the list back to the front. It must then pick up the deletion
        // and show Advisory 15 first.
        Screens.controller(list).restart().resume();
        Screens.settle(() -> false, 2);
        assertEquals("Advisory 15", Screens.rowText(rows, 0, R.id.item_powerAdvisory));
    }

    /**
     * Builds one month's rates record. Only year, month and the residential figure vary, so tests
     * tell months apart by txtResidential.
     */
    private static Map<String, Object> rates(String year, String month, String residential) {
        return record("txtYear", year, "month", month, "adminSignature", "admin7", "txtResidential", residential,
                "txtCommercial", "8.1", "txtIndustrial", "7.9", "txtPublicBuilding", "8.5", "txtStreetLights", "6.2",
                "txtHighVoltage", "7.0", "txtContestableConsumer", "6.8", "txtSystemsLoss", "11.5");
    }

    private static ActivityPowerRates startRates(Map<String, Object> data) {
        // setValue replaces the whole Power Rates Data root with the year → month tree before the
        // screen starts.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("Power Rates Data").setValue(data);
        ActivityPowerRates rates = Screens.start(ActivityPowerRates.class);
        // Waits up to 100 rounds for the residential figure to be filled in, which signals that
        // the first year and month have loaded.
        Screens.settle(() -> Screens.text(rates, R.id.txtResidential).length() > 0, 100);
        return rates;
    }

    private static void choose(ActivityPowerRates rates, int spinner, int position, String residential) {
        ((Spinner) rates.findViewById(spinner)).setSelection(position);
        // A spinner selection takes effect asynchronously, so this waits up to 100 rounds for the
        // expected month's residential figure.
        Screens.settle(() -> Screens.text(rates, R.id.txtResidential).equals(residential), 100);
    }

    @Test
    public void powerRatesShowTheChosenYearAndMonth() {
        ActivityPowerRates rates = startRates(record(
                "2018", record("January", rates("2018", "January", "9.10"), "February", rates("2018", "February", "9.20")),
                "2019", record("January", rates("2019", "January", "9.30"), "March", rates("2019", "March", "9.40"))));
        // Months come in key order: February before January.
        assertEquals("2018", ((Spinner) rates.findViewById(R.id.year_item)).getSelectedItem());
        assertEquals("February", ((Spinner) rates.findViewById(R.id.month_item)).getSelectedItem());
        assertEquals("9.20", Screens.text(rates, R.id.txtResidential));
        assertEquals("8.1", Screens.text(rates, R.id.txtCommercial));
        assertEquals("7.9", Screens.text(rates, R.id.txtIndustrial));
        assertEquals("8.5", Screens.text(rates, R.id.txtPublicBuilding));
        assertEquals("6.2", Screens.text(rates, R.id.txtStreetLights));
        assertEquals("7.0", Screens.text(rates, R.id.txtHV));
        assertEquals("6.8", Screens.text(rates, R.id.txtCC));
        // System loss is the only figure shown with a percent sign: stored 11.5 appears as 11.5%.
        assertEquals("11.5%", Screens.text(rates, R.id.txtSL));

        // Picking 2019 reloads the months for that year, so its first month, January at 9.30, is
        // shown.
        choose(rates, R.id.year_item, 1, "9.30");
        assertEquals("9.30", Screens.text(rates, R.id.txtResidential));
        // Position 1 among 2019's months is March, after January in key order.
        choose(rates, R.id.month_item, 1, "9.40");
        assertEquals("March", ((Spinner) rates.findViewById(R.id.month_item)).getSelectedItem());
        assertEquals("9.40", Screens.text(rates, R.id.txtResidential));
    }

    @Test
    public void powerRatesFollowOnlyTheChosenYearAndMonthWhileOpen() {
        ActivityPowerRates rates = startRates(record(
                "2018", record("January", rates("2018", "January", "9.10"), "February", rates("2018", "February", "9.20")),
                "2019", record("January", rates("2019", "January", "9.30"), "March", rates("2019", "March", "9.40"))));
        // Switches to 2019 first, so 2018/February is no longer the month on screen.
        choose(rates, R.id.year_item, 1, "9.30");
        // The month and year shown before no longer reach the screen.
        Screens.put("Power Rates Data", "2018/February", rates("2018", "February", "9.25"));
        Screens.settle(() -> false, 2);
        // The write of 9.25 to 2018/February must not reach the screen, which stays on 2019
        // January at 9.30.
        assertEquals("9.30", Screens.text(rates, R.id.txtResidential));
        Spinner months = rates.findViewById(R.id.month_item);
        // The month spinner still lists only 2019's two months, January and March.
        assertEquals(2, months.getAdapter().getCount());
        assertEquals("March", months.getAdapter().getItem(1));

        // Once the screen is closed, even a write to the month it shows must be ignored: 9.35
        // never replaces 9.30.
        Screens.close(rates);
        Screens.put("Power Rates Data", "2019/January", rates("2019", "January", "9.35"));
        Screens.settle(() -> false, 2);
        assertEquals("9.30", Screens.text(rates, R.id.txtResidential));
    }

    @Test
    public void powerRatesKeepFiguresWhenChosenMonthHasNothingStored() {
        // The second month's record names "January" but is stored under "Jan".
        ActivityPowerRates rates = startRates(record(
                "2020", record("April", rates("2020", "April", "9.50"), "Jan", rates("2020", "January", "9.60"))));
        assertEquals("9.50", Screens.text(rates, R.id.txtResidential));
        // choose waits for 9.60, which never arrives, so it runs out its 100 rounds. The spinner
        // still reads January because month names come from each record's month field, not from
        // its key.
        choose(rates, R.id.month_item, 1, "9.60");
        assertEquals("January", ((Spinner) rates.findViewById(R.id.month_item)).getSelectedItem());
        // Nothing is stored at 2020/January, so the April figures stay on screen.
        assertEquals("9.50", Screens.text(rates, R.id.txtResidential));
        assertEquals("11.5%", Screens.text(rates, R.id.txtSL));
    }

    @Test
    public void feederListOpensTheFeederTapped() throws Exception {
        Screens.put("Feeder Data", "F1", record("feederId", "F1", "route", "Poblacion to Bugasong"));
        Screens.put("Feeder Data", "F2", record("feederId", "F2", "route", "San Jose to Hamtic"));
        ActivityFeedersList list = Screens.start(ActivityFeedersList.class);
        ListView rows = list.findViewById(R.id.list);
        assertEquals("F1", Screens.rowText(rows, 0, R.id.item_Feeder));
        // rLayout is hidden once the first rows arrive.
        assertEquals(android.view.View.INVISIBLE, list.findViewById(R.id.rLayout).getVisibility());
        // A feeder added while the list is open must appear as a third row without reopening the
        // screen.
        Screens.put("Feeder Data", "F3", record("feederId", "F3", "route", "Sibalom to Belison"));
        Screens.settle(() -> false, 2);
        assertEquals("F3", Screens.rowText(rows, 2, R.id.item_Feeder));

        // Row 1 is F2, the second key.
        Screens.tapRow(rows, 1);
        Activity feeder = Screens.next(list);
        assertEquals("F2", Screens.text(feeder, R.id.txtFeeder));
        assertEquals("San Jose to Hamtic", Screens.text(feeder, R.id.txtRoute));

        // A deleted feeder leaves the open screen as it was, and a closed list no longer follows the data.
        Screens.closeListThenChange(list, rows, () -> Screens.put("Feeder Data", "F2", null));
        // The feeder screen keeps showing F2 even though its record is gone.
        assertEquals("F2", Screens.text(feeder, R.id.txtFeeder));
    }

    @Test
    public void bidsListShowsNewestFirstAndOpensItsImage() throws Exception {
        // Keys b1 and b2 differ from the id field. The image is looked up by the id BID-2, not by
        // the key b2.
        Screens.put("Bids and Awards Data", "b1", record("id", "BID-1", "title", "Supply of poles", "date", "May 1"));
        Screens.put("Bids and Awards Data", "b2", record("id", "BID-2", "title", "Supply of meters", "date", "May 9"));
        ActivityBidsAwardsList list = Screens.start(ActivityBidsAwardsList.class);
        ListView rows = list.findViewById(R.id.list);
        // Newest first: b2 is row 0 and b1 is row 1.
        assertEquals("Supply of meters", Screens.rowText(rows, 0, R.id.txtHeading));
        assertEquals("May 1", Screens.rowText(rows, 1, R.id.txtDate));

        Screens.image(storage, "imagesBids/BID-2");
        Screens.tapRow(rows, 0);
        Activity image = Screens.next(list);
        // rlS must be hidden once the image load finishes.
        Screens.settleUntilHidden(image.findViewById(R.id.rlS));
        assertEquals(android.view.View.INVISIBLE, image.findViewById(R.id.rlS).getVisibility());
    }

    @Test
    public void awardsListShowsNewestFirst() {
        // Integer keys come in numeric order, so "10" is the newest.
        Screens.put("Awards Data", "9", record("adminSignature", "admin7", "yearID", "2017", "message", "Best cooperative"));
        Screens.put("Awards Data", "10", record("adminSignature", "admin7", "yearID", "2018", "message", "Most improved"));
        ActivityAwardsList list = Screens.start(ActivityAwardsList.class);
        ListView rows = list.findViewById(R.id.listView);
        // Row 0 is key 10 (2018) and row 1 is key 9 (2017).
        assertEquals("2018", Screens.rowText(rows, 0, R.id.txtYear));
        assertEquals("Best cooperative", Screens.rowText(rows, 1, R.id.txtMessage));
        // rlS is hidden once the list is filled.
        assertEquals(android.view.View.INVISIBLE, list.findViewById(R.id.rlS).getVisibility());
    }
}
