/*
 * Calls the app's singleton AppController directly against the stub server started for each test
 * and collects each reply through a Reply handler. It covers registering and then logging in, the
 * server's refusal of a repeated email, and the message given when no server answers. After login
 * the reply's data is stored through InsertUserDetailsData, as the login screen stores it, and
 * then read back from the app database.
 */
package sylanor.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import au.com.dravavel.AppHost;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** What a call hands back: completion's message, or the whole response. */
    private static final class Reply extends AppHandler {
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void completion(String message) {
            value.set(message);
        }

        @Override
        public void getStandardJsonResponse(StandardJSONResponse response) {
            value.set(response);
        }

        Object await() throws Exception {
            AppHost.waitFor(() -> value.get() != null);
            return value.get();
        }
    }

    private static String register(String email) throws Exception {
        Reply reply = new Reply();
        AppController.getInstance().registerHirer("Jo", "Hall", "0400000000", email, "secret1", "The Lantern",
                "1", "1", reply);
        // The completion message is the result, and the tests read an empty string as success.
        return (String) reply.await();
    }

    @Test
    public void aRegisteredAccountLogsInAndItsProfileIsStoredLocally() throws Exception {
        assertEquals("", register("jo@example.com"));

        Reply login = new Reply();
        AppController.getInstance().login("jo@example.com", "secret1", login);
        StandardJSONResponse response = (StandardJSONResponse) login.await();
        // A status code of 0 is what a successful login returns.
        assertEquals(0, response.getStatusCode());

        // stored as the login screen stores it
        new sylanor.dataentry.InsertUserDetailsData(context, response.getData()).insertDataToDB();
        UserDetailsData user = AppDatabase.getDatabase(context).userDao().getAllUsers().get(0);
        assertEquals("jo@example.com", user.getEmail());
        assertEquals("hirer", user.getUser_type());
        // Login must bring back a device id for the stored user.
        assertFalse(user.getUserdeviceid().isEmpty());
    }

    @Test
    public void theServersMessageReachesCompletion() throws Exception {
        register("jo@example.com");
        assertEquals("An account with this email already exists", register("jo@example.com"));
    }

    @Test
    public void noServerGivesAMessageRatherThanACrash() throws Exception {
        // With the server stopped before the call, the request cannot connect, and the controller
        // still calls completion with a message instead of throwing.
        StubServer.stop();
        String message = register("jo@example.com");
        assertTrue(message, message.startsWith("We cannot connect"));
    }
}
