/*
 * Turns raw event and profile fields into short display text: a compact age for a time span, a
 * joined list of event types, a suburb-and-state line taken from stored place JSON, a two-decimal
 * cost, and two equipment lists (provided and not provided). Every method is static and keeps no
 * state. getSuburbAndState and getEquipments accept an Object but handle only ArtistFeedEventData
 * and BookedEventsData, applying the same logic to each; for any other type they return an empty
 * string or empty lists. A JSON parse failure is printed, and the method then carries on with
 * whatever it had built so far.
 */
package sylanor.util;

import android.text.TextUtils;

import sylanor.data.ArtistFeedEventData;
import sylanor.data.BookedEventsData;
import sylanor.data.EquipmentData;
import sylanor.data.ProfileDetailsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusoUtils {


    /**
     * Every count is a whole number of units, produced by integer division of the same millisecond
     * span. The constants are in seconds, which is why each one is multiplied by 1000. The first
     * unit whose count is below one decides the output, so the result is always the largest unit
     * that fits at least once.
     */
    public static String friendlyTimeDiff(long millis) {
        String date;

        long seconds = millis / 1000;
        long ONE_MINUTE = 60;
        long minutes = millis / (1000 * ONE_MINUTE);
        long ONE_HOUR = 60 * ONE_MINUTE;
        long hour = millis / (1000 * ONE_HOUR);
        long ONE_DAY = 24 * ONE_HOUR;
        long day = millis / (1000 * ONE_DAY);
        long ONE_WEEK = 7 * ONE_DAY;
        long week = millis / (1000 * ONE_WEEK);
        // average month length in milliseconds
        long month = (long) (millis / 2.6279999994240003E9);
        long ONE_YEAR = 525600 * ONE_MINUTE; //year is in seconds.
        long year = (millis / (1000 * ONE_YEAR));

        // Example: 90,000 ms gives seconds 90, minutes 1 and hour 0, so the result is 1m. A
        // negative span always has minutes below 1 and prints as seconds, for example -5000 gives
        // -5s.
        if (minutes < 1)
            date = seconds + "s";
        else if (hour < 1)
            date = minutes + "m";
        else if (day < 1)
            date = hour + "h";
        else if (week < 1)
            date = day + "d";
        else if (month < 1) {
            // This branch is reached from 7 days up to about 30.4 days. For example, 20 days gives
            // week 2 and month 0, so the result is 2w.
            date = week + "w";
        } else if (year < 1) {
            // For example, 45 days gives month 1 (3.888e9 / 2.628e9 is about 1.48) and year 0, so
            // the result is 1m.
            date = month + "m";
        } else {
            // Reached only from 365 days upward, since ONE_YEAR is 31,536,000 seconds.
            date = year + " y";
        }

        return date;
    }

    /**
     * Parses the stored event types as a JSON array and maps each entry to a display label,
     * keeping the array's order. Matching is case-insensitive. If the array cannot be parsed, the
     * list stays empty and the method returns an empty string.
     */
    public static String getEventTypeNames(ArtistFeedEventData data) {
        List<String>   eventnames=new ArrayList<>();
        try {
            JSONArray array=new JSONArray(data.getEventtypenames());
            for (int i=0;i<array.length();i++)
                   {
                       if(array.optString(i).equalsIgnoreCase("Birthday"))
                        {
                            // A non-empty age is put in front of the label, for example age 21
                            // gives "21 Birthday".
                            if(data.getEventTypeAge().length()>0)
                            {
                                eventnames.add(data.getEventTypeAge()+" Birthday");
                            }
                            else
                            {
                                eventnames.add("Birthday");
                            }

                        }
                        else if(array.optString(i).equalsIgnoreCase("Other"))
                        {
                            // The literal "Other" never appears in the output. It is replaced by
                            // the event's free text.
                            eventnames.add(data.getEventTypeOtherText());
                        }
                        else
                        {
                            eventnames.add(array.optString(i));
                        }

                   }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, ["Wedding","Birthday"] with age 21 gives "Wedding | 21 Birthday".
        return  TextUtils.join(" | ",eventnames);
    }

    /**
     * Reads the place JSON, looks for an address component typed locality, and puts its long_name
     * in front of the event's state name.
     */
    public static String getSuburbAndState(Object object) {
        String suburb="";
        if(object instanceof ArtistFeedEventData)
        {
            ArtistFeedEventData data=(ArtistFeedEventData) object;
            try {
                JSONObject object1=new JSONObject(data.getPlace());
                if(object1.has("address_components"))
                {
                    JSONArray array=object1.optJSONArray("address_components");
                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject childObject=array.getJSONObject(i);
                        if(childObject.has("types"))
                        {
                            JSONArray typesarray=childObject.optJSONArray("types");
                            for(int j=0;j<typesarray.length();j++)
                            {
                                // Each matching component overwrites suburb, so the last locality
                                // in the array wins. The ", " separator is added only when a
                                // locality is found.
                                if(typesarray.optString(j).equalsIgnoreCase("locality"))
                                {
                                    String long_name=childObject.optString("long_name");
                                    suburb=long_name+", ";
                                }
                            }
                        }
                    }
                }
                // The state is always appended. For example, locality Newtown and state NSW give
                // "Newtown, NSW", and with no locality the result is just "NSW".
                suburb=suburb+data.getEventstatename();
            } catch (JSONException e) {
                // On a parse failure the state is still appended, after any locality found before
                // the failure.
                suburb=suburb+data.getEventstatename();
                e.printStackTrace();
            }
        }

        if(object instanceof BookedEventsData)
        {
            BookedEventsData data=(BookedEventsData) object;
            try {
                JSONObject object1=new JSONObject(data.getPlace());
                if(object1.has("address_components"))
                {
                    JSONArray array=object1.optJSONArray("address_components");
                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject childObject=array.getJSONObject(i);
                        if(childObject.has("types"))
                        {
                            JSONArray typesarray=childObject.optJSONArray("types");
                            for(int j=0;j<typesarray.length();j++)
                            {
                                if(typesarray.optString(j).equalsIgnoreCase("locality"))
                                {
                                    String long_name=childObject.optString("long_name");
                                    suburb=long_name+", ";
                                }
                            }
                        }
                    }
                }
                suburb=suburb+data.getEventstatename();
            } catch (JSONException e) {
                e.printStackTrace();
                suburb=suburb+data.getEventstatename();
            }
        }
        // An object of any other type returns an empty string.
        return suburb;
    }

    /**
     * Only totalamount affects the result. A null or empty amount counts as 0 and gives "0.00",
     * "12.5" gives "12.50", and text that is not a number throws NumberFormatException.
     * String.format uses the default locale, so the decimal separator can differ from one device
     * to another.
     */
    public static String getArtistCost(ProfileDetailsData data,String totalamount) {
        double amount=0;
        if(!TextUtils.isEmpty(totalamount))
        {
            amount=Double.parseDouble(totalamount);
        }

        return  String.format("%.2f", amount);
    }

    /**
     * Builds two lists, equipment that is provided (yes) and equipment that is not provided (no),
     * from the event's fields and its equipment JSON. The fixed items come first, then the JSON
     * items, then the artist's required equipment. A null argument returns two empty lists.
     */
    public static EquipmentData getEquipments(Object object) {
        List<String>   yescomponents=new ArrayList<>();
        List<String>   nofcomponents=new ArrayList<>();
        if (object != null) {

            if(object instanceof ArtistFeedEventData)
            {
                ArtistFeedEventData data=(ArtistFeedEventData) object;
                // The DJ rules apply when the artist type names contain "DJ" anywhere as a
                // case-sensitive substring. Otherwise the artist rules below apply.
                if (data.getArtisttypenames().indexOf("DJ") >= 0)
                {
                     //for the DJs
                    if(data.getPasystem().equalsIgnoreCase("N"))
                    {
                        // Only an exact N, in any case, counts as missing. Any other value,
                        // including an empty one, puts the PA system in the provided list.
                        nofcomponents.add("PA System");
                    }
                    else
                    {
                        yescomponents.add("PA System");
                    }
                    if(data.getDjdeck().equalsIgnoreCase("N"))
                    {
                        nofcomponents.add("DJ Decks");
                    }
                    else
                    {
                        // When decks are provided, the deck model name is shown in place of "DJ
                        // Decks" if one is set.
                        if(TextUtils.isEmpty(data.getDjdeckmodel()))
                        {
                            yescomponents.add("DJ Decks");
                        }
                        else
                        {
                            yescomponents.add(data.getDjdeckmodel());
                        }
                    }
                }
                else
                {
                    //for artists
                    if(data.getPasystem().equalsIgnoreCase("Y"))
                    {
                        // A PA system reported as Y gets one provided label that says whether a
                        // mixer comes with it.
                        if(data.getMixer().equalsIgnoreCase("Y"))
                        {
                            yescomponents.add("PA System (mixer is provided)");
                        }
                        else
                        {
                            yescomponents.add("PA System (mixer not provided)");
                        }
                    }
                    else
                    {
                        // Without a PA system, a mixer set to Y splits into "PA System" not
                        // provided and "Mixer" provided. Any other mixer value gives a single
                        // not-provided entry.
                        if(data.getMixer().equalsIgnoreCase("Y"))
                        {
                            nofcomponents.add("PA System");
                            yescomponents.add("Mixer");
                        }
                        else
                        {
                            nofcomponents.add("PA System (mixer not provided)");
                        }
                    }

                    if(data.getMicrophone().equalsIgnoreCase("N"))
                    {
                        nofcomponents.add("Microphones");
                    }
                    else
                    {
                        // The microphone count must be empty or an integer, because any other text
                        // makes Integer.parseInt throw, and that exception is not caught here. For
                        // example, "3" gives "3 Microphones", while "0" or a negative number falls
                        // back to plain "Microphones".
                        if(TextUtils.isEmpty(data.getMicrophonecount()))
                        {
                            yescomponents.add("Microphones");
                        }
                        else
                        {
                            if(Integer.parseInt(data.getMicrophonecount())>0)
                            {
                                yescomponents.add(data.getMicrophonecount()+" Microphones");
                            }
                            else
                            {
                                yescomponents.add("Microphones");
                            }
                        }
                    }

                }
                // The equipment JSON holds an "equipments" array of names plus an "additional"
                // object that supplies the text behind some of those names.
                try {
                    JSONObject oo=new JSONObject(data.getEquipments());
                    JSONArray array=oo.optJSONArray("equipments");
                    // "additional" is read before the loop with getJSONObject, so if it is missing
                    // the whole listed-equipment step is skipped, even when the array is present.
                    JSONObject additinalobject=oo.getJSONObject("additional");
                    for (int i=0;i<array.length();i++)
                    {
                        String value=array.optString(i);
                        if(value.equalsIgnoreCase("Instruments"))
                        {
                            yescomponents.add(additinalobject.optString("instruments"));
                        }
                        else if("Other".equalsIgnoreCase(value)){
                            yescomponents.add(additinalobject.optString("other"));
                        }
                        else
                        {
                            yescomponents.add(value);
                            // A listed "Mixing Board" is followed by "Audio Engineer" when the
                            // additional object's "Audio Engineer" value is Y.
                            if(value.equalsIgnoreCase("Mixing Board")&&additinalobject.optString("Audio Engineer").equalsIgnoreCase("Y"))
                            {
                                yescomponents.add("Audio Engineer");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The artist's required equipment is added as a single not-provided entry when it
                // is non-empty, whether or not the JSON step succeeded.
                if(data.getArtistequipmentrequired().length()>0){
                    nofcomponents.add(data.getArtistequipmentrequired());
                }
            }

            // Applies the same rules as the feed branch above to a booked event's fields, so a
            // change to one branch needs the matching change in the other to keep the two displays
            // consistent.
            if(object instanceof BookedEventsData)
            {
                BookedEventsData data=(BookedEventsData) object;

                if (data.getArtisttypenames().indexOf("DJ") >= 0)
                {
                    //for the DJs
                    if(data.getPasystem().equalsIgnoreCase("N"))
                    {
                        nofcomponents.add("PA System");
                    }
                    else
                    {
                        yescomponents.add("PA System");
                    }
                    if(data.getDjdeck().equalsIgnoreCase("N"))
                    {
                        nofcomponents.add("DJ Decks");
                    }
                    else
                    {
                        if(TextUtils.isEmpty(data.getDjdeckmodel()))
                        {
                            yescomponents.add("DJ Decks");
                        }
                        else
                        {
                            yescomponents.add(data.getDjdeckmodel());
                        }
                    }
                }
                else
                {
                    //for artists
                    if(data.getPasystem().equalsIgnoreCase("Y"))
                    {
                        if(data.getMixer().equalsIgnoreCase("Y"))
                        {
                            yescomponents.add("PA System (mixer is provided)");
                        }
                        else
                        {
                            yescomponents.add("PA System (mixer not provided)");
                        }
                    }
                    else
                    {
                        if(data.getMixer().equalsIgnoreCase("Y"))
                        {
                            nofcomponents.add("PA System");
                            yescomponents.add("Mixer");
                        }
                        else
                        {
                            nofcomponents.add("PA System (mixer not provided)");
                        }
                    }

                    if(data.getMicrophone().equalsIgnoreCase("N"))
                    {
                        nofcomponents.add("Microphones");
                    }
                    else
                    {
                        if(TextUtils.isEmpty(data.getMicrophonecount()))
                        {
                            yescomponents.add("Microphones");
                        }
                        else
                        {
                            if(Integer.parseInt(data.getMicrophonecount())>0)
                            {
                                yescomponents.add(data.getMicrophonecount()+" Microphones");
                            }
                            else
                            {
                                yescomponents.add("Microphones");
                            }
                        }
                    }

                }
                try {
                    JSONObject oo=new JSONObject(data.getEquipments());
                    JSONArray array=oo.optJSONArray("equipments");
                    JSONObject additinalobject=oo.getJSONObject("additional");
                    for (int i=0;i<array.length();i++)
                    {
                        String value=array.optString(i);
                        if(value.equalsIgnoreCase("Instruments"))
                        {
                            yescomponents.add(additinalobject.optString("instruments"));
                        }
                        else if("Other".equalsIgnoreCase(value)){
                            yescomponents.add(additinalobject.optString("other"));
                        }
                        else
                        {
                            yescomponents.add(value);
                            if(value.equalsIgnoreCase("Mixing Board")&&additinalobject.optString("Audio Engineer").equalsIgnoreCase("Y"))
                            {
                                yescomponents.add("Audio Engineer");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(data.getArtistequipmentrequired().length()>0){
                    nofcomponents.add(data.getArtistequipmentrequired());
                }
            }
        }
        // Any object type other than the two handled above reaches this line with both lists
        // empty.
        return  new EquipmentData(yescomponents,nofcomponents);
    }
}
