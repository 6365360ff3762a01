/*
 * Holds one mobile number's sign-in data: TrueGuideLogin fills userid, status and otp from
 * replies, and the setters and getters only copy fields.
 */
package trueguidelogin;

/** What the sign-in knows of one mobile number. */
public class TrueGuideUtil {

    public String mobile = "";
    public String password = "";
    public String userid = "";
    public String status = "";
    public String otp = "";

    public void SetMobileNumber(String mobile) {
        this.mobile = mobile;
    }

    public void SetPassword(String password) {
        this.password = password;
    }

    public String GetUserID() {
        return userid;
    }

    public String GetOTP() {
        return otp;
    }

    public String GetStatus() {
        return status;
    }
}
