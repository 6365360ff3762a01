/*
 * Checks the registration, OTP, status and login jobs of fz, which take the mobile number and
 * password through setters and leave their results in g. register runs the four registration calls
 * for one number, ending with the user id request. OTP checks compare g with the otp column read
 * through sql. Saved logins are checked by building a new fz, which then reports them through
 * isAutoLogin and fills g.mobno and g.cnfrmpass.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Registering a number, its OTP, its status, and the leader's login, saved and found again. */
public class SignInTest extends Harness {

    /**
     * Number, password and module and role ids are set before the user id is requested.
     */
    void register(String number) throws Exception {
        fz.Set_MobileNumber(number);
        fz.Set_passWord("pw9");
        fz.Set_ModuleIDAndRoleID();
        fz.Reg_Get_UserID();
    }

    String serverOtp() throws Exception {
        return sql("select otp from trueguide.tusertbl where mobno='9000000009'");
    }

    @Test
    public void registerGivesTheSameIdAgain() throws Exception {
        register("9000000009");
        assertEquals(sql("select usrid from trueguide.tusertbl where mobno='9000000009'"), g.userid);
        String first = g.userid;
        // Registering the same number again gives back the first id, not a new one.
        register("9000000009");
        assertEquals(first, g.userid);
    }

    @Test
    public void otpMadeCheckedAndMadeAgain() throws Exception {
        register("9000000009");
        g.mobileno = "9000000009";
        // Before Set_OtpFun no OTP exists, so the check returns false.
        assertFalse(fz.check_otp_generated());
        assertTrue(fz.Set_OtpFun());
        assertTrue(fz.check_otp_generated());
        assertEquals(serverOtp(), g.check_opt_gen);
        // Prefixing a character makes a wrong code, so ConfirmOtp fails.
        fz.setotp("x" + g.check_opt_gen);
        assertFalse(fz.ConfirmOtp());
        String old = serverOtp();
        // resend_otp replaces the stored code, and only the new code confirms.
        assertTrue(fz.resend_otp());
        assertNotEquals(old, serverOtp());
        fz.setotp(serverOtp());
        assertTrue(fz.ConfirmOtp());
    }

    @Test
    public void registeredNumberAndItsStatus() throws Exception {
        register("9000000009");
        String id = g.userid;
        // A registered but unconfirmed number reports status 0; after the OTP is confirmed it
        // reports 1.
        fz.check_number_already_registered_or_approved();
        assertEquals(asList(id, "0"), asList(g.userid, g.status));
        fz.Set_OtpFun();
        fz.setotp(serverOtp());
        fz.ConfirmOtp();
        fz.check_number_already_registered_or_approved();
        assertEquals("1", g.status);
        fz.Set_MobileNumber("9111111111");
        fz.check_number_already_registered_or_approved();
        // An unregistered number leaves userid empty.
        assertEquals("", g.userid);
    }

    @Test
    public void leaderPassword() throws Exception {
        fz.Set_MobileNumber("9000000002");
        fz.GetPassword();
        assertEquals("pw2", g.password);
    }

    @Test
    public void loginFillsTheLeadersFields() throws Exception {
        fz.Set_MobileNumber("9000000001");
        fz.Set_passWord("wrong");
        // A wrong password leaves Luid empty.
        fz.handleLogin_select_user_id();
        assertEquals("", g.Luid);
        fz.Set_passWord("pw1");
        fz.handleLogin_select_user_id();
        assertEquals(asList("1", "Asha", "1", "7", "Ravi", "3", "B2026", "1", "1", "0"), leaderFields());
        fz.Set_MobileNumber("9000000002");
        fz.Set_passWord("wrong");
        fz.handleLogin_select_user_id();
        // A failed login for another leader leaves all ten fields empty, so it clears the values
        // filled by the earlier successful login.
        assertEquals(java.util.Collections.nCopies(10, ""), leaderFields());
    }

    java.util.List<String> leaderFields() {
        return asList(g.Luid, g.leader_name, g.otp_status, g.candidate_id, g.candidate_name, g.elebatch_id,
                g.batch_name, g.survey_pvg, g.campaign_pvg, g.polling_pvg);
    }

    @Test
    public void savedLoginFoundAgain() throws Exception {
        // No login is saved yet.
        assertFalse(fz.isAutoLogin());
        fz.Set_MobileNumber("9000000001");
        fz.Set_passWord("pw1");
        fz.save_login_details();
        fz = newFennoZo();
        assertTrue(fz.isAutoLogin());
        assertEquals(asList("9000000001", "pw1"), asList(g.mobno, g.cnfrmpass));
        // The new config carries U and P lines, and a new fz takes them as the saved login.
        config("HOST=127.0.0.1\nU=9000000002\nP=pw2\n");
        fz = newFennoZo();
        assertTrue(fz.isAutoLogin());
        assertEquals(asList("9000000002", "pw2"), asList(g.mobno, g.cnfrmpass));
    }
}
