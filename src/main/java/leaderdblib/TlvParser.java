/*
 * parse turns one request string into sql and its ordered params. It also leaves state that
 * callers read afterwards: table, sep, the insert and update flags, cols and vals for writes, and
 * tags for selects. reply builds the reply form from those tags, so it must follow the parse of
 * the same select. Each parse resets the lists. idOf and createTable work only from the TABLES
 * strings.
 */
package leaderdblib;

import java.util.ArrayList;
import java.util.List;

/**
 * The request parser (LeaderDBLib.pme): turns a request string, parts joined by '&' and each
 * TABLE<delim>REST#VALUE, into SQL with ? parameters, and rows back into the reply form
 * record#1&tag#value&...  LeaderDBLib runs it on SQLite, the server stand-in on PostgreSQL.
 */
public class TlvParser {
    // Every table that the requests and FennoZo's SQL name, its id first; all columns are text.
    public static final String[] TABLES = {
        "tleadertbl(leaderid,loginid,password,status,candid,leadername,candidatename,elebatchid,batchname,srvpvg,camppvg,pollpvg)",
        "tsubleadertbl(subleaderid,subleadername,voterid,leaderid,leadername,candid,status,loginid,password,contact,level,advid,elebatchid,batchname,candidatename,srvpvg,camppvg,pollpvg)",
        "tleaderregiontbl(lregid,regionid,regionname,boothid,boothname,distname,taluk,leaderid,elebatchid,leadername)",
        "tsubleaderregiontbl(slregid,subleaderid,subleadername,regionid,regionname,boothid,boothname,elebatchid,lregid)",
        "pregionboothtbl(boothid,boothname,regionid)",
        "pregionsectortbl(sectorid,sectorname,regionid)",
        "tgrouptypetbl(gtypeid,gtype)",
        "pemreligiontbl(relid,relname)",
        "pemcasttbl(castid,castname,relid)",
        "pemsubcasttbl(subcastid,subcastname,relid,castid)",
        "pemprofessiontbl(profid,profession)",
        "tregiongrouptbl(groupid,gtype,groupname,relname,relid,boothid,boothname,regionid,regionname,mpconstid,mlaconstid,conclconstid,zpconstid,tpconstid,gpconstid,distid,distname,talukid,taluk,gcount,gparty,candid)",
        "tinflorienttbl(infoid,orientation,criteria)",
        "torientfactorstbl(ofid,factor,infoid)",
        "tpartytbl(ptid,partyname)",
        "tvotertbl(voterid,boothid,boothname,regionid,firstname,midname,lastname,dob,castid,castname,subcastid,subcast,age,religion,status,voteridapplied,homeno,sector,landmark,profession,remark,contact,hof,gender,reside,vehcl,trait,picktime,pickplace,percentage)",
        "tsurveystattbl(prostatid,proid,voterid,iiid,firstname,midname,lastname,otp,elebatchid,lat,long,boothid,boothname,regionid,regionname,orientation,votestat,ftstat,role,roleid,contime,condate,ftrole,ftroleid,ftcontime,ftcondate,covered)",
        "tvoterbatchwiseorientattbl(voterorientationid,voterid,regionid,boothid,candid,party,orientation,elebatchid,mpconstid,mlaconstid,conclconstid,zpconstid,tpconstid,gpconstid,votestat)",
        "tcandidateconstituencytbl(candid,consttype,mpconstid,mlaconstid,conclconstid,zpconstid,tpconstid,gpconstid)",
        "tinfindividualtbl(iiid,fname,midname,lname,contact,address,remark,regionid,regionname,boothid,boothname,groupid,gtype,groupname,groupinfl,finanstat,infl,orientation,factor,mpconstid,mlaconstid,conclconstid,zpconstid,tpconstid,gpconstid,distname,taluk,grouplead,candid,gcount,gparty)",
        "tprocessboothtbl(pboothid,proid,proname,prophase,procrit,protimecritic,prosdate,proedate,procrdate,mode,stype,protype,protypetxt,status,elebatchid,boothid,boothname,regionid,regionname,candid,distname,taluk)",
        "tprocessconducttbl(proconid,prodate,prostime,proetime,status,boothid,boothname,regionid,regionname,role,roleid,elebatchid,proid,protype)",
        "tautoqstbl(aqid,qs,language,poans,noans)",
        "tquestionarytbl(qid,question)",
        "temoptiontbl(optid,qid,options)",
        "tanswertbl(aid,optid,voterid,regionid,boothid,candid,elebatchid,mpconstid,mlaconstid,conclconstid,zpconstid,tpconstid,gpconstid,qid)",
        "tbreqtbl(reqid,fname,mname,lname,role,roleid,rolename,reqrole,remark,contact,address,candid,elebatchid,status,reqdate,apprdate)",
        "ttasktbl(taskid,ttypeid,tasktype,verticle,timepri,priority,des,arole,aroleid,prole,proleid,fromdate,tilldate,status,aname,taskstatus)",
        "ttaskdesctbl(taskdescid,taskid,ttypeid,subject,description,taskdate,role,roleid,tasktime)",
        "ttaskdoctbl(taskdocid,fname,taskdescid)"
    };

