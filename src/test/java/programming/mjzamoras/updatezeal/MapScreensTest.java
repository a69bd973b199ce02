/*
 * Fills the area office, substation and payment center roots, opens each list, taps a row, and
 * checks the text of the map fragment's view. That text names the marker and the camera position.
 * Coordinates are stored as doubles for offices and substations but as strings for payment
 * centers, and all three must read back the same way. Every test ends by closing the map and the
 * list and then deleting the place shown, which checks that neither screen still reacts to the
 * data.
 */
package programming.mjzamoras.updatezeal;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static programming.mjzamoras.updatezeal.Screens.record;

/** Each list opens the map marking the row tapped. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    /**
     * Reads the map fragment's view as a TextView and returns its text, which describes the marker
     * and the camera.
     */
    private static String map(Activity screen) {
        FragmentActivity activity = (FragmentActivity) screen;
        // The condition is never true, so all 5 rounds run and any marker or camera update is in
        // place before the read.
        Screens.settle(() -> false, 5);
        return ((TextView) activity.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
    }

    /**
     * Closes the map and the list, then deletes the place shown: neither screen follows the data any
     * more, so the list keeps its rows and the map looks up no missing row.
     */
    private static void closeThenDelete(Activity list, ListView rows, Activity map, String root, String key) {
        // The map closes first, so it stops following the place before the deletion happens.
        Screens.close(map);
        Screens.closeListThenChange(list, rows, () -> Screens.put(root, key, null));
    }

    @Test
    public void areaOfficeListOpensTheMapOfTheOfficeTapped() throws Exception {
        Screens.put("Area Office Data", "a1", record("province", "Antique", "title", "Antique Office", "latitude", 10.75, "longitude", 121.94));
        Screens.put("Area Office Data", "a2", record("province", "Capiz", "title", "Capiz Office", "latitude", 11.58, "longitude", 122.75));
        ActivityAreaOfficeList list = Screens.start(ActivityAreaOfficeList.class);
        ListView rows = list.findViewById(R.id.list);
        // Row 1 holds key a2, Capiz.
        assertEquals("Capiz", Screens.rowText(rows, 1, R.id.txtProvince));
        // Only the first line of the short description is checked. The barangay count 138 is not
        // part of the stored record, so it comes from the screen for Capiz.
        assertEquals("Barangays       :   138", Screens.rowText(rows, 1, R.id.txtShortDescription).split("\n")[0]);

        Screens.tapRow(rows, 1);
        Activity office = Screens.next(list);
        // Marker and camera both use the stored coordinates, and the camera sits at zoom 18.0.
        assertEquals("Marker: Capiz Office at 11.58, 122.75\nCamera: 11.58, 122.75 zoom 18.0", map(office));
        closeThenDelete(list, rows, office, "Area Office Data", "a2");
    }

    @Test
    public void substationListShowsPictureOnFirstRowAndOpensTheMap() throws Exception {
        Screens.put("Substation Data", "s1", record("substation", "Campetic", "title", "Campetic Substation", "latitude", 10.7, "longitude", 122.5));
        Screens.put("Substation Data", "s2", record("substation", "Sta. Barbara", "title", "Sta. Barbara Substation", "latitude", 10.8, "longitude", 122.53));
        ActivitySubstationList list = Screens.start(ActivitySubstationList.class);
        ListView rows = list.findViewById(R.id.list);
        assertEquals("Sta. Barbara", Screens.rowText(rows, 1, R.id.txtSubstation));
        // Only the first row carries a picture; row 1's image view has no drawable.
        assertNotNull(((ImageView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.img)).getDrawable());
        assertNull(((ImageView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.img)).getDrawable());

        Screens.tapRow(rows, 1);
        Activity substation = Screens.next(list);
        assertEquals("Marker: Sta. Barbara Substation at 10.8, 122.53\nCamera: 10.8, 122.53 zoom 18.0", map(substation));

        // A change while the map is open moves the one marker.
        Screens.put("Substation Data", "s2", record("substation", "Sta. Barbara", "title", "Sta. Barbara Substation", "latitude", 10.81, "longitude", 122.54));
        // The map is read again after the update: 10.8, 122.53 becomes 10.81, 122.54 for both the
        // marker and the camera.
        assertEquals("Marker: Sta. Barbara Substation at 10.81, 122.54\nCamera: 10.81, 122.54 zoom 18.0", map(substation));
        closeThenDelete(list, rows, substation, "Substation Data", "s2");
    }

    @Test
    public void paymentCenterListOpensTheMapAtTheStoredCoordinates() throws Exception {
        // Latitude and longitude are stored as strings here, yet the map must show the same
        // numbers as for double values.
        Screens.put("Payment Center Location Data", "p1", record("locationId", "p1", "buildingName", "Main Office",
                "latitude", "10.71", "longitude", "122.56", "adminSignature", "admin", "shortDescription", "Cashier, ground floor"));
        Screens.put("Payment Center Location Data", "p2", record("locationId", "p2", "buildingName", "City Mall",
                "latitude", "10.69", "longitude", "122.58", "adminSignature", "admin", "shortDescription", "Second floor"));
        ActivityPaymentCenterLocationList list = Screens.start(ActivityPaymentCenterLocationList.class);
        ListView rows = list.findViewById(R.id.listView);
        assertEquals("City Mall", Screens.rowText(rows, 1, R.id.txtBuildingName));
        assertEquals("Second floor", Screens.rowText(rows, 1, R.id.txtShortDescription));

        Screens.tapRow(rows, 1);
        Activity center = Screens.next(list);
        // The strings "10.69" and "122.58" appear on the marker and the camera just as numeric
        // coordinates would.
        assertEquals("Marker: City Mall at 10.69, 122.58\nCamera: 10.69, 122.58 zoom 18.0", map(center));
        closeThenDelete(list, rows, center, "Payment Center Location Data", "p2");
    }
}
