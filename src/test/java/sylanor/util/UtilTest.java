/*
 * Checks Util and FilePathHelper, each test giving a fixed input and expecting an exact output.
 * The equipment test builds its EventData from JSON with Gson, and the file test fakes a content
 * provider through Robolectric's shadow content resolver.
 */
package sylanor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.GregorianCalendar;

import sylanor.data.EquipmentData;
import sylanor.data.EventData;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void serverDatesAreReformattedAndReadAsLocalTime() {
        assertEquals("05/03/2024 19:30",
                Util.convertOneDateFormatToOther("2024-03-05 19:30:00", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));
        // GregorianCalendar months count from zero, so 2 is March, and it uses the default time
        // zone, so the string is expected to be read as local time.
        assertEquals(new GregorianCalendar(2024, 2, 5, 19, 30, 0).getTimeInMillis(),
                Util.convertStringDateToMilliSeconds("2024-03-05 19:30:00", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void jsonArrayTextIsJoinedForDisplay() {
        assertEquals("Band or DJ", Util.getDisplayFormat("[\"Band\",\"DJ\"]", " or "));
    }

    @Test
    public void gstAddsTenPercentAndTheBookingFee() {
        // The expected 112.50 puts the fee after the tax: 100 × 1.1 = 110, plus 2.5; taxing the
        // fee as well would give 112.75.
        assertEquals("110.00", Util.GSTLogic("100"));
        assertEquals("112.50", Util.GSTLogic("100", 2.5));
    }

    @Test
    public void validMailTellsAnAddressFromOtherText() {
        assertTrue(Util.validMail("sam@example.com"));
        assertFalse(Util.validMail("sam.example.com"));
    }

    /**
     * The expected value is a lower-case hex HMAC-SHA256 of the date text, so any change to the
     * key or to the encoding makes this fail.
     */
    @Test
    public void dateHeaderIsSignedWithTheSecretumKey() {
        // python3 hmac.new(b"local-development-key", b"Tue, 05 Mar 2024 09:30:00 GMT", sha256)
        assertEquals("3d9e9ecbcd0e09c7cd48c33d69591338b922b294f8b9430b8d203ff87d192e56",
                Util.generateHashWithHmac256(RuntimeEnvironment.getApplication(), "Tue, 05 Mar 2024 09:30:00 GMT"));
    }

    @Test
    public void aHirersOwnEventListsItsEquipmentLikeABookedGig() {
        // The event carries its equipment only as flags and an empty equipments object; pasystem Y
        // is expected under provided, and djdeck N on a DJ act under required.
        EventData event = new Gson().fromJson("{\"artisttypenames\":\"[\\\"DJ\\\"]\",\"pasystem\":\"Y\","
                + "\"djdeck\":\"N\",\"equipments\":\"{}\",\"artistequipmentrequired\":\"\"}", EventData.class);
        EquipmentData equipment = Util.getEquipments(event);
        assertEquals(Arrays.asList("PA System"), equipment.getProvided());
        assertEquals(Arrays.asList("DJ Decks"), equipment.getRequired());
    }

    @Test
    public void aPickedItemNamedWithItsFolderIsCopiedIntoTheCacheFolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri picked = Uri.parse("content://media.example/picked/7");
        // Every column answers the same name, so whichever one the helper reads gets it.
        shadowOf(activity.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return "Music/Set.mp3"; // the name the provider reports
            }

            @Override
            public void close() {
            }
        });
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // From Music/Set.mp3 the expected file is set.mp3 straight under the cache directory, with
        // the folder dropped and the name lower-cased.
        assertEquals(new File(activity.getCacheDir(), "set.mp3").getAbsolutePath(),
                new FilePathHelper().getFilePathFromURI(picked, activity));
    }
}
