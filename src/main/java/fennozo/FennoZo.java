/*
 * Wraps an Android context and drives a leader-side client. Login and one-time-password steps go
 * to loginobj. Data methods put a request into glbObj, call do_all_network, check log.error_code,
 * and read named columns out of log.rcv_buff with log.GetValuesFromTbl into glbObj lists and maps.
 * Most fetch methods run in two passes selected by glbObj.ids_only: the first loads id lists,
 * often cached in glbObj maps, and the second walks those ids, trying dblib.get_from_db before the
 * network and passing replies to dblib.PostDBExec. Query-style methods instead put SQL text in
 * glbObj.tlvStr2 and call get_generic_ex, which pages results 300 rows at a time into
 * glbObj.genMap and a per-screen cache; get_list then reads the columns back. Every method reads
 * and writes shared fields of glbObj, log and dblib, so the inputs a method uses must be set
 * before it is called.
 */
package fennozo;

import academicerrorlib.AcademicErrorLib;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import leaderdblib.LeaderDBLib;

import sqliteDB.sqliteDB_2;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogin.TrueGuideLogin;

/**
 * Extends ContextWrapper so an instance can stand in as a Context; the same base context is also
 * handed to loginobj and to LeaderDBLib in the constructor.
 */
public class FennoZo extends ContextWrapper {

    /**
     * Holds every input and output the request methods share: current ids and flags are written
     * here before a call, and result lists, cache maps and status fields are read from here
     * afterwards.
     */
    public LeaderGlb glbObj = new LeaderGlb();
    /**
     * Must stay declared after glbObj, because Java runs field initializers in textual order and
     * moving this line up would hand null to LeaderTlv.
     */
    public LeaderTlv tlvObj = new LeaderTlv(glbObj);
    /**
     * Built from the external storage root when the object is created, before log below uses it;
     * the value is fixed for the life of the object.
     */
    String configFileName = Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/config.txt";
    /**
     * Central helper for requests: most methods read log.error_code and log.rcv_buff after
     * do_all_network, and several flip log.delim and log.skip_comp around a call.
     */
    public TrueGuideLibrary log = new TrueGuideLibrary(configFileName);
    /**
     * Initialised after log, which it receives, so this line must stay below the log field.
     */
    public TrueGuideLogin loginobj = new TrueGuideLogin(this.log);
    /**
     * Assigned in the constructor once log has been configured, not at declaration.
     */
    public AcademicErrorLib error;
    /**
     * Stays "0" until Set_ModuleIDAndRoleID sets it and copies it to log.version.
     */
    public String version = "0";

    public String feature[] = new String[]{"",""};
    public sqliteDB_2 db = null;
    public LeaderDBLib dblib= null;
    /**
     * One-shot switch: when true, the next do_all_network takes the threaded path and then resets
     * it to false, so it must be set again before each call that needs that path.
     */
    public boolean thread_call = false;
    
    /**
     * Per-screen column cache for the current glbObj.screen and glbObj.uid; isOptimised resets and
     * selects it, and get_generic_data_ex fills it. get_list does not read this field but looks
     * the same map up again by itself.
     */
    Map<String,List> ListMap = null;
    /**
     * Registered, together with libname, on log through addVersionInfo at the end of the
     * constructor.
     */
    public static String version_id = "TGA-W-10thOct17";
    public static String libname = "StudentLib";
    /**
     * Setup runs in a fixed order: loginobj gets the base context first, then log is given its
     * database file name and tgVer, then LeaderDBLib is built from the context and that configured
     * log, its parser and schema are set up, the error helper is created, and version info is
     * recorded last.
     */
    public FennoZo(Context base) {
        super(base);
        // Done before any database settings are placed on log; this call only receives the base
        // context.
        loginobj.InitDbHandler(base);
      
        // These two values are placed on log before LeaderDBLib is constructed with log below, so
        // the library is created after they are already set.
        log.DBfile = "LeaderDB.db";
        log.tgVer = 1;
        
        dblib = new LeaderDBLib(base, log);
        // Keeps a direct reference to the handler held by dblib; later code also reaches it as
        // dblib.dbhand.
        db = dblib.dbhand;
        
        // The parser is initialised with log before the schema call on the next line.
        dblib.initParser(log);
        dblib.CreateLeaderSchema();
        error = new AcademicErrorLib(this.log);
        
        log.addVersionInfo(libname,version_id);
    }

    /**
     * Forwards the number to the login utility; later steps such as Reg_Get_UserID and the OTP
     * calls read it from there, so it must be set first.
     */
    public void Set_MobileNumber(String mbl)
    {
        loginobj.tutil.SetMobileNumber(mbl);
    }

    /**
     * Forwards the password to the login utility, which reads it during the later registration or
     * login steps.
     */
    public void Set_passWord(String pass)
    {
        loginobj.tutil.SetPassword(pass);
    }

    /**
     * Runs the registration lookup through loginobj, then copies the user id the utility now holds
     * into glbObj.userid, where callers read the result.
     */
    public boolean Reg_Get_UserID() throws IOException
    {
        boolean check = false;
        // The flag returned by the login call is only printed; it is not returned.
        boolean i= loginobj.reg_get_usrid();
        System.out.println("Boolean check-->"+i);
        glbObj.userid = loginobj.tutil.GetUserID();
        System.out.println("error code inside -->"+glbObj.userid);       
        return check;
    }

    /**
     * Delegates the save to loginobj; the method returns true in every case, so callers cannot
     * learn the outcome from it.
     */
    public boolean save_login_details()
    {
        loginobj.save_login_details();
        return true;
    }
    
    /**
     * Decides whether stored credentials allow skipping the login screen and leaves the number and
     * password to use in glbObj.mobno and glbObj.cnfrmpass.
     */
    public boolean isAutoLogin() 
    {
        boolean islogin = loginobj.isAutoLogin();
        // U and P come from the config map loaded by log; either can be absent, in which case the
        // lookup yields null.
        String u = (String)log.configMap.get("U");
        String p = (String)log.configMap.get("P");
        
        // Written before the null check, so when only one of U and P exists these fields briefly
        // hold a null that the branch below may replace.
        glbObj.mobno = u;
        glbObj.cnfrmpass = p;
        System.out.println("log.configMap="+log.configMap);
        // Config credentials take priority: with both U and P present the method reports true even
        // when loginobj.isAutoLogin returned false.
        if( (u != null) && (p != null) ){
            return true;
        }
        // Without complete config credentials, the number and password kept on log are used, but
        // only when loginobj allows auto login; otherwise the possibly null config values stay in
        // glbObj.
        if(islogin == true){
            glbObj.mobno = log.MobileNumber;
            glbObj.cnfrmpass = log.Password;
        }
        return islogin;
    }

    /**
     * Passes straight through to loginobj and returns its flag unchanged.
     */
    public boolean resend_otp() throws IOException
    {
        boolean check =loginobj.resend_otp();
        return check;
    }

    public boolean Set_OtpFun() throws IOException
    {
        // Returns loginobj's result unchanged; the mobile number must already be set through
        // Set_MobileNumber.
        boolean check = loginobj.set_otpfun();
        return check;
    }

    public void setotp(String otp) throws IOException
    {
        // Hands the entered code to the login utility; ConfirmOtp then checks it, so this call
        // must come first.
        loginobj.SetUtilityOpt(otp);
    }

    public boolean ConfirmOtp() throws IOException
    {
        // Returns loginobj's verdict on the code given earlier through setotp.
        boolean check = loginobj.confirm_otp();
        return check;
    }

    /**
     * Fixes the module id, role id and version on log and passes the same three values to
     * loginobj, so both sides see identical settings; it also updates this object's version field.
     */
    public void Set_ModuleIDAndRoleID() throws IOException
    {
        log.Module_ID = "election";
        log.Role_id   = "leaderapp";
        version = "1.0.0.0";
        log.version = version;
        loginobj.SetttingModuleAndRole(log.Module_ID,log.Role_id,version);
    }

    /**
     * Sends whatever request type and text sit in tlvObj.glbObj; callers set them first, usually
     * with tlvObj.setTlv, and read the result from log.rcv_buff and log.error_code afterwards.
     */
    public boolean do_all_network() throws IOException
    {
        System.out.println("thread call-=--------"+thread_call);
        // The threaded path stores its return value in log.rcv_buff and clears thread_call so only
        // one call is affected.
        if(thread_call){
            log.rcv_buff = log.do_all_network_thread(tlvObj.glbObj.req_type,tlvObj.glbObj.tlvStr);
            thread_call = false;
        }else{
            // The other path passes the text length along with the text itself; this call returns
            // nothing, and later code reads the reply through log.
            log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
        }
      
        System.out.println("The received buffer is =:" + log.rcv_buff);

        // The result is true in every case; failures show up only in log.error_code, which every
        // caller checks.
        return true;
    }

    //---------------------------------------------VERIFY 
    //NUMBER---------------------------------------------------------//

    public boolean check_otp_generated() throws IOException{
        // True unless the OTP value the utility holds after the check is exactly "None".
        boolean ret= true;
        // The number comes from glbObj.mobileno, not from the value given to Set_MobileNumber, so
        // that field must be filled before this call.
        loginobj.tutil.SetMobileNumber(glbObj.mobileno);
        loginobj.check_otp_generated();
        glbObj.check_opt_gen = loginobj.tutil.GetOTP();
        // A null OTP from the utility would throw here, as equals is called on it.
        if(glbObj.check_opt_gen.equals("None")){
            ret = false;
        }
        return ret;
    }

    /**
     * Stores the device's current date and time as two strings in glbObj.sysDate and
     * glbObj.sysTime, using the default time zone.
     */
    public void set_system_date_and_time()
    {
        // A single format call with '#' as the separator gives date and time taken from the same
        // instant; the split below cuts the string into yyyy-MM-dd and HH:mm:ss.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
        Date date = new Date();
        String today_date = dateFormat.format(date); 
        String[] dt = today_date.split("#");
        glbObj.sysDate = dt[0];
        glbObj.sysTime = dt[1];
    }

    /**
     * Fetches the leader password through loginobj and copies it into glbObj.password.
     */
    public void GetPassword() throws IOException
    {
        loginobj.get_password_leader();
        glbObj.password = loginobj.rcv_passwd;       
        // Clears log.error_code after the login call, so callers checking the code afterwards see
        // 0 whatever the fetch left there.
        this.log.error_code = 0;
        System.out.println("Get password func--->"+glbObj.password);
    }

    /**
     * Runs the registration check through loginobj and copies the resulting user id and status
     * into glbObj; callers read those fields, as the returned flag is never set to true.
     */
    public  boolean check_number_already_registered_or_approved() throws IOException
    {
        boolean check = false;
        loginobj.check_number_already_registered_or_approved();
        glbObj.userid = loginobj.tutil.GetUserID();
        glbObj.status = loginobj.tutil.GetStatus();
        return check;
    }
    
