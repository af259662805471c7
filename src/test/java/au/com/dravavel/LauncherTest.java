/*
 * Runs the app under Robolectric against a StubServer started before each test and stopped after
 * it. It checks that the welcome screen's sign-up control and its already-signed-up control each
 * lead to their own screen.
 */
package au.com.dravavel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dravavel.login.LoginForgotPasswordActivity;
import au.com.dravavel.login.SignUpOptionActivity;
import au.com.dravavel.login.Welcome_0_1Activity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theLauncherOffersSignUpAndLogIn() throws Exception {
        Activity welcome = AppHost.launch();
        assertEquals(Welcome_0_1Activity.class, welcome.getClass());

        welcome.findViewById(R.id.txt_signup).performClick();
        assertEquals(SignUpOptionActivity.class, AppHost.next(welcome).getClass());

        // The same welcome activity is tapped a second time. The assertion expects AppHost.next to
        // give the screen this latest tap asked for, not the sign-up screen from the first tap.
        welcome.findViewById(R.id.linear_already_signup).performClick();
        assertEquals(LoginForgotPasswordActivity.class, AppHost.next(welcome).getClass());
    }
}
