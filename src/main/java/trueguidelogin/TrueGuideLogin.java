/*
 * Builds request strings for tusertbl and tleadertbl, sends them through the shared
 * TrueGuideLibrary and reads the answers back by tag into tutil or the leader fields.
 * SetttingModuleAndRole and tutil.mobile must be set before any request built with byNumber. A
 * successful leader sign-in copies mobile and password into the library. save_login_details and
 * isAutoLogin keep them in a one-row local table, which InitDbHandler must create first.
 */
package trueguidelogin;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import sqliteDB.sqliteDB_2;
import trueguidelibrary.TrueGuideLibrary;

/**
 * Sign-in: registering a mobile number for a module and role (tusertbl on the server), its OTP,
 * the leader's row of tleadertbl, and the saved login in a local store.
 */
public class TrueGuideLogin {

    /**
     * Passed as the wire type of each request.
     */
    static final int REQ_LOGIN = 1;
    static final int REQ_MAKE_OTP = 2;

    public TrueGuideUtil tutil = new TrueGuideUtil();
    public String rcv_passwd = "";
    public String leader_id = "";
    public String leader_name = "";
    public String status = "";
    public String candidate_id = "";
    public String candidate_name = "";
    public String elebatch_id = "";
    public String batch_name = "";
    public String survey_pvg = "";
    public String campaign_pvg = "";
    public String polling_pvg = "";
    TrueGuideLibrary log;
    sqliteDB_2 dbhand;

    public TrueGuideLogin(TrueGuideLibrary log) {
        this.log = log;
    }

    public void InitDbHandler(Context ctx) {
        dbhand = new sqliteDB_2(ctx, "TrueGuideLogin.db");
        dbhand.SendQuery("create table if not exists tlogintbl(mobno text, password text)");
    }

    public void SetttingModuleAndRole(String module, String role, String version) {
        log.Module_ID = module;
        log.Role_id = role;
        log.version = version;
    }

    public void SetUtilityOpt(String otp) {
        tutil.otp = otp;
    }

    // Sends a request and gives the values of its first record under the tags, or null.
    List send(int type, String tlv, String... tags) {
        // Any non-zero error_code gives null, including 2 for no rows and 101 for no connection.
        // With no tags the result is an empty list, for callers that check only error_code.
        log.performFulloperation(type, tlv.length(), tlv);
        if (log.error_code != 0) {
            return null;
        }
        String[] vals = new String[tags.length];
        for (int i = 0; i < tags.length; i++) {
            // Only the first record counts. A tag missing from a successful reply makes
            // GetValuesFromTbl return null, and this line throws NullPointerException.
            vals[i] = log.GetValuesFromTbl(tags[i]).get(0).toString();
        }
        return Arrays.asList(vals);
    }

    String byNumber() {
        // Example: mobile "9", module "M", role "R" give
        // "&tusertbl.1_mobno_?#='9'&tusertbl.2_moduleid_?$#='M'&tusertbl.3_roleid_?$#='R'", three
        // equality conditions. The leading '&' lets it follow another part.
        return "&tusertbl.1_mobno_?#='" + tutil.mobile + "'&tusertbl.2_moduleid_?$#='" + log.Module_ID
                + "'&tusertbl.3_roleid_?$#='" + log.Role_id + "'";
    }

    public boolean reg_get_usrid() {
        // Only error 2 (no row) leads to registering: an insert with status '0' whose reply must
        // carry tusertbl.1_usrid.
        List v = send(REQ_LOGIN, "tusertbl.1_usrid#?" + byNumber(), "tusertbl.1_usrid");
        if (v == null && log.error_code == 2) {
            v = send(REQ_LOGIN, "tusertbl.mobno#'" + tutil.mobile + "'&tusertbl.password#'" + tutil.password
                    + "'&tusertbl.moduleid#'" + log.Module_ID + "'&tusertbl.roleid#'" + log.Role_id
                    + "'&tusertbl.status#'0'", "tusertbl.1_usrid");
        }
        tutil.userid = v == null ? "" : v.get(0).toString();
        return v != null;
    }

