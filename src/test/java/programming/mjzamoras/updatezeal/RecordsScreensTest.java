/*
 * Fills the disconnection schedule, accredited users and HSE roots, opens each list and its detail
 * screen, and checks the rows and the detail text. It also checks that loading indicators are
 * hidden once data or images arrive. Images are placed in the storage file from Screens.prepare
 * under paths such as imagesAccredited/ and imagesHSE/. Two detail screens are also started
 * directly with intent extras, to cover an entry that has no record and an HSE item that has no
 * image.
 */
package programming.mjzamoras.updatezeal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static programming.mjzamoras.updatezeal.Screens.record;

/** Disconnection schedules, accredited users, HSE. */
@RunWith(RobolectricTestRunner.class)
public class RecordsScreensTest {

    /**
     * Storage root from Screens.prepare; image fixtures are written under it.
     */
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = Screens.prepare();
    }

    @Test
    public void scheduleListOpensTheScheduleTapped() throws Exception {
        Screens.put("Disconnection Schedule Data", "DS1", record("id", "DS1", "title", "Barangay 1", "date", "July 2", "message", "Unpaid bills of May"));
        Screens.put("Disconnection Schedule Data", "DS2", record("id", "DS2", "title", "Barangay 2", "date", "July 3", "message", "Unpaid bills of June"));
        ViewDisconnectionSchedule list = Screens.start(ViewDisconnectionSchedule.class);
        ListView rows = list.findViewById(R.id.listview);
        assertEquals("Barangay 1", Screens.rowText(rows, 0, R.id.txtHeading));
        assertEquals("July 3", Screens.rowText(rows, 1, R.id.txtDate));
        // rlS is hidden once the list is filled.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.rlS).getVisibility());

        // Row 1 is DS2, so its title, date and message must reach the detail screen.
        Screens.tapRow(rows, 1);
        Activity schedule = Screens.next(list);
        assertEquals("Barangay 2", Screens.text(schedule, R.id.txtHeading));
        assertEquals("July 3", Screens.text(schedule, R.id.txtDate));
        assertEquals("Unpaid bills of June", Screens.text(schedule, R.id.txtMessage));

        // An entry deleted after the list was shown opens empty.
        Activity deleted = Screens.start(ActivityDisconnectionSchedule.class, new Intent().putExtra("ID", "DS9"));
        // No record exists under DS9, so the heading stays the empty string.
        assertEquals("", Screens.text(deleted, R.id.txtHeading));
    }

    @Test
    public void accreditedListShowsLastFifteenByNameAndOpensDetailsWithPhoto() throws Exception {
        // Keys run opposite to names, so limiting by key instead of by name would keep "Name 01".
        for (int i = 1; i <= 16; i++) {
            // Keys run from u16 down to u01 while names run from Name 01 up to Name 16. For
            // example, i = 1 is stored as u16 with Name 01.
            Screens.put("Accredited Users Data", String.format("u%02d", 17 - i), record("adminSignature", "admin7",
                    "telephoneNum", "09170" + i, "controlNum", "AC-" + i, "name", String.format("Name %02d", i), "address", "San Jose"));
        }
        ActivityAccreditedUsersList list = Screens.start(ActivityAccreditedUsersList.class);
        ListView rows = list.findViewById(R.id.listView);
        // Keeping the last fifteen by name gives Name 02 to Name 16 in ascending order, so row 0
        // is Name 02 and row 1 is Name 03 with AC-3.
        assertEquals(15, rows.getAdapter().getCount());
        assertEquals("Name 02", Screens.rowText(rows, 0, R.id.txtName));
        assertEquals("AC-3", Screens.rowText(rows, 1, R.id.txtControlNum));

        // The photo is looked up by control number, so it is placed under imagesAccredited/AC-3.
        Screens.image(storage, "imagesAccredited/AC-3");
        Screens.tapRow(rows, 1);
        Activity user = Screens.next(list);
        assertEquals("Name 03", Screens.text(user, R.id.txtName));
        assertEquals("Control No :    AC-3", Screens.text(user, R.id.txtControlNum));
        assertEquals("San Jose", Screens.text(user, R.id.txtAddress));
        // Labels are padded with spaces. The telephone for i = 3 is "09170" plus "3", giving
        // 091703.
        assertEquals("Contact No :    091703", Screens.text(user, R.id.txtTelNo));
        Screens.settleUntilHidden(user.findViewById(R.id.rlS));
        assertEquals(View.INVISIBLE, user.findViewById(R.id.rlS).getVisibility());
    }

    @Test
    public void hseListLoadsThumbnailsAndOpensTheItemWithItsImage() throws Exception {
        Screens.put("HSE Data", "h1", record("title", "Ladder", "message", "Keep three points of contact", "adminSignature", "admin7"));
        Screens.put("HSE Data", "h2", record("title", "Gloves", "message", "Wear rated gloves", "adminSignature", "admin7"));
        // List thumbnails sit under View_ plus the title. A third image, View_Gloves_1, is stored
        // for the Gloves item that gets tapped.
        Screens.image(storage, "imagesHSE/View_Ladder");
        Screens.image(storage, "imagesHSE/View_Gloves");
        Screens.image(storage, "imagesHSE/View_Gloves_1");
        ActivityHSEList list = Screens.start(ActivityHSEList.class);
        ListView rows = list.findViewById(R.id.listView);
        // Waits up to 100 rounds for both rows to exist as child views, because the progress bars
        // are checked on the row views themselves rather than through the adapter.
        Screens.settle(() -> rows.getChildCount() == 2, 100);
        // Each row has its own progress bar, which must hide when that row's thumbnail finishes
        // loading.
        Screens.settleUntilHidden(rows.getChildAt(1).findViewById(R.id.progBar));
        assertEquals("Gloves", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.txtHeading)).getText().toString());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.progBar).getVisibility());

        Screens.tapRow(rows, 1);
        Activity item = Screens.next(list);
        assertEquals("Gloves", Screens.text(item, R.id.txtHeading));
        assertEquals("Wear rated gloves", Screens.text(item, R.id.txtMessage));
        // The detail screen's progress bar must hide once the Gloves image has loaded.
        Screens.settleUntilHidden(item.findViewById(R.id.progBar));
        assertEquals(View.INVISIBLE, item.findViewById(R.id.progBar).getVisibility());

        // A closed list no longer follows the data.
        Screens.closeListThenChange(list, rows, () -> Screens.put("HSE Data", "h3",
                record("title", "Boots", "message", "Wear safety boots", "adminSignature", "admin7")));
    }

    @Test
    public void hseItemWithoutImageHidesProgressBar() {
        // Started directly with Title and Message extras; no image is stored for Helmet.
        Activity item = Screens.start(ActivityHSE.class, new Intent().putExtra("Title", "Helmet").putExtra("Message", "Wear it"));
        // All 40 rounds run so the lookup of an image that does not exist can finish; the progress
        // bar must still end up hidden.
        Screens.settle(() -> false, 40);
        assertEquals(View.INVISIBLE, item.findViewById(R.id.progBar).getVisibility());
    }
}