    /**
     * Runs the SQL in glbObj.tlvStr2 page by page until a short or empty page arrives, leaving
     * columns in glbObj.genMap and the screen cache for get_list. Example: 650 matching rows give
     * pages at offset 0, 300 and 600; the first two report 300 records, the third 50, which is
     * under 300 and ends the loop. On a cache hit the first call returns an empty buffer, the
     * count is 0, and the loop ends at once. It returns true in every case; callers check
     * log.error_code.
     */
    public boolean get_generic_ex(String loadType){
        int ret=0;
        // Page size and starting window; from_row is the offset that get_generic_data_ex adds to
        // the query.
        glbObj.req_count = 300;
        glbObj.from_row = 0;
        glbObj.to_row = 0;
        
        // With the generic load type the shared column map is emptied first, so columns from an
        // earlier query do not leak into this one; other load types keep it.
        if(loadType.isEmpty()){
            glbObj.genMap.clear();
        }
        glbObj.to_row = glbObj.from_row+glbObj.req_count;
        // Only the first page may be served from the screen cache; later pages pass false so they
        // always go to the network.
        boolean rem = true;
        while(true){
            get_generic_data_ex(rem,loadType);
            rem = false;
            // Advances the window before reading the count, so if the loop goes on the next call
            // uses offset 300, then 600, and so on.
            glbObj.from_row = glbObj.to_row;
            glbObj.to_row=glbObj.from_row+glbObj.req_count;
            // The record count is taken from the buffer just received and also kept in glbObj.Recs
            // for callers.
            this.glbObj.Recs = ret = getRecordCount(log.rcv_buff);
            // Zero covers an empty buffer, an error buffer, or a cache hit, all of which end
            // paging.
            if(ret <= 0){
                glbObj.tot_rec=0;
                break;
            }
            // Counts rows fetched so far, one full page per pass.
            glbObj.tot_rec = glbObj.tot_rec+glbObj.req_count;
            System.out.println("ret=="+ret+" this.glbObj.req_count="+this.glbObj.req_count);
            // A page shorter than the page size is taken as the last one; an exact multiple of 300
            // needs one more, empty, page to stop.
            if(ret < this.glbObj.req_count)
            {
                glbObj.tot_rec=0;
                break;
            }
            System.out.println(">>this.glbObj.count==="+this.glbObj.req_count+"this.glbObj.from_row==="+this.glbObj.from_row+"this.glbObj.to_row==="+this.glbObj.to_row);
            
        }
        System.out.println("this.glbObj.Recs="+glbObj.Recs);
        return true;
    }
    /**
     * Sends q as a request of type 714 and returns the first value of tag X^1_1 from the reply as
     * text, or "-1" when the reply has error code 2 or no such value.
     */
    public String non_select(String q){
        glbObj.req_type = 714;
        this.tlvObj.glbObj.tlvStr = q;
        this.tlvObj.glbObj.req_type= this.glbObj.req_type;
        // The delimiter is \\^ while this reply's X^ tags are read and is set back to \\. before
        // each return, the value the dotted-tag methods run with.
        this.log.delim ="\\^";
        // An IOException is only logged; the error code and buffer are then checked as they stand.
        try {
            do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(FennoZo.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println(" this.glbObj.inc_value="+this.log.rcv_buff);

        // Error code 2 returns "-1" without reading the buffer; other non-zero codes fall through
        // to the tag lookup below.
        if(this.log.error_code==2) 
        {
            this.log.delim ="\\.";
            return "-1";
        }
        List l1 = this.log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>"+l1);
        this.log.delim ="\\.";
        // A null or empty lookup also gives "-1", so callers cannot tell it from error code 2.
        if((l1!=null) && l1.size()>0){
            return l1.get(0).toString();
        }
        return "-1";
    }

    /**
     * Returns the list for column key val of the last generic query. When glbObj.screen and
     * glbObj.uid are both set, it looks in opt_map for that screen and user, creating empty maps
     * on first use, and returns null if that cache is still empty. A key missing from the cache,
     * or no screen or user set, falls back to glbObj.genMap. Keys are 1-based column numbers as
     * text, e.g. "3" for the third selected column.
     */
    public List get_list(String val){
        // A local map that hides the field of the same name; this method does not change the
        // field.
        Map<String,List> ListMap = null;
        Map<String, Map<String, List>> screenMap = null;
        String screen = glbObj.screen;
        String uid = glbObj.uid;
        System.out.println("screen==>"+screen+" uid==>"+uid);
        // Both names must be non-empty; one empty value skips the cache and goes straight to
        // genMap.
        if(!screen.isEmpty() && !uid.isEmpty()){
            screenMap = glbObj.opt_map.get(screen);
            if(screenMap != null){
                ListMap = screenMap.get(uid);
            }else{
                screenMap = new HashMap<String, Map<String, List>>();
                glbObj.opt_map.put(screen, screenMap);
            }
            if(ListMap == null){
                ListMap = new HashMap<String,List>();
                screenMap.put(uid, ListMap);
            }
            // An empty cache means nothing was stored for this screen and user, and the result is
            // null instead of the genMap list.
            if(ListMap.size()<=0){
                return null;
            }
        }
        if(ListMap==null){
            return glbObj.genMap.get(val);
        }else{
            // Per-column lookups fall back to genMap, so a partly filled cache still yields every
            // column that genMap holds.
            List lst = ListMap.get(val);
            if(lst==null){
                lst = glbObj.genMap.get(val);
            }
            return lst;
        }
    }
    
     /**
      * Reports whether the cache for the current screen and user already holds a complete result,
      * and points the ListMap field at that cache or at a fresh one for get_generic_data_ex to
      * fill. With no screen or user, ListMap ends up null and nothing is cached.
      */
     public boolean isOptimised(){
         String screen = "";
         String  uid = "";
         Map<String, Map<String, List>> screenMap = null;
         // Cleared first so a cache left from an earlier screen is never filled by this query.
         ListMap = null;
         if(!glbObj.screen.isEmpty() && !glbObj.uid.isEmpty()){
             screen = glbObj.screen;
             uid = glbObj.uid;
         }
         System.out.println("XXX optimised screen="+screen+" uid=="+uid+" >>"+glbObj.screen);
         if(!screen.isEmpty() && !uid.isEmpty()){
            screenMap = glbObj.opt_map.get(screen);
            if(screenMap != null){
                ListMap = screenMap.get(uid);
            }else{
                screenMap = new HashMap<String, Map<String, List>>();
                glbObj.opt_map.put(screen, screenMap);
            }
            System.out.println("XXX ListMap="+ListMap);
            // First visit for this screen and user: an empty cache is registered and the result is
            // false, so the data is fetched.
            if(ListMap == null){
                ListMap = new HashMap<String,List>();
                screenMap.put(uid, ListMap);
                glbObj.opt_map.put(screen, screenMap);
                return false;
            }
            // A complete cache holds the column keys "1" to "n" plus "records", whose first entry
            // is n. Example: 10 columns stored give size 11 and records "10", and 11 - 1 equals
            // 10, so the cache is used.
            int sz = ListMap.size();
            if(sz > 0){
                List r = ListMap.get("records");
                int cnt = 0;
                if(r != null){
                    // Without a "records" entry the count stays 0, so only a map holding a single
                    // key counts as complete.
                    cnt = Integer.parseInt(r.get(0).toString());
                }
                
                System.out.println("XXX SZZZ="+sz+" CNNT="+cnt);
                if((sz-1) == cnt){
                     return true;
                }else{
                    // A size that does not match is cleared and registered again, making the next
                    // fetch refill it.
                    ListMap.clear();
                    screenMap.put(uid, ListMap);
                     glbObj.opt_map.put(screen, screenMap);
                }
            }
         }
         return false;
     }
     
     /**
      * Fetches one page for get_generic_ex, or returns at once when the first page can come from
      * the screen cache. On success with the generic load type, it appends each column of the
      * reply to glbObj.genMap under keys "1" to "n" and mirrors the same lists into ListMap with a
      * "records" entry of n.
      */
     private void get_generic_data_ex(boolean rem,String loadType){
         String tlvStr = "";
         List l1 = null;
         
         // isOptimised runs only for the first page, as && stops at a false rem; later pages leave
         // ListMap as the first page set it.
         boolean optimised = rem && isOptimised();
         
         System.out.println("XXX optimised==>"+optimised);
         // On a cache hit the error code is cleared and the buffer emptied so get_generic_ex sees
         // a count of 0 and stops paging.
         if(optimised){
             log.error_code = 0;
             log.rcv_buff = "";
             return;
         }
         this.glbObj.req_type = 709;
         if(loadType.isEmpty()){
            // Appends paging to the stored query. Example: tlvStr2 "select a from t" with offset
            // 600 becomes "select a from t  limit  300 offset 600".
            tlvStr=this.glbObj.tlvStr2+"" + "  limit  "  + this.glbObj.req_count   + " offset "   + this.glbObj.from_row ;
            System.out.println("Generic tlvStr="+tlvStr);
         }
         
         System.out.println(">>>>tlvStr="+tlvStr);
         this.tlvObj.glbObj.tlvStr = tlvStr;
         this.tlvObj.glbObj.req_type= this.glbObj.req_type;
         // Set to \\^ so the X^ tags below can be read; every return path in this method sets it
         // back to \\..
         this.log.delim ="\\^";
         
         // An IOException is ignored here; the error code check below decides what happens next.
         try {
             do_all_network();
             System.out.println("rcv="+log.rcv_buff);
         } catch (IOException ex) {
             
         }
         
         // On any error the screen and user are cleared, so the get_list calls that follow skip
         // the per-screen cache and read genMap.
         if(this.log.error_code !=0)
         {
             glbObj.screen ="";
             glbObj.uid="";
             this.log.delim ="\\.";
             return ;
         }
         int rec_len = 0;
         // The first-column lookup acts as a presence test; a null or empty result skips all
         // column parsing.
         l1 = this.log.GetValuesFromTbl("X^1_1");
         int i=0;
         if((l1!=null) && l1.size()>0 && loadType.isEmpty()){
            // The column count comes from the raw buffer layout, not from the SQL text.
            rec_len = getRecLen(log.rcv_buff);
            // The count is stored under "records" before the columns, so isOptimised can later
            // compare it with the number of column keys.
            if(ListMap != null){
                List x =new ArrayList();
                x.add(rec_len+"");
                ListMap.put("records",x);
            }
            if(loadType.isEmpty()){
                System.out.println("RecLen="+rec_len+" GEN_LOAD");
                String arg ="";
                List tmpL = null;
                // Columns are numbered from 1, and tag X^z_z holds column z for all rows of this
                // page.
                for(int z=1;z<=rec_len;z++){
                    arg="X^"+z+"_"+z;
                    tmpL = this.log.GetValuesFromTbl(arg);
                    // A missing column stops parsing; columns already stored stay in genMap and in
                    // the cache.
                    if(tmpL==null){
                        this.log.delim ="\\.";
                        return;
                    }
                    // The existing list is reused, so rows from later pages are appended after
                    // earlier ones and every column keeps the same row order.
                    ArrayList lst = glbObj.genMap.get(z+"");
                    if(lst==null){
                        lst=new ArrayList();
                        glbObj.genMap.put(z+"", lst);
                    }
                    for(i=0; tmpL!=null && i < tmpL.size();i++){
                        lst.add(tmpL.get(i).toString());
                    }
                    glbObj.genMap.put(z+"", lst);
                    // The cache gets the same list object as genMap, so later appends show up in
                    // both.
                    if(ListMap != null)
                        ListMap.put(z+"", lst);
                }
            }
         }
        // Sets back the dotted delimiter for tag names of the form table.N_column.
        this.log.delim ="\\.";
     }
     
     // Column count: taken from the last field tag of the first record
     private int getRecLen(String l)
    {
        // Example: if the part before the second record ends with a tag piece such as X^7_7#v, the
        // text before # is X^7_7 and the part after _ is "7", giving 7 columns. A buffer holding a
        // single record has no second marker, and its last tag is used.
        String[] split = l.split("&record#2") ;
        String pr = split[0];
        String[] sp = pr.split("&");
        String last = sp[sp.length-1];
        String recLen = (last.split("#")[0]).split("_")[1];
        
        return Integer.parseInt(recLen);
    }
     
    /**
     * Returns the number that follows the last "record#" in the buffer, and 0 for a null or empty
     * buffer, one containing ErrorCode, or one with no record marker. Example: a buffer ending in
     * "record#42&X^1_1#v" gives "record#42" after the & split, and 42 after the # split.
     */
    public static int getRecordCount(String x)
    {
        int r=0;
        int rec_no=0;
        if(x==null || x.isEmpty()){
            return 0;
        }
        // Error replies count as zero records, which ends paging in get_generic_ex.
        if(x.contains("ErrorCode")){
            return 0;
        }
        // lastIndexOf picks the final record marker, so the count equals the number of the last
        // record on the page.
        r = x.lastIndexOf("record");
        if(r < 0){
            return 0;
        }
        String y = x.substring(r);
        System.out.println("r="+r+" y="+y) ;
        String[] split = y.split("&");
        if(split==null || split.length==0){
            return 0;
        }
        String[] split1 = split[0].split("#");
        if(split1==null || split1.length==0){
            return 0;
        }
        // A marker with no number after # would throw here, as index 1 would not exist.
        rec_no = Integer.parseInt(split1[1]);
        System.out.println("REC_NO="+rec_no);
        return rec_no;
    }
     
    /**
     * Runs the leader login lookup and copies the leader, candidate, election batch and privilege
     * values loginobj now holds into glbObj; callers read those fields.
     */
    public boolean handleLogin_select_user_id() throws IOException
    {
        boolean check = false;
        loginobj.handleLogin_select_user_id_leader();

        glbObj.Luid = loginobj.leader_id;
        glbObj.leader_name = loginobj.leader_name;
        glbObj.otp_status = loginobj.status;
        glbObj.candidate_id = loginobj.candidate_id;
        glbObj.candidate_name = loginobj.candidate_name;
        glbObj.elebatch_id = loginobj.elebatch_id;
        glbObj.batch_name = loginobj.batch_name;
        
        glbObj.survey_pvg = loginobj.survey_pvg;
        glbObj.campaign_pvg = loginobj.campaign_pvg;
        glbObj.polling_pvg = loginobj.polling_pvg;
        return check;
    }
    
    /**
     * Sends request 11 and, on success, stores the first value of the leader id, status, candidate
     * id and leader name columns in glbObj; false means log.error_code was non-zero.
     */
    public boolean get_leader_authentication () throws IOException
    {
        boolean check = false;

        tlvObj.setTlv(11);
        System.out.println("set tlv===="+glbObj.tlvStr);
        
        do_all_network();
        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            // Each lookup takes element 0, so a reply missing any of these columns throws instead
            // of returning false.
            glbObj.leaderid = log.GetValuesFromTbl("tleadertbl.1_leaderid").get(0).toString();
            glbObj.leaderstatus = log.GetValuesFromTbl("tleadertbl.2_status").get(0).toString();
            glbObj.candidateid = log.GetValuesFromTbl("tleadertbl.3_candid").get(0).toString();
            glbObj.leadername = log.GetValuesFromTbl("tleadertbl.4_leadername").get(0).toString();

            check = true;
        }
        return check;
    }

    /**
     * Two-pass loader: with ids_only it fetches the sub-leader id list once and keeps it; without
     * ids_only it walks that list and collects one name per id into glbObj.subleadername_list.
     */
    public boolean get_subleaders() throws IOException
    {
        boolean check = false;

        if(glbObj.ids_only)
        {
            // A list already loaded is reused, so a new fetch needs subleaderid_list to be set
            // back to null first.
            if(glbObj.subleaderid_list != null)
            {
                return true;
            }
            tlvObj.setTlv(12);
            System.out.println("set tlv===="+glbObj.tlvStr);
            
            do_all_network();
            
            if(log.error_code !=0)
            {
                check = false;
            }
            else
            {
                glbObj.subleaderid_list = log.GetValuesFromTbl("tsubleadertbl.1_subleaderid");
                check = true;
            }
        }

        // The second pass relies on subleaderid_list from an earlier first pass; it must not be
        // null here.
        if(glbObj.ids_only == false)
        {
            glbObj.subleadername_list.clear();
            check = false;
            // Each id is placed in glbObj.subleaderid_cur before setTlv(12) runs;
            // dblib.get_from_db is tried first and the network only when it returns false.
            for(int i=0; i<glbObj.subleaderid_list.size(); i++)
            {
                glbObj.subleaderid_cur = glbObj.subleaderid_list.get(i).toString();
            
                tlvObj.setTlv(12);
                System.out.println("set tlv===="+glbObj.tlvStr);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();
                
                // A failed id is skipped and leaves no entry, so names line up with ids only when
                // every request succeeds; the result reflects the last id only.
                if(log.error_code !=0)
                {
                    check = false;
                }
                else
                {
                    glbObj.subleadername_list.add(log.GetValuesFromTbl("tsubleadertbl.2_subleadername").get(0).toString());
                    // The reply is passed to dblib.PostDBExec right after the name is taken from
                    // it.
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }

        return check;

    }

    /**
     * Sends insert request 13 after handing it to dblib.get_from_db with skip_db_exec set, then on
     * success calls PostDBExec with the new sub-leader id column.
     */
    public boolean insert_subleader_details () throws IOException
    {
        tlvObj.setTlv(13);
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();

        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            // PostDBExec gets the id column name here, not the reply buffer as in the fetch
            // methods.
            dblib.PostDBExec("tsubleadertbl.1_subleaderid");
            ch = true;
        }
        return ch;
    }

    /**
     * Loads the leader's regions in one of two ways. With survey_setup, request 14 returns
     * "(id,name)" pairs that are split into id and name lists, plus district and taluk lists.
     * Otherwise, with ids_only, a generic SQL query is paged in and its seven columns are copied
     * into glbObj lists. With neither flag the result is false and nothing is loaded.
     */
    public boolean get_regions() throws IOException
    {
        boolean check = false;

        if(glbObj.survey_setup)
        {
            tlvObj.setTlv(14);
            
            do_all_network();
            System.out.println("In Library" + log.error_code);

            if(log.error_code !=0)
            {
                check = false;
                
            }
            else
            {
                List lst = log.GetValuesFromTbl("tleaderregiontbl.1_distinct(regionid,regionname)");
                glbObj.regionid_list = new ArrayList();
                glbObj.regionname_list = new ArrayList();
                // Example: "(12,North)" splits at the comma into "(12" and "North)", and the
                // parentheses are removed to give "12" and "North".
                for(int i = 0;i<lst.size();i++){
                    String str = lst.get(i).toString();
                    String[] tup = str.split(",");
                    String tup1 = tup[0].replace("(","");
                    String tup2 = tup[1].replace(")","");
                    glbObj.regionid_list.add(tup1);
                    glbObj.regionname_list.add(tup2);
                }
                glbObj.distname_lst   =log.GetValuesFromTbl("tleaderregiontbl.2_distname");
                glbObj.taluk_lst      =log.GetValuesFromTbl("tleaderregiontbl.3_taluk");
            }
        }
        else if(glbObj.ids_only)//optimised version
        {
            // The selected column order sets the get_list keys below: lregid is "1", regionid "2",
            // regionname "3", boothid "4", boothname "5", distname "6", taluk "7"; leaderid,
            // elebatchid and leadername ("8" to "10") are not copied.
            glbObj.tlvStr2 ="select lregid,regionid,regionname,boothid,boothname,distname,taluk,leaderid,elebatchid,leadername from trueguide.tleaderregiontbl where lregid in (select lregid from trueguide.tleaderregiontbl where leaderid='"+glbObj.Luid+"' and elebatchid='"+glbObj.elebatch_id+"')";
            get_generic_ex("");
            // Error 101 and error 2 get their own toast texts; any other non-zero code gets a
            // generic one. The toast flag and message are left on log for the caller to show.
            if(log.error_code ==101){
                log.toastBox = true;
                log.toastMsg="No Internet Connection";
                return false;
            }

            if(log.error_code ==2){log.toastBox = true;
                log.toastMsg="No Data Found..."+log.error_code;
                return false;
            }

            if(log.error_code !=0)
            {
                log.toastBox = true;
                log.toastMsg="Something went wrong:"+log.error_code;
                return false;
            }
            glbObj.leader_regid_list    = get_list("1");
            glbObj.regionid_list        = get_list("2");
            glbObj.regionname_list      = get_list("3");
            glbObj.boothid_list         = get_list("4");
            glbObj.boothname_list       = get_list("5");
            glbObj.distname_lst        =get_list("6");
            glbObj.taluk_lst           =get_list("7");
            check=true;
        }
        return check;
    }
  
    /**
     * Two-pass loader for a sub-leader's assigned regions: with ids_only it fetches the
     * region-assignment ids for glbObj.subleaderid_curr and caches them in
     * subleader_to_subleader_region_tbl_map; without ids_only it walks the cached ids and fills
     * seven parallel detail lists.
     */
    public boolean get_assigned_regions() throws IOException
    {
        boolean check = false;

        if(glbObj.ids_only)
        {
            // A cached list for this sub-leader returns true without a request.
            glbObj.subleader_regid_list = glbObj.subleader_to_subleader_region_tbl_map.get(glbObj.subleaderid_curr);
            if(glbObj.subleader_regid_list != null)
                return true;
            
            tlvObj.setTlv(15);
            do_all_network();
            System.out.println("In Library" + log.error_code);

            if(log.error_code !=0)
            {
                check = false;
            }
            else{
                glbObj.subleader_regid_list = log.GetValuesFromTbl("tsubleaderregiontbl.1_slregid");
                glbObj.subleader_to_subleader_region_tbl_map.put(glbObj.subleaderid_curr, glbObj.subleader_regid_list);
                check = true;
            }
        }

        if(glbObj.ids_only == false)
        {
            glbObj.slid_list.clear();
            glbObj.slregionid_list.clear();
            glbObj.slregionname_list.clear();
            glbObj.slboothid_list.clear();
            glbObj.slboothname_list.clear();
            glbObj.slelebatchid_list.clear();
            glbObj.slleader_regid_list.clear();
            
            // The second pass reads the list from the cache, so the ids_only pass for the same
            // sub-leader must have run first.
            glbObj.subleader_regid_list = glbObj.subleader_to_subleader_region_tbl_map.get(glbObj.subleaderid_curr);

            check = false;
            for(int i=0; i<glbObj.subleader_regid_list.size(); i++)
            {
                // Each id goes into glbObj.subleader_regid_curr before setTlv(15) runs.
                glbObj.subleader_regid_curr = glbObj.subleader_regid_list.get(i).toString();
            
                tlvObj.setTlv(15);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();
                
                System.out.println("In Library" + log.error_code);

                if(log.error_code !=0)
                {
                    check = false;
                }
                else
                {
                    // All seven lists gain one entry per successful id, keeping them aligned by
                    // index.
                    glbObj.slid_list.add(log.GetValuesFromTbl("tsubleaderregiontbl.2_subleaderid").get(0).toString());
                    glbObj.slregionid_list.add(log.GetValuesFromTbl("tsubleaderregiontbl.3_regionid").get(0).toString());
                    glbObj.slregionname_list.add(log.GetValuesFromTbl("tsubleaderregiontbl.4_regionname").get(0).toString());
                    glbObj.slboothid_list.add(log.GetValuesFromTbl("tsubleaderregiontbl.5_boothid").get(0).toString());
                    glbObj.slboothname_list.add(log.GetValuesFromTbl("tsubleaderregiontbl.6_boothname").get(0).toString());
                    glbObj.slelebatchid_list.add(log.GetValuesFromTbl("tsubleaderregiontbl.7_elebatchid").get(0).toString());
                    glbObj.slleader_regid_list.add(log.GetValuesFromTbl("tsubleaderregiontbl.8_lregid").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }

        return check;

    }

    /**
     * Sends insert request 16 through get_from_db and the network, then on success calls
     * PostDBExec with the new assignment id column.
     */
    public boolean insert_into_subleaderregiontbl() throws IOException
    {
        tlvObj.setTlv(16);

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();

        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            dblib.PostDBExec("tsubleaderregiontbl.1_slregid");
            ch = true;
        }
        return ch;
    }
    
    /**
     * Loads booth and lookup data for the flags that are set (booths, group_type, religion,
     * groups, get_orientation, get_factor, get_party). The ids_only pass makes one request 17 and
     * takes the id column for each set flag from the same reply; the second pass walks each id
     * list and fetches that id's name or details.
     */
    public boolean get_booths() throws IOException
    {
        boolean check = false;
        if(glbObj.ids_only)
        {
            tlvObj.setTlv(17);
            System.out.println("set tlv===="+glbObj.tlvStr);

            do_all_network();

            if(log.error_code !=0)
            {
                check = false;
            }
            else
            {
                // Several flags can be set together; each picks its own column from the single
                // reply.
                if(glbObj.booths)
                    glbObj.boothid_lst = log.GetValuesFromTbl("pregionboothtbl.1_boothid");

                if(glbObj.group_type)
                    glbObj.prepop_gtypeid_lst = log.GetValuesFromTbl("tgrouptypetbl.1_gtypeid");

                if(glbObj.religion)
                    glbObj.relid_lst = log.GetValuesFromTbl("pemreligiontbl.1_relid");

                if(glbObj.groups)
                    glbObj.groupid_lst = log.GetValuesFromTbl("tregiongrouptbl.1_groupid");

                if(glbObj.get_orientation)
                    glbObj.inflid_lst = log.GetValuesFromTbl("tinflorienttbl.1_infoid");
                
                if(glbObj.get_factor)
                    glbObj.orient_factorid_lst = log.GetValuesFromTbl("torientfactorstbl.1_ofid");

                if(glbObj.get_party)
                    glbObj.partyid_lst = log.GetValuesFromTbl("tpartytbl.1_ptid");

                check = true;
            }
        }

        if(glbObj.ids_only == false)
        {
            // In the second pass each set flag clears its name lists and loops over the id list
            // filled by the first pass, so that pass must have run with the same flags.
            if(glbObj.booths)
            {
                glbObj.boothname_lst.clear();
                check = false;
                for(int i=0;i<glbObj.boothid_lst.size();i++){
                    // The booth id goes into glbObj.boothid_curr before setTlv(17) runs.
                    glbObj.boothid_curr = glbObj.boothid_lst.get(i).toString();
                    
                    tlvObj.setTlv(17);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.boothname_lst.add(log.GetValuesFromTbl("pregionboothtbl.2_boothname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }    
            }

            if(glbObj.group_type)
            {
                glbObj.prepop_gtype_lst.clear();
                // check is reset before each flagged loop, so the result reflects only the last
                // flag processed and, within it, the last id.
                check = false;
                for(int i=0;i<glbObj.prepop_gtypeid_lst.size();i++){
                    glbObj.prepop_gtypeid_cur = glbObj.prepop_gtypeid_lst.get(i).toString();
                    
                    tlvObj.setTlv(17);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.prepop_gtype_lst.add(log.GetValuesFromTbl("tgrouptypetbl.2_gtype").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }

            if(glbObj.religion)
            {
                glbObj.relname_lst.clear();
                check = false;
                for(int i=0;i<glbObj.relid_lst.size();i++){
                    glbObj.relid_cur = glbObj.relid_lst.get(i).toString();
                    
                    tlvObj.setTlv(17);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.relname_lst.add(log.GetValuesFromTbl("pemreligiontbl.2_relname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }

            if(glbObj.groups)
            {
                // Eight parallel lists are cleared and each successful group id adds one entry to
                // every list.
                glbObj.grouptype_lst.clear();
                glbObj.groupname_lst.clear();
                glbObj.group_relname_lst.clear();
                glbObj.group_relid_lst.clear();
                glbObj.group_boothid_lst.clear();
                glbObj.group_boothname_lst.clear();
                glbObj.group_count_lst.clear();
                glbObj.group_party_lst.clear();

                check = false;
                for(int i=0;i<glbObj.groupid_lst.size();i++){
                    glbObj.groupid_cur = glbObj.groupid_lst.get(i).toString();
                    
                    tlvObj.setTlv(17);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        // Columns 9k and 9l are read for count and party; the tag names must match
                        // the reply exactly.
                        glbObj.grouptype_lst.add(log.GetValuesFromTbl("tregiongrouptbl.2_gtype").get(0).toString());
                        glbObj.groupname_lst.add(log.GetValuesFromTbl("tregiongrouptbl.3_groupname").get(0).toString());
                        glbObj.group_relname_lst.add(log.GetValuesFromTbl("tregiongrouptbl.4_relname").get(0).toString());
                        glbObj.group_relid_lst.add(log.GetValuesFromTbl("tregiongrouptbl.5_relid").get(0).toString());
                        glbObj.group_boothid_lst.add(log.GetValuesFromTbl("tregiongrouptbl.6_boothid").get(0).toString());
                        glbObj.group_boothname_lst.add(log.GetValuesFromTbl("tregiongrouptbl.7_boothname").get(0).toString());
                        glbObj.group_count_lst.add(log.GetValuesFromTbl("tregiongrouptbl.9k_gcount").get(0).toString());
                        glbObj.group_party_lst.add(log.GetValuesFromTbl("tregiongrouptbl.9l_gparty").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }

            if(glbObj.get_orientation)
            {
                // Orientation and criteria are added in pairs, one of each per influence id.
                glbObj.orient_lst.clear();
                glbObj.crit_lst.clear();
                check = false;
                for(int i=0;i<glbObj.inflid_lst.size();i++){
                    glbObj.inflid_cur = glbObj.inflid_lst.get(i).toString();
                    
                    tlvObj.setTlv(17);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();
                
                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.orient_lst.add(log.GetValuesFromTbl("tinflorienttbl.2_orientation").get(0).toString());
                        glbObj.crit_lst.add(log.GetValuesFromTbl("tinflorienttbl.3_criteria").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }
            
            if(glbObj.get_factor)
            {
                glbObj.factor_lst.clear();
                check = false;
                for(int i=0;i<glbObj.orient_factorid_lst.size();i++){
                    glbObj.orient_factorid_cur = glbObj.orient_factorid_lst.get(i).toString();
                    
                    tlvObj.setTlv(17);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();
                
                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.factor_lst.add(log.GetValuesFromTbl("torientfactorstbl.2_factor").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }

            if(glbObj.get_party)
            {
                glbObj.partyname_lst.clear();
                check = false;
                for(int i=0;i<glbObj.partyid_lst.size();i++){
                    glbObj.partyid_cur = glbObj.partyid_lst.get(i).toString();
                    
                    tlvObj.setTlv(17);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();
                
                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.partyname_lst.add(log.GetValuesFromTbl("tpartytbl.2_partyname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }
        }
       
        return check;
    }

    /**
     * Sends request 18 and stores the sector id and name columns as given, with no per-id second
     * pass.
     */
    public boolean get_sectors() throws IOException
    {
        boolean check = false;

        tlvObj.setTlv(18);
        System.out.println("set tlv===="+glbObj.tlvStr);

        do_all_network();

        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            glbObj.regsectorid_list = log.GetValuesFromTbl("pregionsectortbl.1_sectorid");
            glbObj.regsectorname_list = log.GetValuesFromTbl("pregionsectortbl.2_sectorname");
            check = true;
        }
        return check;
    }
    
    /**
     * Forces ids_only to true and loads the sub-leaders tied to glbObj.regionid_cur and
     * glbObj.boothid_cur through a generic SQL query. Column "1" becomes subleaderid_lst and "2"
     * subleader_name_lst.
     */
    public boolean get_subleaderid() throws IOException
    {
        // Because the flag is set just before the test, the block always runs and the flag is
        // still true when the method returns.
        glbObj.ids_only = true;
        if(glbObj.ids_only){
        glbObj.tlvStr2 ="select subleaderid,subleadername from trueguide.tsubleadertbl where subleaderid in (select subleaderid from trueguide.tsubleaderregiontbl where regionid='"+glbObj.regionid_cur+"' and boothid='"+glbObj.boothid_cur+"')";
            get_generic_ex("");
            // Error 101 and error 2 get their own toast texts; other non-zero codes get a generic
            // one, and each returns false.
            if(log.error_code ==101){
                log.toastBox = true;
                log.toastMsg="No Internet Connection";
                return false;
            }

            if(log.error_code ==2){
                log.toastBox = true;
                log.toastMsg="No Data Found..."+log.error_code;
                return false;
            }

            if(log.error_code !=0)
            {
                log.toastBox = true;
                log.toastMsg="Something went wrong:"+log.error_code;
                return false;
            }

            glbObj.subleaderid_lst            = get_list("1");
            glbObj.subleader_name_lst            = get_list("2");
           
        }
        return true;
    } 
    
    /**
     * Rebuilds subleader_name_lst with one name per id in subleaderid_lst, using request 20 for
     * each id over the network only; the local database is never tried first.
     */
    public boolean get_subleader_name() throws IOException
    {
        boolean check = false;

        glbObj.subleader_name_lst.clear();
        for(int i=0;i<glbObj.subleaderid_lst.size();i++){
            glbObj.subleaderid_cur = glbObj.subleaderid_lst.get(i).toString();

            tlvObj.setTlv(20);
            System.out.println("set tlv===="+glbObj.tlvStr);

            do_all_network();

            if(log.error_code !=0)
            {
                check = false;
            }
            else
            {
                // Each successful reply is also passed to PostDBExec; a failed id leaves no entry,
                // shifting later names against the id list.
                glbObj.subleader_name_lst.add(log.GetValuesFromTbl("tsubleadertbl.1_subleadername").get(0).toString());
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }

        return check;
    }
    
    /**
     * Loads voter or individual ids for the current booth and mode, then in a second pass their
     * names or polling details. The mode flags choose which cache map, which key and which reply
     * column are used, and the same order of tests is repeated in every branch so that a second
     * pass finds the list the first pass stored.
     */
    public boolean get_voters_list() throws IOException
    {
        boolean check = false;
        if(glbObj.ids_only){
            // Cache keys are plain concatenations. Example: boothid_cur "17", process_id "4" and
            // filter_str "" give "174" in the process map; polling without a filter gives
            // "17polling".
            if(glbObj.survey_process && glbObj.leader_pro_mode_cur.equals("0"))
            {
                glbObj.iiid_lst = glbObj.booth_to_voterid_map_specific_survey.get(glbObj.boothid_cur+glbObj.process_id);
                if(glbObj.iiid_lst != null)
                    return true;
            }else if(glbObj.survey_process && glbObj.leader_pro_mode_cur.equals("1"))
            {
                glbObj.voter_id_list = glbObj.booth_to_voterid_map_processes.get(glbObj.boothid_cur+glbObj.process_id+glbObj.filter_str);
                if(glbObj.voter_id_list != null)
                    return true;
            }else if(glbObj.polling_distinct_voter)
            {
                glbObj.polling_voter_id_list = glbObj.booth_to_voterid_map_processes.get(glbObj.boothid_cur+"vbpolling");
                if(glbObj.polling_voter_id_list != null)
                    return true;
            }else if(glbObj.polling_process == true && glbObj.set_voter_filter == false)
            {
                glbObj.voter_id_list = glbObj.booth_to_voterid_map.get(glbObj.boothid_cur+"polling");
                if(glbObj.voter_id_list != null)
                    return true;
            }else if(glbObj.polling_process == true && glbObj.set_voter_filter == true)
            {
                System.out.println("polling filter========"+glbObj.booth_to_voterid_map);
                glbObj.voter_id_list = glbObj.booth_to_voterid_map.get(glbObj.boothid_cur+"polling"+glbObj.voter_orientation);
                if(glbObj.voter_id_list != null)
                    return true;
            }else
            {
                glbObj.voter_id_list = glbObj.booth_to_voterid_map.get(glbObj.boothid_cur+glbObj.filter_str);
                if(glbObj.voter_id_list != null)
                    return true;
            }

            // Only reached on a cache miss; request 21 then covers whichever mode is active.
            tlvObj.setTlv(21);
            do_all_network();
            if(log.error_code !=0)
            {
                check = false;
            }
            else
            {
                // In survey mode "1" takes voter ids from the survey table and mode "0" takes
                // individual ids; other mode values store nothing.
                if(glbObj.survey_process)
                {
                    if(glbObj.leader_pro_mode_cur.equals("1"))
                    {
                        glbObj.voter_id_list = log.GetValuesFromTbl("tsurveystattbl.1_voterid");
                    }
                    if(glbObj.leader_pro_mode_cur.equals("0"))
                    {
                        glbObj.iiid_lst = log.GetValuesFromTbl("tsurveystattbl.1_iiid");
                    }
                }else if(glbObj.polling_distinct_voter)
                {
                    glbObj.polling_voter_id_list = log.GetValuesFromTbl("tvoterbatchwiseorientattbl.1_voterid");
                }else if(glbObj.polling_process && glbObj.set_voter_filter)
                {
                    glbObj.voter_id_list = log.GetValuesFromTbl("tvoterbatchwiseorientattbl.1_voterid");
                }else if(glbObj.polling_process && glbObj.set_voter_filter == false)
                {
                    glbObj.voter_id_list = log.GetValuesFromTbl("tvotertbl.1_voterid");
                }
                else
                {
                    glbObj.voter_id_list = log.GetValuesFromTbl("tvotertbl.1_voterid");
                }

                // The list just read is stored under the same key that the lookups above used, so
                // the next call for this booth and mode is answered from the cache.
                if(glbObj.survey_process && glbObj.leader_pro_mode_cur.equals("0"))
                    glbObj.booth_to_voterid_map_specific_survey.put(glbObj.boothid_cur+glbObj.process_id, glbObj.iiid_lst);
                else if(glbObj.survey_process && glbObj.leader_pro_mode_cur.equals("1"))
                    glbObj.booth_to_voterid_map_processes.put(glbObj.boothid_cur+glbObj.process_id+glbObj.filter_str, glbObj.voter_id_list);
                else if(glbObj.polling_distinct_voter)
                    glbObj.booth_to_voterid_map_processes.put(glbObj.boothid_cur+"vbpolling", glbObj.polling_voter_id_list);
                else if(glbObj.polling_process && glbObj.set_voter_filter == false)
                    glbObj.booth_to_voterid_map.put(glbObj.boothid_cur+"polling", glbObj.voter_id_list);
                else if(glbObj.polling_process && glbObj.set_voter_filter == true)
                {
                    glbObj.booth_to_voterid_map.put(glbObj.boothid_cur+"polling"+glbObj.voter_orientation, glbObj.voter_id_list);
                    System.out.println("polling filter set map========="+glbObj.booth_to_voterid_map);
                }
                else
                    glbObj.booth_to_voterid_map.put(glbObj.boothid_cur+glbObj.filter_str, glbObj.voter_id_list);

                check = true;
                
                System.out.println("voter table map======="+glbObj.booth_to_voterid_map);
                System.out.println("process table map======="+glbObj.booth_to_voterid_map_processes);
                      }
        }

        // The second pass clears the name lists for survey mode and, separately, either the
        // polling lists or the name lists again, depending on polling_distinct_voter.
        if(glbObj.ids_only == false)
        {
            if(glbObj.survey_process)
            {
                glbObj.first_name_list.clear();
                glbObj.mid_name_list.clear();
                glbObj.last_name_list.clear();
            }
            if(glbObj.polling_distinct_voter)
            {
                glbObj.orientation_list.clear();
                glbObj.vote_stat_list.clear();
                glbObj.voter_orientation_lst.clear();
            }
            else
            {
                glbObj.first_name_list.clear();
                glbObj.mid_name_list.clear();
                glbObj.last_name_list.clear();
            }
            
            check = false;
            List ids = null;
            // The id list is taken from the cache under the same key as the first pass; a missing
            // entry leaves ids null.
            if(glbObj.survey_process)
            {
                if(glbObj.leader_pro_mode_cur.equals("1"))
                    ids = glbObj.booth_to_voterid_map_processes.get(glbObj.boothid_cur+glbObj.process_id+glbObj.filter_str);
                if(glbObj.leader_pro_mode_cur.equals("0"))
                    ids = glbObj.booth_to_voterid_map_specific_survey.get(glbObj.boothid_cur+glbObj.process_id);
            }
            else if(glbObj.polling_distinct_voter)
                ids = glbObj.booth_to_voterid_map_processes.get(glbObj.boothid_cur+"vbpolling");
            else if(glbObj.polling_process && glbObj.set_voter_filter == false)
                ids = glbObj.booth_to_voterid_map.get(glbObj.boothid_cur+"polling");
            else if(glbObj.polling_process && glbObj.set_voter_filter == true)
            {
                System.out.println("polling map ids false========="+glbObj.booth_to_voterid_map);
                ids = glbObj.booth_to_voterid_map.get(glbObj.boothid_cur+"polling"+glbObj.voter_orientation);
            }
            else
                ids = glbObj.booth_to_voterid_map.get(glbObj.boothid_cur+glbObj.filter_str);
             
            // Each id is placed in glbObj.voter_id_curr before setTlv(21) runs; get_from_db is
            // tried first.
            for(int i=0;i<ids.size();i++){
                glbObj.voter_id_curr = ids.get(i).toString();

                tlvObj.setTlv(21);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();

                if(log.error_code !=0)
                {
                    check = false;
                }
                else{
                    // The columns read depend on the mode: survey rows give names, distinct
                    // polling gives orientation and vote status, and every other mode gives names
                    // from the voter table.
                    if(glbObj.survey_process)
                    {
                        glbObj.first_name_list.add(log.GetValuesFromTbl("tsurveystattbl.1_firstname").get(0).toString());
                        glbObj.mid_name_list.add(log.GetValuesFromTbl("tsurveystattbl.2_midname").get(0).toString());
                        glbObj.last_name_list.add(log.GetValuesFromTbl("tsurveystattbl.3_lastname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                    }
                    else if(glbObj.polling_distinct_voter)
                    {
                        glbObj.orientation_list.add(log.GetValuesFromTbl("tvoterbatchwiseorientattbl.7_orientation").get(0).toString());
                        glbObj.vote_stat_list.add(log.GetValuesFromTbl("tvoterbatchwiseorientattbl.9f_votestat").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                    }
                    else
                    {
                        glbObj.first_name_list.add(log.GetValuesFromTbl("tvotertbl.2_firstname").get(0).toString());
                        glbObj.mid_name_list.add(log.GetValuesFromTbl("tvotertbl.3_midname").get(0).toString());
                        glbObj.last_name_list.add(log.GetValuesFromTbl("tvotertbl.4_lastname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                    }
                    check = true;
                }
            }
        }
        return check;
    }

    /**
     * Sends voter request 22 after handing it to get_from_db with skip_db_exec set; PostDBExec is
     * called with an empty argument only when glbObj.update_voter is set.
     */
    public boolean insert_voter() throws IOException
    {
        tlvObj.setTlv(22);
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            if(glbObj.update_voter)
            {
                dblib.PostDBExec("");
            }
            ch = true;
        }
        return ch;
    }

    /**
     * Two-pass loader for religion, caste, sub-caste and profession lists, each selected by its
     * own flag. The ids_only pass returns early when the first flagged list is already loaded or
     * cached and otherwise makes one request 23; the second pass fetches one name per id for each
     * set flag.
     */
    public boolean get_religious_details() throws IOException
    {
        boolean check = false;

        if(glbObj.ids_only)
        {
            // Tests run in order and the first cache hit returns true, so with several flags set a
            // later flag's list may not be refreshed in that call.
            if(glbObj.religion && glbObj.relid_lst != null)
            {
                return true;
            }
            if(glbObj.cast)
            {
                // Caste ids are cached per glbObj.relid and sub-caste ids per glbObj.cast_id, so
                // those fields choose the cache entry.
                glbObj.castid_lst = glbObj.religionid_to_castid_map.get(glbObj.relid);
                if(glbObj.castid_lst != null)
                {
                    return true;
                }
            }
            if(glbObj.subcast )
            {
                glbObj.subcastid_lst = glbObj.castid_to_subcastid_map.get(glbObj.cast_id);
                if(glbObj.subcastid_lst != null)
                {
                    return true;
                }
            }
            if(glbObj.profession && glbObj.profid_lst != null)
            {
                return true;
            }

            tlvObj.setTlv(23);
            do_all_network();
            System.out.println("In Library" + log.error_code);

            if(log.error_code !=0)
            {
                check = false;
            }
            else
            {
                if(glbObj.religion)
                    glbObj.relid_lst = log.GetValuesFromTbl("pemreligiontbl.1_relid");
                if(glbObj.cast)
                {
                    glbObj.castid_lst = log.GetValuesFromTbl("pemcasttbl.1_castid");
                    // The new caste list is stored under the current religion id for later calls
                    // and for the second pass.
                    glbObj.religionid_to_castid_map.put(glbObj.relid, glbObj.castid_lst);
                }
                if(glbObj.subcast)
                {
                    glbObj.subcastid_lst = log.GetValuesFromTbl("pemsubcasttbl.1_subcastid");
                    glbObj.castid_to_subcastid_map.put(glbObj.cast_id, glbObj.subcastid_lst);
                }
                if(glbObj.profession)
                    glbObj.profid_lst = log.GetValuesFromTbl("pemprofessiontbl.1_profid");
                check = true;
            }
        }

        // The second pass expects every id list it walks to be present already, from the cache or
        // from the first pass.
        if(glbObj.ids_only == false)
        {
            if(glbObj.religion){
                glbObj.relname_lst.clear();
                check = false;

                for(int i=0;i<glbObj.relid_lst.size();i++){
                    glbObj.relid_cur = glbObj.relid_lst.get(i).toString();

                    tlvObj.setTlv(23);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.relname_lst.add(log.GetValuesFromTbl("pemreligiontbl.2_relname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }
            if(glbObj.cast)
            {
                glbObj.castname_lst.clear();
                // The caste ids are read back from the per-religion cache, so relid must still
                // hold the value used in the first pass.
                glbObj.castid_lst = glbObj.religionid_to_castid_map.get(glbObj.relid);
                check = false;

                for(int i=0;i<glbObj.castid_lst.size();i++){
                    glbObj.castid_cur = glbObj.castid_lst.get(i).toString();

                    tlvObj.setTlv(23);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else{
                        glbObj.castname_lst.add(log.GetValuesFromTbl("pemcasttbl.2_castname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }
            if(glbObj.subcast)
            {
                glbObj.subcastname_lst.clear();
                glbObj.subcastid_lst = glbObj.castid_to_subcastid_map.get(glbObj.cast_id);
                check = false;

                for(int i=0;i<glbObj.subcastid_lst.size();i++){
                    glbObj.subcastid_cur = glbObj.subcastid_lst.get(i).toString();

                    tlvObj.setTlv(23);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else{
                        glbObj.subcastname_lst.add(log.GetValuesFromTbl("pemsubcasttbl.2_subcastname").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }
            if(glbObj.profession)
            {

                glbObj.profname_lst.clear();
                check = false;

                for(int i=0;i<glbObj.profid_lst.size();i++){
                    glbObj.profid_cur = glbObj.profid_lst.get(i).toString();

                    tlvObj.setTlv(23);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        glbObj.profname_lst.add(log.GetValuesFromTbl("pemprofessiontbl.2_profession").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }

                }
            }
            // After the loops the result is set to true whatever the individual requests returned.
            check = true;
        }

        return check;
    }

    /**
     * Sends request 24 through get_from_db and the network; on success it calls PostDBExec once
     * for each set flag, each with that table's id column.
     */
    public boolean insert_religious_details() throws IOException
    {
        tlvObj.setTlv(24);
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);

        do_all_network();

        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            if(glbObj.religion)
                dblib.PostDBExec("pemreligiontbl.1_relid");
            if(glbObj.cast)
                dblib.PostDBExec("pemcasttbl.1_castid");
            if(glbObj.subcast)
                dblib.PostDBExec("pemsubcasttbl.1_subcastid");
            if(glbObj.profession)
                dblib.PostDBExec("pemprofessiontbl.1_profid");

            ch = true;
        }
        return ch;

    }

    /**
     * Sends request 25 and stores the sector id and name columns from the reply.
     */
    public boolean load_sectors() throws IOException
    {

        tlvObj.setTlv(25);
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
       

        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            glbObj.sectorid_lst = log.GetValuesFromTbl("pregionsectortbl.1_sectorid");

            glbObj.sectorname_lst = log.GetValuesFromTbl("pregionsectortbl.2_sectorname");
            check = true;
        }
        return check;
    }

    /**
     * Sends request 26 and copies one voter's fields into the glbObj *_cur values; each lookup
     * takes element 0, so every listed column must be in the reply.
     */
    public boolean get_voter_details() throws IOException
    {

        tlvObj.setTlv(26);
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
      

        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            glbObj.voter_id_cur = log.GetValuesFromTbl("tvotertbl.1_voterid").get(0).toString();
            glbObj.booth_id_cur = log.GetValuesFromTbl("tvotertbl.2_boothid").get(0).toString();
            glbObj.booth_name_cur = log.GetValuesFromTbl("tvotertbl.3_boothname").get(0).toString();
            glbObj.region_id_cur = log.GetValuesFromTbl("tvotertbl.4_regionid").get(0).toString();
            glbObj.firstname_cur = log.GetValuesFromTbl("tvotertbl.5_firstname").get(0).toString();
            glbObj.midname_cur = log.GetValuesFromTbl("tvotertbl.6_midname").get(0).toString();
            glbObj.lastname_cur = log.GetValuesFromTbl("tvotertbl.7_lastname").get(0).toString();
            glbObj.dob_cur = log.GetValuesFromTbl("tvotertbl.8_dob").get(0).toString();
            glbObj.castid_cur = log.GetValuesFromTbl("tvotertbl.9_castid").get(0).toString();
            // Columns past 9 use a letter suffix (9a, 9b, ...); the tag text must match the reply
            // exactly.
            glbObj.castname_cur = log.GetValuesFromTbl("tvotertbl.9a_castname").get(0).toString();
            glbObj.subcastid_cur = log.GetValuesFromTbl("tvotertbl.9b_subcastid").get(0).toString();
            glbObj.subcastname_cur = log.GetValuesFromTbl("tvotertbl.9c_subcast").get(0).toString();
            glbObj.age_cur = log.GetValuesFromTbl("tvotertbl.9d_age").get(0).toString();
            glbObj.religion_cur = log.GetValuesFromTbl("tvotertbl.9e_religion").get(0).toString();
            glbObj.status_cur = log.GetValuesFromTbl("tvotertbl.9f_status").get(0).toString();
            glbObj.homeno_cur = log.GetValuesFromTbl("tvotertbl.9g_homeno").get(0).toString();
            glbObj.sector_cur = log.GetValuesFromTbl("tvotertbl.9h_sector").get(0).toString();
            glbObj.landmark_cur = log.GetValuesFromTbl("tvotertbl.9i_landmark").get(0).toString();
            glbObj.profession_cur = log.GetValuesFromTbl("tvotertbl.9j_profession").get(0).toString();
            glbObj.remark_cur = log.GetValuesFromTbl("tvotertbl.9k_remark").get(0).toString();
            glbObj.contact_cur = log.GetValuesFromTbl("tvotertbl.9l_contact").get(0).toString();
            glbObj.voteridapplied_cur = log.GetValuesFromTbl("tvotertbl.9m_voteridapplied").get(0).toString();
            glbObj.hof_cur = log.GetValuesFromTbl("tvotertbl.9n_hof").get(0).toString();
            glbObj.gender_cur = log.GetValuesFromTbl("tvotertbl.9o_gender").get(0).toString();
            glbObj.reside_cur = log.GetValuesFromTbl("tvotertbl.9p_reside").get(0).toString();
            glbObj.vehicle_cur = log.GetValuesFromTbl("tvotertbl.9q_vehcl").get(0).toString();
            glbObj.trait_cur = log.GetValuesFromTbl("tvotertbl.9r_trait").get(0).toString();
            glbObj.picktime_cur = log.GetValuesFromTbl("tvotertbl.9s_picktime").get(0).toString();
            glbObj.pickplace_cur = log.GetValuesFromTbl("tvotertbl.9t_pickplace").get(0).toString();
            check = true;
        }
        return check;
    }

    /**
     * Sends request 27 and reports only whether log.error_code is 0; nothing is read from the
     * reply or written to the local database.
     */
    public boolean insert_sectors() throws IOException
    {

        tlvObj.setTlv(27);
        boolean ch = false;
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            ch = true;
        }
        return ch;
    }

    /**
     * Sends request 28 and stores seven process-booth columns as parallel lists with the same row
     * order.
     */
    public boolean get_process_booths() throws IOException
    {

        tlvObj.setTlv(28);
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
       
        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            glbObj.region_id_lst = log.GetValuesFromTbl("tprocessboothtbl.1_regionid");
            glbObj.region_name_lst = log.GetValuesFromTbl("tprocessboothtbl.2_regionname");
            glbObj.booth_id_lst = log.GetValuesFromTbl("tprocessboothtbl.3_boothid");
            glbObj.booth_name_lst = log.GetValuesFromTbl("tprocessboothtbl.4_boothname");
            glbObj.pro_time_critic = log.GetValuesFromTbl("tprocessboothtbl.5_protimecritic");
            glbObj.pro_start_date_lst = log.GetValuesFromTbl("tprocessboothtbl.6_prosdate");
            glbObj.pro_end_date_lst = log.GetValuesFromTbl("tprocessboothtbl.7_proedate");
            
            check = true;
        }
        return check;
    }

    /**
     * Sends request 29 and keeps the first value of each constituency column in glbObj.
     */
    public boolean get_candidate_constituency() throws IOException
    {

        tlvObj.setTlv(29);
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
      

        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            glbObj.consttype = log.GetValuesFromTbl("tcandidateconstituencytbl.1_consttype").get(0).toString();
            glbObj.mpconstid = log.GetValuesFromTbl("tcandidateconstituencytbl.2_mpconstid").get(0).toString();
            glbObj.mlaconstid = log.GetValuesFromTbl("tcandidateconstituencytbl.3_mlaconstid").get(0).toString();
            glbObj.conclconstid = log.GetValuesFromTbl("tcandidateconstituencytbl.4_conclconstid").get(0).toString();
            glbObj.zpconstid = log.GetValuesFromTbl("tcandidateconstituencytbl.5_zpconstid").get(0).toString();
            glbObj.tpconstid = log.GetValuesFromTbl("tcandidateconstituencytbl.6_tpconstid").get(0).toString();
            glbObj.gpconstid = log.GetValuesFromTbl("tcandidateconstituencytbl.7_gpconstid").get(0).toString();
            check = true;
        }
        return check;
    }

    /**
     * Sends group insert request 30 through get_from_db and the network, then on success calls
     * PostDBExec with the new group id column.
     */
    public boolean insert_create_group() throws IOException
    {

        tlvObj.setTlv(30);
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
             dblib.PostDBExec("tregiongrouptbl.1_groupid");
             ch = true;
        }
        return ch;
    }

    /**
     * Sends request 31; on success PostDBExec gets an empty argument when update_individual is
     * set, otherwise the new individual id column.
     */
    public boolean insert_individual() throws IOException
    {

        tlvObj.setTlv(31);

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            if(glbObj.update_individual)
            {
                dblib.PostDBExec("");
            }
            else
            {
                dblib.PostDBExec("tinfindividualtbl.1_iiid");
            }
            ch = true;
        }
        return ch;
    }

    /**
     * Two-pass loader for individuals of the current booth: ids are cached in booth_to_iiid_map
     * under boothid_cur + infl_filter_str, and the second pass fills three name lists from those
     * ids.
     */
    public boolean get_individuals() throws IOException
    {

        boolean check = false;

        if(glbObj.ids_only)
        {
            // A cached list for this booth and filter returns true with no request.
            glbObj.iiid_lst = glbObj.booth_to_iiid_map.get(glbObj.boothid_cur+glbObj.infl_filter_str);
            if(glbObj.iiid_lst != null)
                return true;

            tlvObj.setTlv(32);

            do_all_network();
            System.out.println("In Library" + log.error_code);
            

            if(log.error_code !=0)
            {
                check = false;
            }
            else{
                glbObj.iiid_lst = log.GetValuesFromTbl("tinfindividualtbl.1_iiid");
                glbObj.booth_to_iiid_map.put(glbObj.boothid_cur+glbObj.infl_filter_str, glbObj.iiid_lst);
                check = true;
            }

        }

        if(glbObj.ids_only == false)
        {
            glbObj.inf_firstname_lst.clear();
            glbObj.inf_midname_lst.clear();
            glbObj.inf_lastname_lst.clear();

            check = false;
            // The ids are read back from the cache under the same key, so boothid_cur and
            // infl_filter_str must not change between passes.
            glbObj.iiid_lst = glbObj.booth_to_iiid_map.get(glbObj.boothid_cur+glbObj.infl_filter_str);

            for(int i=0;i<glbObj.iiid_lst.size();i++){

                glbObj.iiid_cur = glbObj.iiid_lst.get(i).toString();

                tlvObj.setTlv(32);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();

                System.out.println("In Library" + log.error_code);

                if(log.error_code !=0)
                {
                    check = false;
                }
                else{
                    glbObj.inf_firstname_lst.add(log.GetValuesFromTbl("tinfindividualtbl.2_fname").get(0).toString());
                    glbObj.inf_midname_lst.add(log.GetValuesFromTbl("tinfindividualtbl.3_midname").get(0).toString());
                    glbObj.inf_lastname_lst.add(log.GetValuesFromTbl("tinfindividualtbl.4_lname").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }
        return check;
    }

    /**
     * Sends request 33 and copies one individual's fields into the glbObj indi_*_cur values,
     * taking element 0 of each column.
     */
    public boolean get_individual_details() throws IOException
    {
        tlvObj.setTlv(33);
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
      
        

        if(log.error_code !=0)
        {
            check = false;
        }
        else{
            glbObj.indi_fname_cur = log.GetValuesFromTbl("tinfindividualtbl.1_fname").get(0).toString();
            glbObj.indi_middname_cur = log.GetValuesFromTbl("tinfindividualtbl.2_midname").get(0).toString();
            glbObj.indi_lname_cur = log.GetValuesFromTbl("tinfindividualtbl.3_lname").get(0).toString();
            glbObj.indi_contact_cur = log.GetValuesFromTbl("tinfindividualtbl.4_contact").get(0).toString();
            glbObj.indi_address_cur = log.GetValuesFromTbl("tinfindividualtbl.5_address").get(0).toString();
            glbObj.indi_remark_cur = log.GetValuesFromTbl("tinfindividualtbl.6_remark").get(0).toString();
            glbObj.indi_groupid_cur = log.GetValuesFromTbl("tinfindividualtbl.7_groupid").get(0).toString();
            glbObj.indi_gtype_cur = log.GetValuesFromTbl("tinfindividualtbl.8_gtype").get(0).toString();
            glbObj.indi_groupname_cur = log.GetValuesFromTbl("tinfindividualtbl.9_groupname").get(0).toString();
            glbObj.indi_groupinfl_cur = log.GetValuesFromTbl("tinfindividualtbl.9a_groupinfl").get(0).toString();
            glbObj.indi_finanstat_cur = log.GetValuesFromTbl("tinfindividualtbl.9b_finanstat").get(0).toString();
            glbObj.indi_infl_cur = log.GetValuesFromTbl("tinfindividualtbl.9c_infl").get(0).toString();
            glbObj.indi_orientation_cur = log.GetValuesFromTbl("tinfindividualtbl.9d_orientation").get(0).toString();
            glbObj.indi_factor_cur = log.GetValuesFromTbl("tinfindividualtbl.9e_factor").get(0).toString();
            glbObj.indi_grouplead_cur = log.GetValuesFromTbl("tinfindividualtbl.9f_grouplead").get(0).toString();
            check = true;
        }
        return check;
    }

    /**
     * Sends request 34 and reports only whether log.error_code is 0.
     */
    public boolean delete_group() throws IOException{
        boolean check = false;
        tlvObj.setTlv(34);
        do_all_network();
        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Loads survey processes for every region and booth pair the leader has. The ids_only pass
     * fetches process-booth ids per pair into process_to_processid_map; the second pass fetches
     * the details for each of those ids and stores them per pair in the rep_booth_to_* maps.
     */
    public boolean get_survey_processes() throws IOException
    {
        boolean check = false;

        if(glbObj.ids_only){
            // regionid_list and boothid_list are read at the same index, so boothid_list must be
            // at least as long as regionid_list.
            for(int i=0;i<glbObj.regionid_list.size();i++){
                
                glbObj.rep_regionid_curr = glbObj.regionid_list.get(i).toString();
                glbObj.rep_boothid_curr = glbObj.boothid_list.get(i).toString();

                // Keys join region and booth ids with no separator, e.g. region "3" and booth "12"
                // give "312".
                glbObj.leader_proboothid_lst = glbObj.process_to_processid_map.get(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr);

                // A cached pair is skipped but still marks the result true.
                if(glbObj.leader_proboothid_lst != null){
                    check = true;
                    continue;
                }

                tlvObj.setTlv(35);
                do_all_network();
                System.out.println("In Library" + log.error_code);
                
                // A failed request stores nothing for the pair, so the next call tries it again.
                if(log.error_code !=0)
                {
                    
                }else{
                    glbObj.leader_proboothid_lst = log.GetValuesFromTbl("tprocessboothtbl.1_pboothid");
                    glbObj.process_to_processid_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_proboothid_lst);
                }
            }
        }

        if(glbObj.ids_only == false)
        {
            for(int i=0;i<glbObj.regionid_list.size();i++){
                
                glbObj.rep_regionid_curr = glbObj.regionid_list.get(i).toString();
                glbObj.rep_boothid_curr = glbObj.boothid_list.get(i).toString();

                glbObj.leader_proboothid_lst = glbObj.process_to_processid_map.get(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr);

                // New lists are made for every pair; reusing the old ones would make each pair's
                // map entry share and grow the same list.
                glbObj.leader_proid_lst = new ArrayList();
                glbObj.leader_pro_name_lst = new ArrayList();
                glbObj.leader_pro_phase_lst = new ArrayList();
                glbObj.leader_pro_criteria_lst = new ArrayList();
                glbObj.leader_pro_timecritic_lst = new ArrayList();
                glbObj.leader_pro_st_date_lst = new ArrayList();
                glbObj.leader_pro_end_date_lst = new ArrayList();
                glbObj.leader_pro_cr_date_lst = new ArrayList();
                glbObj.leader_pro_mode_lst = new ArrayList();
                glbObj.leader_stype_lst = new ArrayList();

                check = false;
                // The null check in the loop condition lets a pair with no cached ids store empty
                // lists instead of throwing.
                for(int j=0;glbObj.leader_proboothid_lst!=null && j<glbObj.leader_proboothid_lst.size();j++){
                    glbObj.leader_proboothid_cur = glbObj.leader_proboothid_lst.get(j).toString();

                    tlvObj.setTlv(35);
                    do_all_network();
                    System.out.println("In Library" + log.error_code);
                    
                    if(log.error_code !=0)
                    {
                        check = false;
                    }else{
                        glbObj.leader_proid_lst.add(log.GetValuesFromTbl("tprocessboothtbl.2_proid").get(0).toString());
                        glbObj.leader_pro_name_lst.add(log.GetValuesFromTbl("tprocessboothtbl.3_proname").get(0).toString());
                        glbObj.leader_pro_phase_lst.add(log.GetValuesFromTbl("tprocessboothtbl.4_prophase").get(0).toString());
                        glbObj.leader_pro_criteria_lst.add(log.GetValuesFromTbl("tprocessboothtbl.5_procrit").get(0).toString());
                        glbObj.leader_pro_timecritic_lst.add(log.GetValuesFromTbl("tprocessboothtbl.6_protimecritic").get(0).toString());
                        glbObj.leader_pro_st_date_lst.add(log.GetValuesFromTbl("tprocessboothtbl.7_prosdate").get(0).toString());
                        glbObj.leader_pro_end_date_lst.add(log.GetValuesFromTbl("tprocessboothtbl.8_proedate").get(0).toString());
                        glbObj.leader_pro_cr_date_lst.add(log.GetValuesFromTbl("tprocessboothtbl.9_procrdate").get(0).toString());
                        glbObj.leader_pro_mode_lst.add(log.GetValuesFromTbl("tprocessboothtbl.9a_mode").get(0).toString());
                        glbObj.leader_stype_lst.add(log.GetValuesFromTbl("tprocessboothtbl.9b_stype").get(0).toString());
                        check = true;
                    }
                }

                // Only the id, name, phase, time, start, end and type lists are stored per pair;
                // the criteria, created-date and mode lists are left in glbObj, holding the last
                // pair's values.
                glbObj.rep_booth_to_processid_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_proid_lst);
                glbObj.rep_booth_to_processname_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_pro_name_lst);

                glbObj.rep_booth_to_process_phase_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_pro_phase_lst);
                glbObj.rep_booth_to_process_time_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_pro_timecritic_lst);
                glbObj.rep_booth_to_process_startdate_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_pro_st_date_lst);
                glbObj.rep_booth_to_process_enddate_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_pro_end_date_lst);
                glbObj.rep_booth_to_processtype_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, glbObj.leader_stype_lst);
            }   
        }
        
        return check;
    }

    /**
     * Sends request 36 and stores seven process-conduct columns as parallel lists.
     */
    public boolean get_all_process_conducts() throws IOException
    {

        tlvObj.setTlv(36);
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
      
        

        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            glbObj.pro_conid_lst = log.GetValuesFromTbl("tprocessconducttbl.1_proconid");
            glbObj.pro_date_lst = log.GetValuesFromTbl("tprocessconducttbl.2_prodate");
            glbObj.pro_stime_lst = log.GetValuesFromTbl("tprocessconducttbl.3_prostime");
            glbObj.pro_etime_lst = log.GetValuesFromTbl("tprocessconducttbl.4_proetime");
            glbObj.pro_status_lst = log.GetValuesFromTbl("tprocessconducttbl.5_status");
            glbObj.pro_boothname_lst = log.GetValuesFromTbl("tprocessconducttbl.6_boothname");
            glbObj.pro_regionname_lst = log.GetValuesFromTbl("tprocessconducttbl.7_regionname");
            
            check = true;
        }
        return check;
    }

    /**
     * Sends request 37 and reports only whether log.error_code is 0.
     */
    public boolean create_finish_new_process_conduct() throws IOException
    {

        tlvObj.setTlv(37);

        
        boolean ch = false;
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
             ch = true;
        }
        return ch;
    }

    /**
     * Sends request 38 through get_from_db with skip_db_exec set, then on success calls PostDBExec
     * with an empty argument.
     */
    public boolean update_insert_orientation() throws IOException
    {

        tlvObj.setTlv(38);
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            dblib.PostDBExec("");
            ch = true;
        }
        return ch;
    }
    
    /**
     * Sends request 39 and reports only whether log.error_code is 0.
     */
    public boolean unassign_region_of_subleader() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(39);
        do_all_network();
        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            check = true;
        }
        return check;
    }

    /**
     * Sends request 40 and stores the first count(*) value as text in glbObj.count.
     */
    public boolean get_count_from_tvoterbatchwiseorientattbl() throws IOException
    {
        System.out.println("In plugin");
        boolean check = false;
        tlvObj.setTlv(40);

        do_all_network();

        if(log.error_code !=0)
        {
            check = false;
        }
        else
        {
            glbObj.count = log.GetValuesFromTbl("tvoterbatchwiseorientattbl.1_count(*)").get(0).toString();
            check = true;
        }
        return check;
    }

    /**
     * Sends request 41 and reports only whether log.error_code is 0; nothing goes to the local
     * database.
     */
    public boolean insert_or_update_voter_batchwise_orientation() throws IOException
    {

        tlvObj.setTlv(41);
        boolean ch = false;
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            ch = true;
        }
        return ch;
    }

    /**
     * Sends request 42 through get_from_db with skip_db_exec set, then on success calls PostDBExec
     * with an empty argument.
     */
    public boolean update_insert_vote_stat() throws IOException
    {

        tlvObj.setTlv(42);

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            dblib.PostDBExec("");
            ch = true;
        }
        return ch;
    }

    /**
     * Two-pass loader for automated questions: the ids_only pass stores question ids, and the
     * second pass fills four parallel lists of text, language and the two answer fields per id.
     */
    public boolean get_automated_questions() throws IOException
    {

        boolean check = false;

        if(glbObj.ids_only)
        {
            tlvObj.setTlv(43);
            do_all_network();
            System.out.println("In Library" + log.error_code);
           

            if(log.error_code !=0)
            {
                check = false;
            }
            else{
                glbObj.auto_qid_lst = log.GetValuesFromTbl("tautoqstbl.1_aqid");
                check = true;

            }
        }

        if(glbObj.ids_only == false)
        {
            glbObj.auto_qs_lst.clear();
            glbObj.auto_lang_lst.clear();
            glbObj.auto_poans_lst.clear();
            glbObj.auto_noans_lst.clear();
            check = false;

            // The id list must already come from an ids_only pass; each id goes into
            // glbObj.auto_qid_cur before setTlv(43) runs.
            for(int i=0;i<glbObj.auto_qid_lst.size();i++){

                glbObj.auto_qid_cur = glbObj.auto_qid_lst.get(i).toString();

                tlvObj.setTlv(43);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();

                if(log.error_code !=0)
                {
                    check = false;
                }
                else{
                    glbObj.auto_qs_lst.add(log.GetValuesFromTbl("tautoqstbl.2_qs").get(0).toString());
                    glbObj.auto_lang_lst.add(log.GetValuesFromTbl("tautoqstbl.3_language").get(0).toString());
                    glbObj.auto_poans_lst.add(log.GetValuesFromTbl("tautoqstbl.4_poans").get(0).toString());
                    glbObj.auto_noans_lst.add(log.GetValuesFromTbl("tautoqstbl.5_noans").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }
        return check;

    }

    /**
     * Three modes keyed on ids_only and options: load question ids, load one question text per id,
     * or load each question's option texts and option ids into qid_to_option_map and
     * qid_to_optionid_map.
     */
    public boolean get_questionary_questions() throws IOException
    {
        boolean check = false;

        if(glbObj.ids_only)
        {
            tlvObj.setTlv(44);
            do_all_network();
            System.out.println("In Library" + log.error_code);
            
            

            if(log.error_code !=0)
            {
                check = false;
            }
            else{
                glbObj.qid_lst = log.GetValuesFromTbl("tquestionarytbl.1_qid");
                check = true;
              
            }
        }

        if(glbObj.ids_only == false && glbObj.options == false)
        {
            glbObj.question_lst.clear();
            check = false;

            for(int i=0;i<glbObj.qid_lst.size();i++){
                
                glbObj.qid_cur = glbObj.qid_lst.get(i).toString();
                
                tlvObj.setTlv(44);
                boolean ca = dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();

                if(log.error_code !=0)
                {
                    check = false;
                }
                else
                {
                    glbObj.question_lst.add(log.GetValuesFromTbl("tquestionarytbl.2_question").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
        }

        if(glbObj.ids_only == false && glbObj.options == true)
        {
            check = false;

            for(int i=0;i<glbObj.qid_lst.size();i++){
                
                glbObj.qid_cur = glbObj.qid_lst.get(i).toString();
                // Questions already in the option map are skipped; an entry stored as null also
                // counts as present only if the map keeps null values, which containsKey is not
                // used to test.
                List opt = glbObj.qid_to_option_map.get(glbObj.qid_cur);
                if(opt != null)
                {
                
                }
                else
                {
                    tlvObj.setTlv(44);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    // Error 2 is treated as a question with no options: the code is cleared and
                    // null is stored for both maps, so later steps are not stopped by it.
                    if(log.error_code == 2){
                        log.error_code = 0;
                        
                        glbObj.qid_to_option_map.put(glbObj.qid_cur, null);
                        glbObj.qid_to_optionid_map.put(glbObj.qid_cur, null);
                    }
                    else if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else
                    {
                        List options = log.GetValuesFromTbl("temoptiontbl.2_options");
                        glbObj.qid_to_option_map.put(glbObj.qid_cur, options);
                        List optid = log.GetValuesFromTbl("temoptiontbl.3_optid");
                        glbObj.qid_to_optionid_map.put(glbObj.qid_cur, optid);
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
            }
        }
        return check;
    }

    /**
     * Sends one answer insert per question, pairing qid_lst and answer_list by index, so
     * answer_list must be at least as long as qid_lst. The result reflects the last question only.
     */
    public boolean insert_questionary_answers() throws IOException
    {
        boolean ch = false;
        for(int i=0;i<glbObj.qid_lst.size();i++){

            glbObj.qid_cur = glbObj.qid_lst.get(i).toString();
            glbObj.answer_cur = glbObj.answer_list.get(i).toString();

            tlvObj.setTlv(45);

            // skip_db_exec is set before each get_from_db, as each iteration hands a new request
            // over.
            dblib.skip_db_exec = true;
            dblib.get_from_db(glbObj.tlvStr);

            do_all_network();

            if(log.error_code !=0){
                ch = false;
            }else{
                dblib.PostDBExec("tanswertbl.1_aid");
                ch = true;
            }
        }

        return ch;
    }

    /**
     * Like get_survey_processes but keyed by rep_regionid_cur and rep_boothid_cur with request 46.
     * Both passes use rep_booth_to_processid_map: the first stores process-booth ids in it, and
     * the second reads them and overwrites the same key with the process ids it finds.
     */
    public boolean get_survey_processes_for_all_regions() throws IOException
    {
        boolean check = false;

        if(glbObj.ids_only)
        {

            for(int i=0;i<glbObj.regionid_list.size();i++){
                glbObj.rep_boothid_cur = glbObj.boothid_list.get(i).toString();
                glbObj.rep_regionid_cur = glbObj.regionid_list.get(i).toString();
                List rep_leader_proboothid_lst = glbObj.rep_booth_to_processid_map.get(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur);
                // A pair already in the map is not fetched again, whether it holds the first-pass
                // ids or the second-pass process ids.
                if(rep_leader_proboothid_lst == null)
                {
                    tlvObj.setTlv(46);
                    do_all_network();
                    System.out.println("In Library" + log.error_code);
                    if(log.error_code !=0)
                    {
                        check = false;
                    }else{
                        List leader_proboothid_lst = log.GetValuesFromTbl("tprocessboothtbl.1_pboothid");
                        glbObj.rep_booth_to_processid_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_proboothid_lst);
                        
                        check = true;
                    }
                }
            }
        }
        if(glbObj.ids_only == false)
        {

            check=false;

            for(int i=0;i<glbObj.regionid_list.size();i++){
                glbObj.rep_boothid_cur = glbObj.boothid_list.get(i).toString();
                glbObj.rep_regionid_cur = glbObj.regionid_list.get(i).toString();

                List rep_leader_proboothid_lst = glbObj.rep_booth_to_processid_map.get(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur);

                List leader_proid_lst = new ArrayList();
                List leader_pro_name_lst = new ArrayList();
                List leader_pro_phase_lst = new ArrayList();
                List leader_pro_criteria_lst = new ArrayList();
                List leader_pro_timecritic_lst = new ArrayList();
                List leader_pro_st_date_lst = new ArrayList();
                List leader_pro_end_date_lst = new ArrayList();
                List leader_pro_cr_date_lst = new ArrayList();
                List leader_pro_mode_lst = new ArrayList();
                List leader_stype_lst = new ArrayList();

                // The null check lets a pair with no stored ids get empty lists; the criteria,
                // created-date and mode lists are built but not stored.
                for(int j=0;rep_leader_proboothid_lst!=null && j<rep_leader_proboothid_lst.size();j++){
                    glbObj.rep_leader_proboothid_cur = rep_leader_proboothid_lst.get(j).toString();

                    tlvObj.setTlv(46);
                    do_all_network();
                    System.out.println("In Library" + log.error_code);
                    
                    if(log.error_code !=0)
                    {
                        check = false;
                    }else{
                        leader_proid_lst.add(log.GetValuesFromTbl("tprocessboothtbl.2_proid").get(0).toString());
                        leader_pro_name_lst.add(log.GetValuesFromTbl("tprocessboothtbl.3_proname").get(0).toString());
                        leader_pro_phase_lst.add(log.GetValuesFromTbl("tprocessboothtbl.4_prophase").get(0).toString());

                        leader_pro_timecritic_lst.add(log.GetValuesFromTbl("tprocessboothtbl.6_protimecritic").get(0).toString());
                        leader_pro_st_date_lst.add(log.GetValuesFromTbl("tprocessboothtbl.7_prosdate").get(0).toString());
                        leader_pro_end_date_lst.add(log.GetValuesFromTbl("tprocessboothtbl.8_proedate").get(0).toString());
                        leader_stype_lst.add(log.GetValuesFromTbl("tprocessboothtbl.9b_stype").get(0).toString());

                        check = true;
                    }
                }
                
                glbObj.rep_booth_to_processid_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_proid_lst);
                glbObj.rep_booth_to_processname_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_pro_name_lst);
                glbObj.rep_booth_to_processtype_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_stype_lst);

                glbObj.rep_booth_to_process_time_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_pro_timecritic_lst);
                glbObj.rep_booth_to_process_startdate_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_pro_st_date_lst);
                glbObj.rep_booth_to_process_enddate_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_pro_end_date_lst);

                glbObj.rep_booth_to_process_phase_map.put(glbObj.rep_regionid_cur+glbObj.rep_boothid_cur, leader_pro_phase_lst);
            }
        }
        System.out.println("===================================================================");
        System.out.println("this.glbObj.rep_booth_to_processid_map======="+glbObj.rep_booth_to_processid_map);
        System.out.println("this.glbObj.rep_booth_to_processname_map=========="+glbObj.rep_booth_to_processname_map);
        System.out.println("this.glbObj.rep_booth_to_processtype_map========"+glbObj.rep_booth_to_processtype_map);
        
        return check;
    }

    /**
     * Counts voters per survey process for the leader's booths through generic SQL queries. With
     * covered_voters the count is of covered rows only and is grouped under region + booth +
     * process; otherwise all rows are counted and grouped under region + booth.
     */
    public boolean get_number_of_voters_covered_in_every_survey() throws IOException
    {
        boolean check = false;
        if(glbObj.covered_voters)
        {
            // Columns: count "1", proid "2", regionid "3", boothid "4"; rows come sorted by proid,
            // then region, then booth.
            glbObj.tlvStr2="select count(*),proid,regionid,boothid from trueguide.tsurveystattbl where  proid in (select proid from trueguide.tprocessboothtbl where pboothid in (select pboothid from trueguide.tprocessboothtbl where boothid in (select boothid from trueguide.tleaderregiontbl where lregid in (select lregid from trueguide.tleaderregiontbl where leaderid='"+glbObj.Luid+"' and elebatchid='"+glbObj.elebatch_id+"')) and regionid in (select regionid from trueguide.tleaderregiontbl where lregid in (select lregid from trueguide.tleaderregiontbl where leaderid='"+glbObj.Luid+"' and elebatchid='"+glbObj.elebatch_id+"')) and elebatchid='"+glbObj.elebatch_id+"' and protype='"+glbObj.pro_type+"' and covered='1')) group by proid,regionid,boothid order by proid,regionid,boothid";
            get_generic_ex("");
            if(log.error_code ==101){
                log.toastBox = true;
                log.toastMsg="No Internet Connection";
                return false;
            }

            if(log.error_code ==2){

                log.toastBox = true;
                log.toastMsg="No Data Found..."+log.error_code;
                return false;
            }

            if(log.error_code !=0)
            {
                log.toastBox = true;
                log.toastMsg="Something went wrong:"+log.error_code;
                return false;
            }
            
            // The four column lists are parallel and are walked together by index below.
            List voter_covered_count_lst   = get_list("1");
            List Proc_id    = get_list("2");
            List Region_id  = get_list("3");
            List Booth_id    = get_list("4");
            String key ="";
            List tmp = null;
            for(int i = 0; i < voter_covered_count_lst.size();i++){
                // Example: a row (5, process "7", region "3", booth "12") is appended to the list
                // under key "3127".
                key = Region_id.get(i).toString() + Booth_id.get(i).toString() + Proc_id.get(i).toString();
                tmp = glbObj.rep_boothprocess_to_covered_votercount_map.get(key);
                // Counts are appended to any existing list, so repeated calls add to the entries
                // instead of replacing them.
                if(tmp == null){
                    tmp= new ArrayList();
                }
                tmp.add(voter_covered_count_lst.get(i).toString());
                glbObj.rep_boothprocess_to_covered_votercount_map.put(key, tmp);
                
            }
            check = true;
            
            System.out.println("voter_covered_count_lst.size()===>"+voter_covered_count_lst.size());
            System.out.println("voter_covered_count_lst====>"+voter_covered_count_lst);
        }
        System.out.println("++++++++++++++++++++++++++++++++++");
        System.out.println("this.glbObj.rep_boothprocess_to_votercount_map=========="+glbObj.rep_boothprocess_to_votercount_map);
        
        if(glbObj.covered_voters == false)
        {
            System.out.println("this.glbObj.tlvStr2====>"+glbObj.tlvStr2);
            glbObj.tlvStr2="select count(*),proid,regionid,boothid from trueguide.tsurveystattbl where  proid in (select proid from trueguide.tprocessboothtbl where pboothid in (select pboothid from trueguide.tprocessboothtbl where boothid in (select boothid from trueguide.tleaderregiontbl where lregid in (select lregid from trueguide.tleaderregiontbl where leaderid='"+glbObj.Luid+"' and elebatchid='"+glbObj.elebatch_id+"')) and regionid in (select regionid from trueguide.tleaderregiontbl where lregid in (select lregid from trueguide.tleaderregiontbl where leaderid='"+glbObj.Luid+"' and elebatchid='"+glbObj.elebatch_id+"')) and elebatchid='"+glbObj.elebatch_id+"' and protype='"+glbObj.pro_type+"')) group by proid,regionid,boothid order by proid,regionid,boothid";
            get_generic_ex("");
            if(log.error_code ==101){
                log.toastBox = true;
                log.toastMsg="No Internet Connection";
                return false;
            }

            if(log.error_code ==2){
                log.toastBox = true;
                log.toastMsg="No Data Found..."+log.error_code;
                return false;
            }

            if(log.error_code !=0)
            {
                log.toastBox = true;
                log.toastMsg="Something went wrong:"+log.error_code;
                return false;
            }
            
            List voter_count_lst   = get_list("1");
            List Proc_id    = get_list("2");
            List Region_id  = get_list("3");
            List Booth_id    = get_list("4");
            String key ="";
            List tmp = null;
            for(int i = 0; i < voter_count_lst.size();i++){
                // Example: rows (5, process 1) and (8, process 2) for region "3" and booth "12"
                // both land under "312", giving ["5", "8"] in process order.
                key = Region_id.get(i).toString() + Booth_id.get(i).toString();
                tmp = glbObj.rep_boothprocess_to_votercount_map.get(key);
                if(tmp == null){
                    tmp= new ArrayList();
                }
                tmp.add(voter_count_lst.get(i).toString());
                glbObj.rep_boothprocess_to_votercount_map.put(key, tmp);
                
            }
            check = true;
        }
        
        
        return check;
    }
    
    /**
     * Sends request 48 through get_from_db with skip_db_exec set, then on success calls PostDBExec
     * with the new request id column.
     */
    public boolean insert_requests() throws IOException
    {

        tlvObj.setTlv(48);

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);

        do_all_network();

        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
            dblib.PostDBExec("tbreqtbl.1_reqid");
            ch = true;
        }
        return ch;
    }
    
    /**
     * With ids_only, loads the leader's requests with status '1' for "APPROVED" or '0' for
     * "UNAPPROVED" through a generic query. Both paths fill the same detail lists; only the id
     * list differs (app_reqid_lst or unapp_reqid_lst). Any other value, or ids_only false, returns
     * true without a request.
     */
    public boolean get_requests() throws IOException{
        if(glbObj.ids_only)
        {
            if(glbObj.requests.equals("APPROVED"))
            {
                glbObj.tlvStr2="select reqid,fname,mname,lname,role,roleid,rolename,reqrole,remark,contact,address,candid,elebatchid,status,reqdate,apprdate from trueguide.tbreqtbl where reqid in (select reqid from trueguide.tbreqtbl where role='Leader' and roleid='"+glbObj.Luid+"' and candid='"+glbObj.candidate_id+"' and status='1')";
                get_generic_ex("");
                if(log.error_code ==101){
                    log.toastBox = true;
                    log.toastMsg="No Internet Connection";
                    return false;
                }

                if(log.error_code ==2){
                    log.toastBox = true;
                    log.toastMsg="No Data Found..."+log.error_code;
                    return false;
                }

                if(log.error_code !=0)
                {
                    log.toastBox = true;
                    log.toastMsg="Something went wrong:"+log.error_code;
                    return false;
                }
                // Keys follow the select order: reqid "1", fname "2", mname "3", lname "4",
                // reqrole "8", remark "9", contact "10", address "11".
                glbObj.app_reqid_lst        = get_list("1");
                glbObj.req_fname_lst        = get_list("2");
                glbObj.req_mname_lst        = get_list("3");
                glbObj.req_lname_lst        = get_list("4");
                glbObj.req_remark_lst       = get_list("9");
                glbObj.req_contact_lst       = get_list("10");
                glbObj.req_addr_lst         = get_list("11");
                glbObj.req_role_lst         = get_list("8");
                return true;
            }
            else if(glbObj.requests.equals("UNAPPROVED"))
            {
                glbObj.tlvStr2="select reqid,fname,mname,lname,role,roleid,rolename,reqrole,remark,contact,address,candid,elebatchid,status,reqdate,apprdate from trueguide.tbreqtbl where reqid in (select reqid from trueguide.tbreqtbl where role='Leader' and roleid='"+glbObj.Luid+"' and candid='"+glbObj.candidate_id+"' and status='0')";
                get_generic_ex("");
                if(log.error_code ==101){
                    log.toastBox = true;
                    log.toastMsg="No Internet Connection";
                    return false;
                }

                if(log.error_code ==2){
                    log.toastBox = true;
                    log.toastMsg="No Data Found..."+log.error_code;
                    return false;
                }

                if(log.error_code !=0)
                {
                    log.toastBox = true;
                    log.toastMsg="Something went wrong:"+log.error_code;
                    return false;
                }
                glbObj.unapp_reqid_lst        = get_list("1");
                glbObj.req_fname_lst        = get_list("2");
                glbObj.req_mname_lst        = get_list("3");
                glbObj.req_lname_lst        = get_list("4");
                glbObj.req_remark_lst       = get_list("9");
                glbObj.req_contact_lst       = get_list("10");
                glbObj.req_addr_lst         = get_list("11");
                glbObj.req_role_lst         = get_list("8");
                
                return true;
            }
        }
        
        
        return true;
    }
    /**
     * Loads sub-leaders for each region and booth pair: the ids_only pass caches assignment ids
     * per pair in rep_leader_to_subleader_regionid_map, and the second pass turns them into
     * parallel sub-leader id and name lists stored per pair.
     */
    public boolean get_subleaders_for_reports() throws IOException
    {
        boolean check = false;
        
        if(glbObj.ids_only)
        {
            for(int i=0;i<glbObj.regionid_list.size();i++){
                glbObj.rep_regionid_curr = glbObj.regionid_list.get(i).toString();
                glbObj.rep_boothid_curr = glbObj.boothid_list.get(i).toString();
                
                List subleader_regionid_lst = glbObj.rep_leader_to_subleader_regionid_map.get(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr);
                // Pairs already cached are skipped and still mark the result true.
                if(subleader_regionid_lst != null){
                    check = true;
                    continue;
                }
                
                tlvObj.setTlv(50);
                System.out.println("set tlv===="+glbObj.tlvStr);

                do_all_network();

                if(log.error_code !=0)
                {
                    check = false;
                }
                else
                {
                    
                    subleader_regionid_lst = log.GetValuesFromTbl("tsubleaderregiontbl.1_slregid");
                    glbObj.rep_leader_to_subleader_regionid_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, subleader_regionid_lst);
                    check = true;
                }
            }
        }
        
        if(glbObj.ids_only == false)
        {
            for(int i=0;i<glbObj.regionid_list.size();i++){
                glbObj.rep_regionid_curr = glbObj.regionid_list.get(i).toString();
                glbObj.rep_boothid_curr = glbObj.boothid_list.get(i).toString();
                
                List subleader_regionid_lst = glbObj.rep_leader_to_subleader_regionid_map.get(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr);
                // Pairs with no cached ids are skipped in the second pass and get no entry in the
                // id or name maps.
                if(subleader_regionid_lst != null)
                {
                List subleaderid_lst    = new ArrayList();
                List subleadername_lst      = new ArrayList();

                // check is reset for each pair, so the result reflects the last pair with cached
                // ids.
                check = false;
                for(int j=0;j<subleader_regionid_lst.size();j++){
                    glbObj.subleader_regionid_cur = subleader_regionid_lst.get(j).toString();

                    tlvObj.setTlv(50);
                    System.out.println("set tlv===="+glbObj.tlvStr);
                    boolean ca = dblib.get_from_db(glbObj.tlvStr);
                    if(!ca)
                        do_all_network();

                    if(log.error_code !=0)
                    {
                        check = false;
                    }
                    else{
                        subleaderid_lst.add(log.GetValuesFromTbl("tsubleaderregiontbl.2_subleaderid").get(0).toString());
                        subleadername_lst.add(log.GetValuesFromTbl("tsubleaderregiontbl.3_subleadername").get(0).toString());
                        dblib.PostDBExec(log.rcv_buff);
                        check = true;
                    }
                }
                
                glbObj.rep_subleaderid_list_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, subleaderid_lst);
                glbObj.rep_subleadername_list_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr, subleadername_lst);
                }
            }
        }
        
        return check;
    }
    
    /**
     * For each region and booth pair, and each sub-leader and process of that pair, sends request
     * 51 and stores the covered counts in process order under region + booth + sub-leader id. It
     * relies on the per-pair maps filled by get_subleaders_for_reports and
     * get_survey_processes_for_all_regions.
     */
    public boolean get_covered_voters_from_subleader() throws IOException
    {
        boolean check = false;
        
        for(int i=0;i<glbObj.regionid_list.size();i++){
                glbObj.rep_boothid_curr = glbObj.boothid_list.get(i).toString();
                glbObj.rep_regionid_curr = glbObj.regionid_list.get(i).toString();
                
                System.out.println("this.glbObj.rep_regionid_curr in get covered ========"+glbObj.rep_regionid_curr);
                
                List subleaderid_lst = glbObj.rep_subleaderid_list_map.get(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr);
                // The process list must exist for every pair that has sub-leaders, as it is walked
                // without a null check.
                List processid_lst = glbObj.rep_booth_to_processid_map.get(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr); 
                
                if(subleaderid_lst != null){

                    for(int j=0;j<subleaderid_lst.size();j++){
                        glbObj.rep_subleaderid_cur = subleaderid_lst.get(j).toString();
                        
                        List voter_covered_count_lst = new ArrayList();

                        for(int k=0;k<processid_lst.size();k++){
                            glbObj.rep_processid_curr = processid_lst.get(k).toString();

                            // The ids for this request are set in glbObj.rep_subleaderid_cur and
                            // glbObj.rep_processid_curr just before setTlv(51) runs.
                            tlvObj.setTlv(51);
                            do_all_network();
                            System.out.println("In Library" + log.error_code);

                            if(log.error_code !=0)
                            {
                                check = false;
                            }
                            else{
                                voter_covered_count_lst.add(log.GetValuesFromTbl("tsurveystattbl.1_count(*)").get(0).toString());
                            }
                            // Set after every request, so a failed request does not change the
                            // final result; the failed process simply adds no count, shifting
                            // later counts in the list.
                            check = true;
                        }
                      
                        // Example: region "3", booth "12" and sub-leader "40" give key "31240".
                        glbObj.rep_voters_covered_subleader_map.put(glbObj.rep_regionid_curr+glbObj.rep_boothid_curr+glbObj.rep_subleaderid_cur, voter_covered_count_lst);
                    }
                }
        }
        
        System.out.println("++++++++++++++++++++++++++++++++++");
        System.out.println("this.glbObj.rep_boothprocess_to_votercount_map=========="+glbObj.rep_boothprocess_to_votercount_map);
        
        return check;
    }
    
    /**
     * With ids_only, loads active tasks assigned to the leader through a generic query and copies
     * selected columns; it returns true when ids_only is false without doing anything.
     */
    public boolean get_tasks() throws IOException
    {
        if(glbObj.ids_only)
        {
            glbObj.tlvStr2="select taskid,ttypeid,tasktype,verticle,timepri,priority,des,arole,aroleid,prole,proleid,fromdate,tilldate,status,aname,taskstatus from trueguide.ttasktbl where taskid in (select taskid from trueguide.ttasktbl where arole='LEADER' and aroleid='"+glbObj.Luid+"' and status='1')";
            get_generic_ex("");
            if(log.error_code ==101){
                log.toastBox = true;
                log.toastMsg="No Internet Connection..."+log.error_code;
                return false;
            }

            if(log.error_code ==2){
                log.toastBox = true;
                log.toastMsg="No Data Found:";
                return false;
            }

            if(log.error_code !=0)
            {
                log.toastBox = true;
                log.toastMsg="Something went wrong:"+log.error_code;
                return false;
            }
            
            // Keys follow the select order: taskid "1", ttypeid "2", tasktype "3", timepri "5",
            // proleid "11", fromdate "12", tilldate "13".
            glbObj.taskid_lst               = get_list("1");
            glbObj.task_ttypeid_lst         = get_list("2");
            glbObj.task_type_lst            = get_list("3");
            glbObj.task_time_proirity_lst   = get_list("5");
            glbObj.task_proleid_lst         = get_list("11");
            glbObj.task_fromdate_lst        = get_list("12");
            glbObj.task_tilldate_lst        = get_list("13");
           
        }
        return true;
    }
    
    /**
     * With ids_only, loads the entries for glbObj.taskid_cur, ordered by date, through a generic
     * query; taskid_lst and task_ttypeid_lst are replaced with this query's columns.
     */
    public boolean get_distinct_dates_of_tasks() throws IOException
    {
        if(glbObj.ids_only)
        {
            glbObj.tlvStr2="select taskdescid,taskid,ttypeid,subject,description,taskdate,role,roleid,tasktime from trueguide.ttaskdesctbl where taskdescid in (select taskdescid from trueguide.ttaskdesctbl where taskid='"+glbObj.taskid_cur+"' and role='LEADER' and roleid='"+glbObj.Luid+"') order by taskdate";
            get_generic_ex("");
            
            if(log.error_code ==101){
                log.toastBox = true;
                log.toastMsg="No Internet Connection..."+log.error_code;
                return false;
            }

            if(log.error_code ==2){
                log.toastBox = true;
                log.toastMsg="No Data Found:";
                return false;
            }

            if(log.error_code !=0)
            {
                log.toastBox = true;
                log.toastMsg="Something went wrong:"+log.error_code;
                return false;
            }
            
            // Keys follow the select order: taskdescid "1", taskid "2", ttypeid "3", subject "4",
            // description "5", taskdate "6", tasktime "9".
            glbObj.taskdesc_id_lst      = get_list("1");
            glbObj.taskid_lst           = get_list("2");
            glbObj.task_ttypeid_lst     = get_list("3");
            glbObj.task_sub_lst         = get_list("4");
            glbObj.task_desc_lst        = get_list("5");
            glbObj.task_date_lst        = get_list("6");
            glbObj.task_time_lst        = get_list("9");
           
        }
        return true;
    }
    
    /**
     * Sends request 54 through get_from_db with skip_db_exec set, then on success calls PostDBExec
     * with the new description id column.
     */
    public boolean insert_task_description() throws IOException
    {

        tlvObj.setTlv(54);
        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code !=0)
        {
            ch = false;
        }
        else
        {
             dblib.PostDBExec("ttaskdesctbl.1_taskdescid");
             ch = true;
        }
        return ch;
    }
    /**
     * Lists the files for glbObj.taskdesc_id_cur with request 558, then fetches each file not yet
     * present under glbObj.localimagePath and saves it there with save_image(559, ...). Files
     * already present locally are not requested again.
     */
    public boolean download_image() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(558);
        // The request text is replaced after setTlv with a server path built from the description
        // id and file name.
        glbObj.tlvStr = "/var/trueguide/TASKDOC/"+glbObj.taskdesc_id_cur+"/"+glbObj.ToteachFilename;
        // skip_comp is true only for the duration of each request and set back to false right
        // after.
        log.skip_comp = true;
        do_all_network();
        log.skip_comp = false;
        if(log.error_code !=0)
        {
            // Codes 200 and 2 leave check false, as do all other non-zero codes, since check
            // starts as false.
            if(log.error_code == 200 || log.error_code == 2)
                check = false;
        }
        else
        {
            List filename_lst = log.GetImageFileNames(log.rcv_buff);
            String fname="";
            for(int i=0;i<filename_lst.size();i++)
            {
                tlvObj.setTlv(558);
                fname = filename_lst.get(i).toString().trim();
                
                glbObj.tlvStr = "/var/trueguide/TASKDOC/"+glbObj.taskdesc_id_cur+"/"+fname;
                // Only the last path part is kept, so the local copy is stored flat under
                // localimagePath.
                File a = new File(glbObj.tlvStr);
                String file = a.getName().trim();
                boolean chk = log.checkIfFileExists(glbObj.localimagePath+"/"+file);
                if(!chk)
                {
                    log.skip_comp = true;
                    do_all_network();
                    log.skip_comp = false;
                    System.out.println("this.log.error_code"+file);
                    log.save_image(559, (glbObj.localimagePath+"/"+file));
                }
            }
                // True after the loop even if some downloads failed, as save results are not
                // checked.
                check = true;
        }
        return check;
    }
     /**
      * Copies glbObj.imagePath to localimagePath under glbObj.ToteachFilename, then with
      * log.AppLock held sends request 557 and the image with sendImage(100, ...). The finally
      * block releases the lock even when either call throws.
      */
     public boolean set_path_addtaskdoc() throws IOException
    {
        tlvObj.setTlv(557);
        glbObj.tlvStr = "/var/trueguide/TASKDOC/"+glbObj.taskdesc_id_cur+"/"+glbObj.ToteachFilename;
        String file = glbObj.ToteachFilename;
        System.out.println("file name======"+file);
        System.out.println("Copying image to++++++++"+glbObj.localimagePath.toString()+"/"+file);
        log.copyFile(glbObj.imagePath, (glbObj.localimagePath.toString()+"/"+file));
        log.AppLock();
        try {
            log.skip_comp = true;
            do_all_network();
            log.skip_comp = false;
            log.sendImage(100, (glbObj.localimagePath.toString()+"/"+file));
        } finally {
            log.AppUnLock();
        }
        return true;
    }
    /**
     * With get_sent_files set, loads the documents already attached to a task. The ids_only pass
     * stores doc ids from request 55; the second pass gets each doc's file name from the local
     * database, or from request 707 "TASKDOC#id" when it is not there, and saves network results
     * locally.
     */
    public boolean get_already_sent_docs_for_the_task() throws IOException
    {
        boolean check = false;
        if(glbObj.get_sent_files)
        {
            if(glbObj.ids_only)
            {
                tlvObj.setTlv(55);
                System.out.println("set tlv===="+glbObj.tlvStr);
                do_all_network();
                if(log.error_code !=0)
                {
                    check = false;
                }
                else
                {
                    glbObj.task_docid_lst = log.GetValuesFromTbl("ttaskdoctbl.1_taskdocid");
                    check = true;
                }
            }
            if(glbObj.ids_only == false)
            {
                    glbObj.file_name_lst = new ArrayList();
                    for(int i=0;i<glbObj.task_docid_lst.size();i++)
                    {
                        glbObj.task_docid_cur = glbObj.task_docid_lst.get(i).toString();
                        tlvObj.setTlv(55);
                        System.out.println("set tlv===="+glbObj.tlvStr);
                        // A failed startup check returns false at once for the whole call.
                        boolean c = this.log.check_startup_credentials(glbObj.req_type);
                        if(!c)
                            return false;
                        // Both delimiters switch to \\^ for this doc's ^ tags and are set back to
                        // \\. on each outcome.
                        dblib.pme.delim="\\^";
                        this.log.delim="\\^";
                        boolean ca = dblib.get_from_db(glbObj.tlvStr);
                        if(!ca)
                        {
                            // The fallback request replaces the text from setTlv(55) with TASKDOC#
                            // plus the doc id, with skip_comp set for that call only.
                            tlvObj.setTlv(707);
                            glbObj.tlvStr = "TASKDOC#"+glbObj.task_docid_cur;
                            this.log.skip_comp = true;
                            do_all_network();
                            this.log.skip_comp = false;
                        }
                        if(this.log.error_code !=0)
                        {
                            dblib.pme.delim="\\.";
                            this.log.delim="\\.";
                            check = false;
                        }
                        else
                        {
                            String fname = this.log.GetValuesFromTbl("ttaskdoctbl^2_fname").get(0).toString();
                            glbObj.file_name_lst.add(fname);
                            // A reply from get_from_db is passed to PostDBExec; a network reply is
                            // written to the local table directly with the insert below.
                            if(ca)
                            {
                                System.out.println("recieved buff========"+this.log.rcv_buff);
                                dblib.PostDBExec(this.log.rcv_buff);
                                dblib.pme.delim="\\.";
                                this.log.delim="\\.";
                            }
                            else
                            {
                                String task_docid = this.log.GetValuesFromTbl("ttaskdoctbl^1_taskdocid").get(0).toString();
                                String task_descid = this.log.GetValuesFromTbl("ttaskdoctbl^3_taskdescid").get(0).toString();
                                // Single quotes are doubled for SQL string literals. Example: a
                                // file name a'b becomes a''b inside the quotes.
                                String query= "insert into ttaskdoctbl(taskdocid,fname,taskdescid) values ('"+task_docid.replace("'", "''")+"','"+fname.replace("'", "''")+"','"+task_descid.replace("'", "''")+"')";
                                dblib.dbhand.SendQuery(query);
                            }
                            dblib.pme.delim="\\.";
                            this.log.delim="\\.";
                            check = true;
                        }

                }
                dblib.pme.delim="\\.";
                this.log.delim="\\.";
            }
        }
        return check;
    }
    
    /**
     * Registers glbObj.ToteachFilename under glbObj.taskdesc_id_cur with request 707
     * "INSRTTASKDOC#name#descid", stores the returned doc id in glbObj.task_docid_cur, and adds
     * the same row to the local ttaskdoctbl.
     */
    public boolean insert_into_ttaskdoctbl() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(707);
        // The request type set by setTlv(707) is checked before anything is sent; a failed check
        // returns false.
        boolean c = this.log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        glbObj.tlvStr = "INSRTTASKDOC#"+glbObj.ToteachFilename+"#"+glbObj.taskdesc_id_cur;
        this.log.skip_comp = true;
        do_all_network();
        this.log.skip_comp = false;
        if(this.log.error_code !=0)
        {
            check = false;
        }
        else
        {
            // The id is read with a dotted tag, unlike the ^ tags read after 707 in
            // get_already_sent_docs_for_the_task; log.delim is not changed in this method.
            glbObj.task_docid_cur = this.log.GetValuesFromTbl("ttaskdoctbl.1_taskdocid").get(0).toString();
            // Each value has its single quotes doubled before it is placed in the literal, as in
            // the insert above.
            String query= "insert into ttaskdoctbl(taskdocid,fname,taskdescid) values ('"+glbObj.task_docid_cur.replace("'", "''")+"','"+glbObj.ToteachFilename.replace("'", "''")+"','"+glbObj.taskdesc_id_cur.replace("'", "''")+"')";
            dblib.dbhand.SendQuery(query);
             check = true;
        }
        return check;
        
    }
}