    public boolean set_otpfun() {
        // The request is not in tag form; success is read from error_code alone.
        send(REQ_MAKE_OTP, "OTP#" + tutil.mobile + "#" + log.Module_ID + "#" + log.Role_id);
        return log.error_code == 0;
    }

    public boolean resend_otp() {
        return set_otpfun();
    }

    public boolean confirm_otp() {
        // Sets status '1' on the row whose number, module, role and OTP all match.
        send(REQ_LOGIN, "tusertbl.status#='1'" + byNumber() + "&tusertbl.4_otp_?$#='" + tutil.otp + "'");
        return log.error_code == 0;
    }

    public void check_otp_generated() {
        List v = send(REQ_LOGIN, "tusertbl.1_otp#?" + byNumber(), "tusertbl.1_otp");
        // "None" stands for both a failed request and an empty OTP.
        tutil.otp = (v == null || v.get(0).toString().isEmpty()) ? "None" : v.get(0).toString();
    }

    public void check_number_already_registered_or_approved() {
        List v = send(REQ_LOGIN, "tusertbl.1_usrid#?&tusertbl.2_status#?" + byNumber(), "tusertbl.1_usrid", "tusertbl.2_status");
        tutil.userid = v == null ? "" : v.get(0).toString();
        tutil.status = v == null ? "" : v.get(1).toString();
    }

    public void get_password_leader() {
        // The password is looked up by loginid alone.
        List v = send(REQ_LOGIN, "tleadertbl.1_password#?&tleadertbl.1_loginid_?#='" + tutil.mobile + "'", "tleadertbl.1_password");
        rcv_passwd = v == null ? "" : v.get(0).toString();
    }

    public void handleLogin_select_user_id_leader() {
        // The tags must equal the request's left sides, since the reply reuses them; "9a_pollpvg"
        // is the tenth value.
        List v = send(REQ_LOGIN, "tleadertbl.1_leaderid#?&tleadertbl.2_leadername#?&tleadertbl.3_status#?&tleadertbl.4_candid#?"
                + "&tleadertbl.5_candidatename#?&tleadertbl.6_elebatchid#?&tleadertbl.7_batchname#?&tleadertbl.8_srvpvg#?"
                + "&tleadertbl.9_camppvg#?&tleadertbl.9a_pollpvg#?&tleadertbl.1_loginid_?#='" + tutil.mobile
                + "'&tleadertbl.2_password_?$#='" + tutil.password + "'",
                "tleadertbl.1_leaderid", "tleadertbl.2_leadername", "tleadertbl.3_status", "tleadertbl.4_candid",
                "tleadertbl.5_candidatename", "tleadertbl.6_elebatchid", "tleadertbl.7_batchname", "tleadertbl.8_srvpvg",
                "tleadertbl.9_camppvg", "tleadertbl.9a_pollpvg");
        if (v == null) {
            // On any failure every leader field is cleared, so nothing from an earlier sign-in
            // remains.
            leader_id = leader_name = status = candidate_id = candidate_name = elebatch_id = batch_name = survey_pvg = campaign_pvg = polling_pvg = "";
            return;
        }
        leader_id = v.get(0).toString();
        leader_name = v.get(1).toString();
        status = v.get(2).toString();
        candidate_id = v.get(3).toString();
        candidate_name = v.get(4).toString();
        elebatch_id = v.get(5).toString();
        batch_name = v.get(6).toString();
        survey_pvg = v.get(7).toString();
        campaign_pvg = v.get(8).toString();
        polling_pvg = v.get(9).toString();
        log.MobileNumber = tutil.mobile;
        log.Password = tutil.password;
    }

    public void save_login_details() {
        // Delete then insert keeps at most one saved login.
        dbhand.SendQuery("delete from tlogintbl");
        dbhand.exec("insert into tlogintbl(mobno,password) values (?,?)", Arrays.asList(tutil.mobile, tutil.password));
    }

    public boolean isAutoLogin() {
        List<String[]> rows = dbhand.select("select mobno,password from tlogintbl", Arrays.asList());
        if (rows.isEmpty()) {
            return false;
        }
        // Only the first row is read; the credentials are restored without contacting the server.
        log.MobileNumber = rows.get(0)[0];
        log.Password = rows.get(0)[1];
        return true;
    }
}