    /**
     * A regex matching a literal dot; sep keeps the character actually found after the table name.
     */
    public String delim = "\\.";
    public String table = "";
    public String sep = ".";
    public String sql = "";
    public boolean insert = false;
    public boolean update = false;
    public List<String> params = new ArrayList<String>();
    public List<String> tags = new ArrayList<String>();
    public List<String> cols = new ArrayList<String>();
    public List<String> vals = new ArrayList<String>();

    /** The id column of a table: the first of its columns. */
    public static String idOf(String table) {
        // Example: "pemcasttbl" matches "pemcasttbl(" and gives "castid". Matching on the name
        // plus "(" keeps a name from matching a longer one with the same prefix. An unknown table
        // gives "".
        for (String t : TABLES) {
            if (t.startsWith(table + "(")) {
                return t.substring(t.indexOf('(') + 1, t.indexOf(','));
            }
        }
        return "";
    }

    /** The create statement of a table as TABLES writes it: every column text, the id its key. */
    public static String createTable(String t, String schema, String idDefault) {
        // Example: "tgrouptypetbl(gtypeid,gtype)" with empty schema and default gives "create
        // table if not exists tgrouptypetbl(gtypeid text primary key,gtype text)". Only the first
        // " text," becomes the key, so a table needs two or more columns; all of TABLES have that.
        return "create table if not exists " + schema + t.replace(",", " text,").replace(")", " text)")
                .replaceFirst(" text,", " text primary key" + idDefault + ",");
    }

    /**
     * Part kinds: "__o__..." adds an order clause, "T.N_col_?#='v'" a condition, "T.N_col#?" a
     * selected column, "T.col#'v'" an insert value and "T.col#='v'" an update value. Example:
     * "tusertbl.1_usrid#?&tusertbl.1_mobno_?#='9'" gives "select usrid from tusertbl where
     * mobno=?" with params ["9"].
     */
    public void parse(String tlv, String schema) {
        params = new ArrayList<String>();
        tags = new ArrayList<String>();
        cols = new ArrayList<String>();
        vals = new ArrayList<String>();
        insert = false;
        update = false;
        List<String> sel = new ArrayList<String>();
        List<String> conds = new ArrayList<String>();
        List<String> condVals = new ArrayList<String>();
        String order = "";
        for (String part : tlv.split("&")) {
            if (part.startsWith("__o__")) {
                order = " order by " + part.substring(5);
                continue;
            }
            int h = part.indexOf('#');
            // A part without '#' makes h -1, and this substring throws
            // StringIndexOutOfBoundsException.
            String left = part.substring(0, h);
            String right = part.substring(h + 1);
            // Each part overwrites table, so the last part names the statement's table.
            table = left.split(delim, 2)[0];
            sep = left.substring(table.length(), table.length() + 1);
            String rest = left.substring(table.length() + 1);
            // The operator is the text before the first quote and the value lies between the first
            // and last quote. A trailing "$" is dropped with the "_?".
            if (rest.endsWith("_?") || rest.endsWith("_?$")) {
                int q = right.indexOf('\'');
                conds.add(rest.substring(rest.indexOf('_') + 1, rest.lastIndexOf("_?")) + right.substring(0, q) + "?");
                condVals.add(right.substring(q + 1, right.lastIndexOf('\'')));
            } else if (right.startsWith("?")) {
                // The whole left side is kept as the tag, so the reply carries the same tags the
                // request used.
                tags.add(left);
                sel.add(rest.substring(rest.indexOf('_') + 1));
            } else {
                // Decided part by part, so the last write part chooses between update and insert.
                update = right.startsWith("=");
                insert = !update;
                cols.add(rest);
                vals.add(right.substring(right.indexOf('\'') + 1, right.lastIndexOf('\'')));
            }
        }
        String where = conds.isEmpty() ? "" : " where " + String.join(" and ", conds);
        // Any selected column makes a select. Otherwise it is an update, then an insert, and a
        // request with only conditions becomes a delete.
        if (!sel.isEmpty()) {
            sql = "select " + String.join(",", sel) + " from " + schema + table + where + order;
        } else if (update) {
            // Example: cols [status] with two conditions gives "update tusertbl set status=? where
            // mobno=? and moduleid=?".
            sql = "update " + schema + table + " set " + String.join("=?,", cols) + "=?" + where;
            params.addAll(vals);
        } else if (insert) {
            sql = "insert into " + schema + table + "(" + String.join(",", cols) + ") values ("
                    + "?,".repeat(cols.size() - 1) + "?)";
            params.addAll(vals);
        } else {
            sql = "delete from " + schema + table + where;
        }
        // Condition values go last, matching the placeholders: set or values first, where after.
        params.addAll(condVals);
    }

    /** Rows in the reply form under the select's tags; ErrorCode#2 when there are none. */
    public String reply(List<String[]> rows) {
        // Example: rows [["V1","Asha"]] with tags [tvotertbl.1_voterid, tvotertbl.2_firstname]
        // give "record#1&tvotertbl.1_voterid#V1&tvotertbl.2_firstname#Asha". Each row needs at
        // least as many values as there are tags.
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < rows.size(); r++) {
            sb.append(r == 0 ? "" : "&").append("record#").append(r + 1);
            for (int c = 0; c < tags.size(); c++) {
                sb.append('&').append(tags.get(c)).append('#').append(rows.get(r)[c]);
            }
        }
        return rows.isEmpty() ? "ErrorCode#2" : sb.toString();
    }
}
